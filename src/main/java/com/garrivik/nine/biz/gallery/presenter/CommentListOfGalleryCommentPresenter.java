/*
 * Presenter for the replies under one gallery comment: it sends, deletes, refreshes and pages
 * replies through GalleryService and pushes results or error messages to the view. setData records
 * the comment id and a default replier, handleUserCommentClick switches the reply target to a
 * tapped reply, and clearReplier drops back to the defaults; handleSendComment reads that state to
 * build its request. Every network call goes through BaseRequest.go with a listener whose onNext
 * updates the view and whose onError shows the exception message.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.gallery.bean.GalleryDiscussChildResponse;
import com.garrivik.nine.biz.gallery.bean.GallerySaveResponse;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;
import com.garrivik.nine.biz.gallery.view.CommentListOfGalleryCommentView;
import com.garrivik.nine.data.net.service.GalleryService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommentListOfGalleryCommentPresenter {
    private CommentListOfGalleryCommentView mView;
    /**
     * Comment whose replies are shown; set by setData, overwritten by handleSendComment, and
     * reused when a delete reloads the list.
     */
    private String mCurrentCommentId;
    /**
     * User and reply ids of a tapped reply; 0 means none is targeted, so the defaults from setData
     * are sent instead.
     */
    private long mReplierId;
    private long mReplierBbsId;
    /**
     * Fallback replyer_id used when mReplierId is 0, supplied through setData.
     */
    private String mCurrentCommentReplierId;

    @Inject
    GalleryService mCircleFriendsService;

    private String mMomentId;

    @Inject
    public CommentListOfGalleryCommentPresenter(CommentListOfGalleryCommentView view) {
        this.mView = view;
    }

    /**
     * Builds the save request: replyer_id is the tapped reply's user if set, otherwise the
     * commentUserId from setData; replyer_bbs_id is the tapped reply's id, otherwise the comment
     * id itself. For example, after setData("12", m, "34") and clearReplier, sending for id "12"
     * posts replyer_id "34" and replyer_bbs_id "12".
     */
    public void handleSendComment(String bbscontent, String id) {
        // Stored so a later delete reloads this same comment's replies.
        mCurrentCommentId = id;
        Map<String, String> param = new HashMap<>();
        param.put("paint_id", mCurrentCommentId);
        param.put("bbs_content", bbscontent);
        if (mReplierId != 0L) {
            param.put("replyer_id", String.valueOf(mReplierId));
        } else {
            param.put("replyer_id", mCurrentCommentReplierId);
        }

        if (mReplierBbsId != 0) {
            param.put("replyer_bbs_id", String.valueOf(mReplierBbsId));
        } else {
            param.put("replyer_bbs_id", String.valueOf(mCurrentCommentId));
        }

        BaseRequest.go(mCircleFriendsService.save(param)
                , new BaseNetListener<GallerySaveResponse>() {

                    @Override
                    public void onNext(GallerySaveResponse commentResponse) {
                        // The saved reply from the server is passed to the view as new data; the
                        // reply target is not reset here.
                        mView.showNewData(commentResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        mView.showError(message);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Resets both targets to 0 so the next send addresses the comment's default replier again.
     */
    public void clearReplier() {
        mReplierId = 0L;
        mReplierBbsId = 0L;
    }

    /**
     * Targets a tapped reply: the hint fills R.string.comment_replay_hint with the replier's nick
     * name, and the reply's user id and paint_bbs_id are kept for the next handleSendComment.
     */
    public void handleUserCommentClick(PaintBbsBeanModel paintBbsBeanModel) {
        String hint = mView.context().getString(R.string.comment_replay_hint, paintBbsBeanModel.getUser().getNick_name());
        mReplierId = paintBbsBeanModel.getUser().getUser_id();
        mReplierBbsId = paintBbsBeanModel.getPaint_bbs_id();
        mView.setCommentHint(hint);
    }

    /**
     * Deletes the reply with this id and, on success, reloads the whole list for
     * mCurrentCommentId.
     */
    public void handleDeleteComment(int id) {
        Map<String, String> param = new HashMap<>();
        param.put("paint_bbs_id", String.valueOf(id));
        BaseRequest.go(mCircleFriendsService.delete(param)
                , new BaseNetListener<BaseBeanResponse>() {
                    @Override
                    public void onNext(BaseBeanResponse commentResponse) {
                        // Passes no refresh layout, so the list is reloaded without touching any
                        // indicator.
                        handleRefreshCommentList(mCurrentCommentId, null);

                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        mView.showError(message);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * On error the refresh indicator is finished as well, so it does not keep spinning.
     */
    public void handleRefreshCommentList(final String id, final RefreshLayout refreshLayout) {
        // Sends only paint_bbs_id, unlike handleLoadMoreCommentList, so the list is loaded from
        // the start and replaced through showList.
        Map<String, String> param = new HashMap<>();
        param.put("paint_bbs_id", String.valueOf(id));
        BaseRequest.go(mCircleFriendsService.replay(param)
                , new BaseNetListener<GalleryDiscussChildResponse>() {
                    @Override
                    public void onNext(GalleryDiscussChildResponse replyResponse) {
                        mView.showList(replyResponse.getMomentCommentReplyModels());
                        // Null when called from handleDeleteComment, which has no indicator to
                        // stop.
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        mView.showError(message);
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Call before handleSendComment with no tapped reply, since commentUserId is its fallback
     * replyer_id; id also becomes the comment a delete reloads.
     */
    public void setData(String id, String momentUserId, String commentUserId) {
        this.mCurrentCommentId = id;
        this.mMomentId = momentUserId;
        this.mCurrentCommentReplierId = commentUserId;
    }

    /**
     * Pages forward: last_paint_bbs_id tells the server where the shown list ends, and results are
     * appended through showLoadMoreList instead of replacing the list.
     */
    public void handleLoadMoreCommentList(String id, final RefreshLayout refreshLayout, String lastCommentId) {
        Map<String, String> param = new HashMap<>();
        param.put("paint_bbs_id",String.valueOf(id));
        param.put("last_paint_bbs_id",String.valueOf(lastCommentId));
        BaseRequest.go(mCircleFriendsService.replay(param)
                , new BaseNetListener<GalleryDiscussChildResponse>() {
                    @Override
                    public void onNext(GalleryDiscussChildResponse replyResponse) {
                        mView.showLoadMoreList(replyResponse.getMomentCommentReplyModels());
                        if (refreshLayout != null){
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        mView.showError(message);
                        if (refreshLayout != null){
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The indicator is also stopped on completion, in addition to the stop in
                        // onNext.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                });
    }
}
