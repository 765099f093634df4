/*
 * Single callback that toggles whether a friend view is shown.
 */
package com.garrivik.nine.biz.user.view;

public interface UserHomeView {
    void showFriendView(boolean b);
}
