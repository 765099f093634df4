/*
 * Callbacks that give a Context, toggle friend and progress views, and set a blacklist toggle from
 * two flags.
 */
package com.garrivik.nine.biz.user.view;

import android.content.Context;

public interface UserInfoSettingView {


    Context getContext();

    void showFriendView(boolean b);

    void setBlackListToggle(boolean isToggleOn, boolean b);

    void showProgress(boolean show);
}
