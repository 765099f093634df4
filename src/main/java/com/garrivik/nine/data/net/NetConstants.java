package com.garrivik.nine.data.net;

public class NetConstants {

    public static final String BASE_URL = "https://api-m.mtime.cn/"; // 基本接口地址

    public static final String QUABERA_HOST = "http://www.barapp.example/";
    public static final String QUABERA_BASE_URL = QUABERA_HOST + "api_v1/";
    public static final String QUABERA_HOST2 = "http://www.barapp.example";

    public static final String MEET_AGREEMENT = "http://www.barapp.example/agreement/meet_cn.html";

    // socket接口地址
    public static final String SOCKET_URL = "ws://long.barapp.example:8282";

    public static final String QUESTION_LIST = "question/index.html";
    public static final String QUESTION = "question/check.html";

    public static final String LOGIN = "login/index.html"; // 登录接口
    public static final String LOGIN_WX = "login/weixin.html"; // 微信登录接口
    public static final String LOGIN_API = "login/api.html"; // 第三方登录接口

    public static final String SENDSMS = "login/sendSms.html";
    public static final String CHECKSMS = "login/checkSms.html";
    public static final String REG = "login/reg.html";

    public static final long DEFAULT_TIMEOUT = 10L; // 网络请求延时时间

    public static final String MOMENT = "moment/index.html"; // 获取附近动态
    public static final String ADD_ZAN = "like/save.html"; // 添加喜欢接口
    public static final String DELETE_ZAN = "like/delete.html"; // 删除喜欢接口


    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "time.db";


}
