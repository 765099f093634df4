/*
 * Callbacks for the recent notices list: a NoteListResponse to show, jumps to a notice's comments,
 * its details or the older list, and deletion of one notice by messageId.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;

public interface NoteListView {
    void showLoading();
    void dimissLoading();
    void showList(NoteListResponse messsageNotificationResponse);
    void showMsg(String message);
    void showError(String error);
    void jumpCommentListPage(NoteListResponse.DataBean dataBean);
    void jumpCommentDetailsPage(NoteListResponse.DataBean dataBean);

    void jumpEarlyAll();

    void showNormal();

    void deleteOneByMessageId(int messageId);
}
