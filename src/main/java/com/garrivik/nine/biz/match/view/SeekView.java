/*
 * Contract the seek presenter uses: contexts for its work, the online total and the current user.
 */
package com.garrivik.nine.biz.match.view;

import android.app.Activity;
import android.content.Context;

import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * @Description: 找酒友视图接口
 */

public interface SeekView {
    Context context();

    Activity activity();

    void displayOnlineTotal(String total);

    void displayCurrentUser(UserModel userModel);

}
