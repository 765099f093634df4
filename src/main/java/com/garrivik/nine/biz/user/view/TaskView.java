/*
 * Single callback that hands a screen the user model to display.
 */
package com.garrivik.nine.biz.user.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;

public interface TaskView {
    void setUser(UserModel userModel);
}
