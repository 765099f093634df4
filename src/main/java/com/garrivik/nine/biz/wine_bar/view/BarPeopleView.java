/*
 * Callbacks for toggling a progress indicator and for showing a list of users.
 */
package com.garrivik.nine.biz.wine_bar.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;


public interface BarPeopleView {
    void showProgress(boolean isShow);

    void showBarPeoples(List<UserModel> list);


}
