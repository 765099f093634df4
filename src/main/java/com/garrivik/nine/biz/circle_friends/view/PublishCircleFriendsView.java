/*
 * Publishing callbacks: a group-creation reminder, a progress indicator toggled by a boolean, and
 * finish.
 */
package com.garrivik.nine.biz.circle_friends.view;

public interface PublishCircleFriendsView {

    void showCreateGroupReminder();

    void showProgress(boolean isShow);

    void finish();
}
