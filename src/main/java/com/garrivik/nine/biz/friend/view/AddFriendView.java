/*
 * Contract for a view that can show or hide progress and finish.
 */
package com.garrivik.nine.biz.friend.view;

public interface AddFriendView {

    void showProgress(boolean show);

    void finish();
}
