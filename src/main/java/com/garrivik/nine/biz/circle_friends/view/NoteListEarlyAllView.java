/*
 * Callbacks for the older notices list: pages of NoteListResponse, refresh and load-more
 * completion, jumps to a notice's comment list or detail, and delete requests paired with their
 * success callbacks.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;

public interface NoteListEarlyAllView {
    void showLoading();
    void showNormal();
    void dimissLoading();
    void finishRefresh();
    void finishLoadMoreRefresh();
    void showList(NoteListResponse messsageNotificationResponse);
    void showMsg(String message);
    void showError(String error);
    void jumpCommentListPage(NoteListResponse.DataBean dataBean);
    void jumpCommentDetailsPage(NoteListResponse.DataBean dataBean);

    void deleteAllAction();
    void deleteOneAction(int messageId);

    void deleteAllSuccess();

    void deleteOneSuccess(int messageId);
}
