/*
 * Drives the video detail screen: it loads an episode's detail, comment pages and ad, and posts,
 * deletes and replies to comments. setData, and setVideoId when it is used, must be called before
 * the handlers, because they read the episode id and mVideoIntroModel. handleGetEpisodeDetail
 * loads the detail from DiscoverRepository, stores the model and shows it. It then loads an ad
 * from AdRepository and gives the view the detail again together with that ad. The reply target
 * set by handleUserCommentClick goes with every later comment until clearReplier resets it.
 */
package com.garrivik.nine.biz.episode.presenter;

import android.app.Activity;
import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.discover.bean.model.EpisodeBbsModel;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.discover.bean.response.AddEpisodeCommentResponse;
import com.garrivik.nine.biz.discover.bean.response.EpisodeBbsResponse;
import com.garrivik.nine.biz.discover.bean.response.EpisodeDetailResponse;
import com.garrivik.nine.biz.episode.view.VideoDetailView;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.JumpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VideoDetailPresenter {

    private static final String PLAYER_PACKAGE_NAME = "com.taobao.taobao";

    @Inject
    DiscoverService mDiscoverService;

    @Inject
    DiscoverRepository mDiscoverRepository;

    @Inject
    AdRepository mAdRepository;

    private VideoDetailView mView;
    private VideoIntroModel mVideoIntroModel;

    /**
     * User id of the comment being answered, or null when the next comment is not a reply.
     * handleUserCommentClick sets it and clearReplier clears it.
     */
    private String mReplierId;

    /**
     * Id of the comment being answered; it is set and cleared together with mReplierId.
     */
    private String mReplierBbsId;
    /**
     * Context for analytics events, set by setData.
     */
    private Context mContext;

    @Inject
    public VideoDetailPresenter(VideoDetailView view) {
        mView = view;
    }

    /**
     * Episode id passed in directly. Zero means unset, and handleGetEpisodeDetail then uses the
     * model's id instead.
     */
    private int videoId;

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }



    public void playEpisode() {
        jumpToWebPlayer();
    }

    public void setData(Context context, VideoIntroModel videoIntroModel) {
        mVideoIntroModel = videoIntroModel;
        mContext = context;
    }

    private void jumpToNativePlayer(String packageName) {

    }

    private void jumpToWebPlayer() {
        MobclickAgent.onEvent(mContext, "event_episode_play");
        // The view is cast to Activity, so this call needs the VideoDetailView to be an Activity
        // and mVideoIntroModel to be set.
        JumpUtils.jumpToWebPage((Activity) mView, mVideoIntroModel.getEpisode_link());
    }

    /**
     * Loads the next page of comments, using the id of the last comment already in the model as
     * the cursor. For example, with comments 31, 27 and 20 loaded, last_episode_bbs_id is "20".
     * With no comments, lastBbsId stays null and String.valueOf sends the text "null".
     */
    public void handleGetEpisodeComment(final VideoIntroModel videoIntroModel, final RefreshLayout refreshLayout) {
        String lastBbsId = null;
        if (videoIntroModel.getEpisode_bbs() != null && videoIntroModel.getEpisode_bbs().size() != 0) {
            lastBbsId = String.valueOf(videoIntroModel.getEpisode_bbs()
                    .get(videoIntroModel.getEpisode_bbs().size() - 1)
                    .getEpisode_bbs_id());
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("episode_id", String.valueOf(videoIntroModel.getEpisode_id()));
        parameters.put("last_episode_bbs_id", String.valueOf(lastBbsId));
        BaseRequest.go(mDiscoverService.getEpisodeBbsList(parameters), new BaseNetListener<EpisodeBbsResponse>() {
            @Override
            public void onNext(EpisodeBbsResponse response) {
                mView.setComments(response.getData());
                // On success the new comments go to the view and load-more stops. On error,
                // load-more stops with false and nothing is added.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadmore(false);
            }
        });
    }

    public void handleDeleteEpisodeComment(final EpisodeBbsModel episodeBbsModel) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("episode_bbs_id", String.valueOf(episodeBbsModel.getEpisode_bbs_id()));
        BaseRequest.go(mDiscoverService.deleteEpisodeBbsList(parameter), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse baseResponse) {
                // The view removes the comment only after the server call succeeds; on error
                // nothing changes.
                mView.deleteComment(episodeBbsModel);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void handleGetEpisodeDetail() {
        // A non-zero videoId wins. For example, videoId 7 asks for episode 7 whatever the model
        // holds, while videoId 0 with a model id of 12 asks for 12. When videoId is 0,
        // mVideoIntroModel must already be set.
        int episodeId = videoId != 0 ? videoId : mVideoIntroModel.getEpisode_id();
        mDiscoverRepository.getEpisodeDetailById(episodeId, new LangyaSubscriber<VideoIntroModel>() {
            @Override
            public void onNext(VideoIntroModel videoIntroModel) {
                // A null result is ignored: the stored model and the view stay as they were and no
                // ad is requested.
                if (videoIntroModel != null) {
                    // Storing the loaded model makes later refresh, comment and play calls use
                    // this detail.
                    mVideoIntroModel = videoIntroModel;
                    mView.setDetailFirst(videoIntroModel);
                    // The ad lookup starts only after the first display, so the detail appears
                    // before the ad arrives.
                    getVideoDetailAd(videoIntroModel);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void handleRefresh(final RefreshLayout refreshLayout) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("episode_id", String.valueOf(mVideoIntroModel.getEpisode_id()));
        // Refresh goes straight to the network. The result is shown, then saved to the repository,
        // and then the refresh indicator stops. On error the indicator stops with false.
        BaseRequest.go(mDiscoverService.getEpisodeDetail(parameter), new BaseNetListener<EpisodeDetailResponse>() {
            @Override
            public void onNext(EpisodeDetailResponse response) {
                mView.setDetail(response.getData());
                mDiscoverRepository.saveEpisodeDetail(response.getData());
                refreshLayout.finishRefresh();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh(false);
            }
        });
    }

    public void handleAddComment(String comment) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("episode_id", String.valueOf(mVideoIntroModel.getEpisode_id()));
        parameter.put("bbs_content", comment);
        // Reply fields are sent only when a reply target is set; a plain comment carries just the
        // episode id and the content.
        if (mReplierId != null) {
            parameter.put("replyer_id", mReplierId);
        }
        if (mReplierBbsId != null) {
            parameter.put("replyer_bbs_id", mReplierBbsId);
        }
        BaseRequest.go(mDiscoverService.addEpisodeComment(parameter), new BaseNetListener<AddEpisodeCommentResponse>() {
            @Override
            public void onNext(AddEpisodeCommentResponse response) {
                MobclickAgent.onEvent(mContext, "event_episode_bbs");
                // On success the view raises its comment count and scrolls to the new comment the
                // server returned. The reply target stays set until clearReplier is called.
                mView.addBbsCount();
                mView.scrollToFirstComment(response.getData());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void handleUserCommentClick(final EpisodeBbsModel episodeBbsModel) {
        // Builds the input hint from a string resource and the commenter's nickname. It also
        // records that user and comment as the reply target for handleAddComment, so the comment's
        // user must be non-null.
        String replyerNickname = mView.context().getString(R.string.comment_replay_hint, episodeBbsModel.getUser().getNick_name());
        mReplierId = String.valueOf(episodeBbsModel.getUser().getUser_id());
        mReplierBbsId = String.valueOf(episodeBbsModel.getEpisode_bbs_id());
        mView.setCommentHint(replyerNickname);
    }

    public void clearReplier() {
        mReplierId = null;
        mReplierBbsId = null;
    }

    /**
     * Fetches the detail ad and passes it to the view with the given model. On error the detail
     * stays as first shown, without an ad.
     */
    private void getVideoDetailAd(final VideoIntroModel videoIntroModel) {
        mAdRepository.getVideoDetailAd(new LangyaSubscriber<AdEpisodeDetailEntity>() {
            @Override
            public void onNext(AdEpisodeDetailEntity adEpisodeDetailEntity) {
                mView.setDetail(videoIntroModel, adEpisodeDetailEntity);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void deleteVideoDetailAd(int episodeId) {
        // Asks AdRepository to delete the ad for this episode id and gives the entity it emits to
        // the view as the replacement ad.
        mAdRepository.deleteVideoDetailAd(episodeId, new LangyaSubscriber<AdEpisodeDetailEntity>() {
            @Override
            public void onNext(AdEpisodeDetailEntity adEpisodeDetailEntity) {
                mView.replaceAd(adEpisodeDetailEntity);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
