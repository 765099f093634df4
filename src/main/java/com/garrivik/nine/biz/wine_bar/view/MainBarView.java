/*
 * Callbacks through which the main bar screen updates the user, changes flow state, shows the bar
 * list, detail windows, progress and messages, and enters a group by bar id. showSubmitWindowState
 * is overloaded: one form takes a flag and the other takes a bar's details.
 */
package com.garrivik.nine.biz.wine_bar.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;


public interface MainBarView {
    void updateUser(UserModel user);

    void changeFlowState(boolean flow);

    void showSubmitWindowState(boolean isSubmit);
    void enterGroup(String barId);

    void showBarList(MainBarResponse response);

    void showBarWindow(WineBarDetailsBean detailsBean);
    void showBarWindow2(CheckResponse detailsBean);

    void showSubmitWindowState(WineBarDetailsBean detailsBean);
    void showProgress();
    void dimissProgress();
    void showMsg(String msg);
}
