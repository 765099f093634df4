/*
 * Loads and changes the comment thread under a moment. The request methods each build a string
 * parameter map, send one CircleFriendsService request through BaseRequest.go, and pass the result
 * or error message to the view. A refresh through getList or handleRefreshListByOrder sets mPage
 * to 2, and handleLoadMoreCommentList requests page mPage and then advances it, so a refresh has
 * to run before any load-more. getList sends a non-empty result through getMomentCommentAd, which
 * may insert one ad before the list reaches the view. setUserStorage must be called before addBBS
 * or handleLikeComment succeed, because their callbacks read the current user.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussChildReplyResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussRemindResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentLikeResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.TranslateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CircleFriendsDiscussPresenter {
    /**
     * Set by the members injector only after the constructor returns, so it is still null inside
     * the constructor.
     */
    @Inject
    CircleFriendsService service;
    CircleFriendsDiscussView mView;
    /**
     * Number of the next page that load-more will request. Page 1 is what a refresh loads, so
     * every refresh resets this to 2.
     */
    private int mPage = 2;
    @Inject
    AdRepository mAdRepository;

    /**
     * Not injected: it stays null until setUserStorage is called.
     */
    private UserStorage userStorage;

    @Inject
    public CircleFriendsDiscussPresenter(CircleFriendsDiscussView view) {
        this.mView = view;
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    /**
     * Fetches the first page of comments for a moment, sent as target_id with target_type
     * "moment". An empty order leaves the key out, so the server's default order applies.
     */
    public void getList(int momentId, String order, RefreshLayout refreshLayout) {
        Map<String, String> maps = new HashMap<>();
        maps.put("target_id", String.valueOf(momentId));
        maps.put("target_type", "moment");
        if (!TextUtils.isEmpty(order)) {
            maps.put("order", order);
        }
        BaseRequest.go(service.getMomentBBSList(maps), new BaseNetListener<CircleFriendsDiscussResponse>() {
            @Override
            public void onNext(CircleFriendsDiscussResponse o) {
                List<MomentCommentReplyModel> list = o.getMomentCommentReplyModels();
                //获取广告
                if (list.size() >= 1) {
                    // Display, keyboard hiding, stopping the refresh and the mPage reset are all
                    // left to the ad callback, which runs after the ad request finishes.
                    getMomentCommentAd(list, refreshLayout);
                } else {
                    // With no comments there is nowhere to put an ad, so the empty list is shown
                    // at once and paging restarts at 2.
                    List<AdMomentBbsWrapper> lists = new ArrayList<>();
                    lists.addAll(o.getMomentCommentReplyModels());
                    mView.showList(lists);
                    mView.hideKeyboard();
                    refreshLayout.finishRefresh();
                    mPage = 2;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The spinner is stopped on failure too. mPage is left as it was, so the next
                // load-more continues from the last page that loaded.
                mView.showError(e.getMessage());
                refreshLayout.finishRefresh();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Loads the thread that a reminder note points to, identified by the comment and the reply
     * ids. The whole response goes to the view, and mPage is not changed.
     */
    public void getListByNote(int moment_bbs_id, int replyer_bbs_id, RefreshLayout refreshLayout) {
        Map<String, String> maps = new HashMap<>();
        maps.put("moment_bbs_id", String.valueOf(moment_bbs_id));
        maps.put("replyer_bbs_id", String.valueOf(replyer_bbs_id));
        BaseRequest.go(service.getMomentBBSListByNote(maps), new BaseNetListener<CircleFriendsDiscussRemindResponse>() {
            @Override
            public void onNext(CircleFriendsDiscussRemindResponse o) {
                mView.showListByNote(o);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 添加评论
     */
    public void addBBS(long moment_user_id, int moment_id, String bbs_content,
                       long replyer_id, int replyer_bbs_id, boolean isReply) {

        // Posts a comment on a moment. A replyer_id or replyer_bbs_id of 0 means "none", and the
        // key is left out, which makes this a top-level comment.
        Map<String, String> map = new HashMap<>();
        map.put("moment_id", String.valueOf(moment_id));
        map.put("bbs_content", String.valueOf(bbs_content));
        if (replyer_id != 0) {
            map.put("replyer_id", String.valueOf(replyer_id));
        }
        if (replyer_bbs_id != 0) {
            map.put("replyer_bbs_id", String.valueOf(replyer_bbs_id));
        }
        BaseRequest.go(service.addMomentBBS(map), new BaseNetListener<CircleFriendsDiscussChildReplyResponse>() {
            @Override
            public void onNext(CircleFriendsDiscussChildReplyResponse o) {
                MomentCommentReplyChildModel childModel = o.getMomentCommentReplyModels();
                // The new item is converted to the top-level model and stamped with the current
                // user's id so the view can treat it as the user's own comment.
                MomentCommentReplyModel momentCommentReplyModel = TranslateUtils.translateChildReplyToReply(childModel);
                momentCommentReplyModel.setUser_id(userStorage.getUser().getUser_id());
                // A reply gets the raw child model and the id of the comment it answers, so the
                // view can attach it under that comment. A new comment only needs the top-level
                // model.
                if (isReply) {
                    mView.showAddReplySuccess(childModel, momentCommentReplyModel, replyer_bbs_id);
                } else {
                    mView.showAddSuccess(momentCommentReplyModel);
                }
                mView.hideKeyboard();
                // The person to notify is the replied-to user, or the moment's author when
                // replyer_id is 0. For example, replying with replyer_id 0 on a moment by user 42
                // notifies 42, unless the current user is 42, and then nothing is sent.
                if (userStorage.getUser().getUser_id() != (replyer_id == 0 ? moment_user_id : replyer_id)) {
                    UserModel userModel;
                    if (replyer_id == 0) {
                        userModel = new UserModel(moment_user_id);
                    } else {
                        userModel = new UserModel(replyer_id);
                    }
                    // A "moment" command message that carries the target user id in its extension
                    // field cmd_user_id.
                    CustomNotification notification = ChatUtils.buildCmdMessage(userModel, "moment");
                    ChatUtils.setExt(notification, "cmd_user_id", userModel.getUser_id());
                    ChatUtils.sendCmdMessage(notification);
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Deletes one comment by its id. On success the view is only told that the deletion worked; no
     * list is loaded again here.
     */
    public void deleteBBS(int moment_bbs_id) {
        Map<String, String> map = new HashMap<>();
        map.put("moment_bbs_id", String.valueOf(moment_bbs_id));

        BaseRequest.go(service.deleteBBS(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse o) {
                mView.showDeleteSuccess();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Reloads the first page with a new sort order and sends the comments straight to the view,
     * with no ad inserted. It resets mPage to 2 like getList does.
     */
    public void handleRefreshListByOrder(int moment_id, String order, SmartRefreshLayout mSmartRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("moment_id", String.valueOf(moment_id));
        map.put("order", order);

        BaseRequest.go(service.getMomentBBSList(map), new BaseNetListener<CircleFriendsDiscussResponse>() {

            @Override
            public void onNext(CircleFriendsDiscussResponse o) {
                List<AdMomentBbsWrapper> list = new ArrayList<>();
                list.addAll(o.getMomentCommentReplyModels());
                mView.showList(list);
                mSmartRefresh.finishRefresh();
                mPage = 2;
            }

            @Override
            public void onCompleted() {

            }

            // On failure the error is shown and the refresh spinner stops.
            @Override
            public void onError(Throwable e) {
                mView.showError(e.getMessage());
                mSmartRefresh.finishRefresh();
            }
        });
    }

    /**
     * Likes a comment. On success the comment's author gets a "moment" command message, unless the
     * author is the current user.
     */
    public void handleLikeComment(int moment_bbs_id, UserModel userModel) {
        Map<String, String> map = new HashMap<>();
        map.put("moment_bbs_id", String.valueOf(moment_bbs_id));
        BaseRequest.go(service.likeMomentComment(map), new BaseNetListener<MomentCommentLikeResponse>() {
            @Override
            public void onNext(MomentCommentLikeResponse momentCommentLikeResponse) {
                if (userStorage.getUser().getUser_id() != userModel.getUser_id()) {
                    CustomNotification notification = ChatUtils.buildCmdMessage(userModel, "moment");
                    ChatUtils.setExt(notification, "cmd_user_id", userModel.getUser_id());
                    ChatUtils.sendCmdMessage(notification);
                }
            }

            @Override
            public void onCompleted() {

            }

            // Failures are ignored: the view shows no error and gets no change.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Removes a like. The outcome is ignored both on success and on failure, so any UI change has
     * to be made by the caller.
     */
    public void handleDeleteLikeComment(int moment_bbs_id) {
        Map<String, String> map = new HashMap<>();
        map.put("moment_bbs_id", String.valueOf(moment_bbs_id));
        BaseRequest.go(service.deleteLikeMomentComment(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Appends the next page. The page number is read from mPage when the request is built, so two
     * calls in a row before either returns ask for the same page.
     */
    public void handleLoadMoreCommentList(int moment_id, String order, SmartRefreshLayout mSmartRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("moment_id", String.valueOf(moment_id));
        if (!TextUtils.isEmpty(order)) {
            map.put("order", order);
        }
        map.put("page", String.valueOf(mPage));


        BaseRequest.go(service.getMomentBBSList(map), new BaseNetListener<CircleFriendsDiscussResponse>() {
            @Override
            public void onNext(CircleFriendsDiscussResponse o) {
                mView.showLoadMoreList(o);
                mView.hideKeyboard();
                // Advanced only on success. After a refresh the first load-more asks for page 2,
                // and if that works the next one asks for page 3.
                mPage++;
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
                mSmartRefresh.finishLoadmore();
            }

            @Override
            public void onCompleted() {
                // Load-more is stopped here after a success and in onError after a failure, so the
                // indicator stops in either case.
                mSmartRefresh.finishLoadmore();
            }
        });
    }

    //获取广告
    private void getMomentCommentAd(List<? extends AdMomentBbsWrapper> adMomentBbsWrappers,
                                    RefreshLayout refreshLayout){
        // The comments are copied into a new list, and the ad, if there is one, goes in at index
        // 1, just after the first comment. The caller only calls this with at least one comment,
        // so index 1 is always valid. With a single comment the ad is appended after it.
        mAdRepository.getMomentCommentAd(new LangyaSubscriber<AdMomentBbsEntity>() {
            @Override
            public void onNext(AdMomentBbsEntity entity) {
                List<AdMomentBbsWrapper> lists = new ArrayList<>();
                lists.addAll(adMomentBbsWrappers);
                if (entity != null){
                    lists.add(1, entity);
                }
                mView.showList(lists);
                mView.hideKeyboard();
                refreshLayout.finishRefresh();
                mPage = 2;

            }

            @Override
            public void onError(Throwable e) {
                // The ad failure is reported, but the same display and reset steps as the success
                // path still run, so the comments appear anyway.
                mView.showError(e.getMessage());
                // If the ad request fails, the fetched comments are shown without an ad.
                List<AdMomentBbsWrapper> lists = new ArrayList<>(adMomentBbsWrappers);
                mView.showList(lists);
                mView.hideKeyboard();
                refreshLayout.finishRefresh();
                mPage = 2;
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    //删除广告
    public void deleteDiscoverAd(final int pos, final int id) {
        // Asks the repository to delete the ad with this id, then passes the entity it gets back
        // to the view to put at list position pos. Errors are ignored, so the old ad stays.
        mAdRepository.deleteMomentCommentAd(id, new LangyaSubscriber<AdMomentBbsEntity>() {
            @Override
            public void onNext(AdMomentBbsEntity entity) {
                mView.replaceAd(pos, entity);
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
