package com.garrivik.nine.basic_data;

/**
 * 展示网络多媒体内容的规则。
 * <p/>
 * 直接在图片url 后面加1个或多个聚合参数，就能实现相应的需求
 */
public class DisplayImageRule {

    /**
     * 原图
     */
    public static String RULE_0 = "";

    /**
     * 缩略图 20%
     */
    public static String RULE_20 = "?iopcmd=thumbnail&type=1&scale=20";

    /**
     * 缩略图 30%
     */
    public static String RULE_30 = "?iopcmd=thumbnail&type=1&scale=30";

    /**
     * 缩略图 50%
     */
    public static String RULE_50 = "?iopcmd=thumbnail&type=1&scale=50";

}
