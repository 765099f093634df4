/*
 * String keys that name wine-bar UI events, such as a distance click or a changed avatar; each
 * value is the lowercase form of its constant's name.
 */
package com.garrivik.nine.biz.wine_bar.event;

public class WineBarEvent {


    public static final String CLICK_DISTANCE = "click_distance";

    public static final String CLICK_WINE_OK = "click_wine_ok";

    public static final String CLICK_WINE_OK2 = "click_wine_ok2";

    //打开app
    public static final String CLICK_WX_OPEN_APP = "click_wx_open_app";

    public static final String CLICK_WINE_BEN = "click_wine_ben";

    //修改个人信息内 头像
    public static final String CHANGE_HEAD = "change_head";
}
