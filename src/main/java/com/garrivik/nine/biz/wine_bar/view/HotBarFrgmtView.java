/*
 * Callbacks for showing a bar list response and a detail window, handling unFlow by id and its
 * success, and managing progress and messages.
 */
package com.garrivik.nine.biz.wine_bar.view;

import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;


public interface HotBarFrgmtView  {
    void showBarList(MainBarResponse response);

    void unFlow(String id);

    void unFlowSuccess();
    void showWindow(WineBarDetailsBean barDetailsBean);
    void showProgress();
    void dimissProgress();
    void showMsg(String msg);
}
