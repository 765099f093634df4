/*
 * Callbacks for a screen to display a user model, an avatar from a URL, and a progress indicator.
 */
package com.garrivik.nine.biz.user.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;

public interface EditUserIntroView {

    void setData(UserModel user);

    void showAvatar(String avatarUrl);

    void showProgress(boolean show);
}
