/*
 * Drives a screen that lists the replies under one moment comment and lets the user add, target,
 * delete and page through them via CircleFriendsService. setData must run first: it stores the
 * comment id, the id sent as moment_id and the comment's replier id that every send falls back on.
 * handleUserCommentClick narrows the next reply to one specific reply and its author until
 * clearReplier resets it. Each network call reports its result through the view, and a successful
 * send can also push a chat command notification to the replied-to user.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussChildReplyResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussChildResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.view.CommentListOfMomentCommentView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.util.ChatUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommentListOfMomentCommentPresenter {

    private String mCurrentCommentId;
    /**
     * 每条回复的分别回复的用户id
     */
    private long mReplierId;
    /**
     * Id of the reply picked by handleUserCommentClick; 0 means none is picked, and replyer_bbs_id
     * then falls back to mCurrentCommentId.
     */
    private long mReplierBbsId;
    /**
     * Filled from setData's momentCommentReplyId argument and sent as moment_id on every reply.
     */
    private String mMomentId;
    /**
     * 每条评论的回复者id
     */
    private String mCurrentCommentReplierId;

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    CircleFriendsService mCircleFriendsService;
    private CommentListOfMomentCommentView mView;
    /**
     * Only set through setUserStorage; while it is null, a successful reply sends no chat
     * notification.
     */
    private UserStorage userStorage;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    @Inject
    public CommentListOfMomentCommentPresenter(CommentListOfMomentCommentView view) {
        mView = view;
    }

    /**
     * The momentId argument overwrites mCurrentCommentId, which later refreshes after a delete
     * also use. Each target field takes the clicked reply's value when one is set and the
     * comment's own value otherwise. With mReplierId 0, mCurrentCommentReplierId "42" and momentId
     * "7", the map holds replyer_id "42" and replyer_bbs_id "7".
     */
    public void handleSendComment(String content, String momentId) {
        mCurrentCommentId = momentId;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("moment_id", mMomentId);
        paramsMap.put("bbs_content", content);
        if (mReplierId != 0) {
            paramsMap.put("replyer_id", String.valueOf(mReplierId));
        } else {
            paramsMap.put("replyer_id", mCurrentCommentReplierId);
        }
        if (mReplierBbsId != 0) {
            paramsMap.put("replyer_bbs_id", String.valueOf(mReplierBbsId));
        } else {
            paramsMap.put("replyer_bbs_id", String.valueOf(mCurrentCommentId));
        }
        BaseRequest.go(
                mCircleFriendsService.addMomentBBSReply(paramsMap)
                , new BaseNetListener<CircleFriendsDiscussChildReplyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CircleFriendsDiscussChildReplyResponse circleFriendsDiscussChildReplyResponse) {
                        // The server's returned replies are shown first. The notification below
                        // reads mReplierId when the response arrives, not when the request was
                        // built, and in the fallback case it needs mCurrentCommentReplierId to be
                        // a numeric string for Long.parseLong.
                        mView.showNewData(circleFriendsDiscussChildReplyResponse.getMomentCommentReplyModels());

                        // Notifies the replied-to user only when that user is not the current user
                        // and a user is stored. After clearReplier, mReplierId is 0, so the comment's
                        // replier is used in the notification.
                        long notifyUserId = mReplierId != 0 ? mReplierId : Long.parseLong(mCurrentCommentReplierId);
                        if (null != getUserStorage() && getUserStorage().getUser() != null && getUserStorage().getUser().getUser_id() != notifyUserId) {
                            UserModel cmdSendUserId = new UserModel(notifyUserId);
                            // Builds a command notification tagged "moment" and adds the target id
                            // under cmd_user_id before sending it through ChatUtils.
                            CustomNotification cmdMessage = ChatUtils.buildCmdMessage(cmdSendUserId, "moment");
                            ChatUtils.setExt(cmdMessage, "cmd_user_id", cmdSendUserId.getUser_id());
                            ChatUtils.sendCmdMessage(cmdMessage);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = e.getMessage();
                        mView.showError(errorMsg);
                    }
                }

        );
    }

    /**
     * Resets both reply-target fields to 0, the value that makes handleSendComment fall back to
     * the comment's replier and id.
     */
    public void clearReplier() {
        mReplierId = 0;
        mReplierBbsId = 0;
    }

    /**
     * Targets the next send at one reply: it stores that reply's author id and bbs id and shows a
     * hint formatted from the author's nickname with the comment_replay_hint resource. The target
     * stays until clearReplier runs.
     */
    public void handleUserCommentClick(MomentCommentReplyChildModel model) {
        String replierName = mView.context().getString(R.string.comment_replay_hint, model.getUser().getNick_name());
        mReplierId = model.getUser().getUser_id();
        mReplierBbsId = model.getMoment_bbs_id();
        mView.setCommentHint(replierName);
    }

    /**
     * On success the whole list is reloaded for mCurrentCommentId instead of one row being removed
     * locally; the null RefreshLayout means no indicator is finished.
     */
    public void handleDeleteComment(int id) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("moment_bbs_id", String.valueOf(id));
        BaseRequest.go(
                mCircleFriendsService.deleteBBS(paramsMap)
                , new BaseNetListener<BaseBeanResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseBeanResponse baseBeanResponse) {
                        handleRefreshCommentList(mCurrentCommentId, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = e.getMessage();
                        mView.showError(errorMsg);
                    }
                });

    }

    /**
     * Sends momentId as moment_bbs_id and passes the result to the view through showList.
     * refreshLayout may be null, as when this is called after a delete; otherwise its refresh is
     * finished on both success and failure.
     */
    public void handleRefreshCommentList(String momentId, RefreshLayout refreshLayout) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("moment_bbs_id", String.valueOf(momentId));
        BaseRequest.go(mCircleFriendsService.getReplyMomentComment(requestMap), new BaseNetListener<CircleFriendsDiscussChildResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CircleFriendsDiscussChildResponse circleFriendsDiscussChildResponse) {
                mView.showList(circleFriendsDiscussChildResponse.getMomentCommentReplyModels());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
                mView.showError(errorMsg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Must run before handleSendComment, since it supplies moment_id and the fallback replier id.
     * The pairing is momentId into mCurrentCommentId and momentCommentReplyId into mMomentId.
     */
    public void setData(String momentId, String momentCommentReplyId, String replierId) {
        mCurrentCommentId = momentId;
        mMomentId = momentCommentReplyId;
        mCurrentCommentReplierId = replierId;
    }

    /**
     * The load-more indicator is finished on onNext, onCompleted and onError.
     */
    public void handleLoadMoreCommentList(String momentId, RefreshLayout refreshLayout, String next_id) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("moment_bbs_id", String.valueOf(momentId));
        // next_id is the paging cursor sent as last_moment_bbs_id, and the results go to
        // showLoadMoreList instead of showList.
        requestMap.put("last_moment_bbs_id", String.valueOf(next_id));
        BaseRequest.go(mCircleFriendsService.getReplyMomentComment(requestMap), new BaseNetListener<CircleFriendsDiscussChildResponse>() {
            @Override
            public void onCompleted() {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onNext(CircleFriendsDiscussChildResponse circleFriendsDiscussChildResponse) {
                mView.showLoadMoreList(circleFriendsDiscussChildResponse.getMomentCommentReplyModels());
                if (refreshLayout != null) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
                mView.showError(errorMsg);
                if (refreshLayout != null) {
                    refreshLayout.finishLoadmore();
                }
            }
        });

    }
}
