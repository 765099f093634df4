package com.garrivik.nine.biz.group.bean;

/**
 * 描述：定位
 */
public class SearchLocationEvent {

    //清空数据
    public static final String CleanData = "CleanData";
}
