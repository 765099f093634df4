/*
 * Collects server base addresses, relative endpoint paths and a few shared settings, along with
 * toLocalHost, which rewrites an absolute URL to the host given by the nine.host system property.
 */
package com.garrivik.nine.data.net;

public class NetConstants {

    public static final String BASE_URL = "https://api-m.mtime.cn/"; // 基本接口地址

    public static final String QUABERA_HOST = "http://www.barapp.example/";
    /**
     * Built by concatenation from QUABERA_HOST, so it ends in api_v1/ and relative paths can
     * follow without a leading slash; QUABERA_HOST2 is the same host with no trailing slash.
     */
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


    /**
     * 本机联调：设置了系统属性 nine.host（如 127.0.0.1:8080）时，把 url 的主机换成它，
     * http(s) 一律走 http，ws(s) 走 ws，路径和参数不变；没设置时原样返回。
     */
    public static String toLocalHost(String url) {
        String host = System.getProperty("nine.host");
        if (host == null) return url;
        // The url must be absolute. A relative path such as LOGIN has no scheme, so getScheme()
        // returns null and the startsWith call below throws.
        java.net.URI uri = java.net.URI.create(url);
        return (uri.getScheme().startsWith("ws") ? "ws://" : "http://") + host + uri.getRawPath()
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "time.db";


}
