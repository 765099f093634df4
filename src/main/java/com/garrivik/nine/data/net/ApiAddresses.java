/*
 * Holds the endpoint paths used by the app's HTTP calls. Most values are relative paths ending in
 * .html. A few are absolute URLs that carry their own scheme and host, and YUN_DIAN_JIA ends in a
 * query key so an id can be appended directly. The string values name server routes: renaming a
 * constant is harmless, but editing a value changes which endpoint a request reaches.
 */
package com.garrivik.nine.data.net;

public class ApiAddresses {

    public static final String USER_SEARCH = "user/search.html";
    public static final String GET_USERS = "user/list.html";
    public static final String DELETE = "paint_bbs/delete.html";
    /**
     * Shares the paint_bbs prefix with DELETE, SAVE and PAINT_BBS; the four differ only in the
     * action segment.
     */
    public static final String REPLAY = "paint_bbs/reply.html";
    public static final String SAVE = "paint_bbs/save.html";
    /**
     * Absolute, unlike most neighbours, so a change to any shared base address won't move it;
     * NetConstants.toLocalHost can point it at a local host.
     */
    public static final String GET_LOCATION_LIST = "http://www.barapp.example/index/common/getLocationList.html"; // 根据经纬度获取附近地址
    public static final String SEARCH_LOCATION = "http://www.barapp.example/index/common/searchLocationList.html"; // 根据搜索关键词获取地址
    public static final String GET_ROLE_LIST = "login/getRoleList.html";
    public static final String COMPLAINT = "complaint/save.html";
    public static final String GET_GALLERY_LIST = "paint/index.html";

    public static final String AD = "ad/index.html";
    public static final String GET_GOODS_LIST = "ware/index.html";
    public static final String GET_EPISODE_LIST = "episode/index.html";

    public static final String GET_EPISODE_DETAIL = "episode/read.html";

    public static final String GET_EPISODE_BBS = "episode_bbs/index.html";
    public static final String ADD_EPISODE_COMMENT = "episode_bbs/save.html";

    public static final String GET_FRIEND_LIST = "friend/index.html";
    public static final String DELETE_EPISODE_BBS = "episode_bbs/delete.html";
    public static final String DELETE_GROUP = "group/delete.html";

    /**
     * GET_GROUP_DETAIL and GET_GROUP hold the same path, so either constant reaches the same
     * endpoint.
     */
    public static final String GET_GROUP_DETAIL = "group/read.html";
    public static final String GET_GROUP = "group/read.html";

    public static final String GET_GROUPS = "group/list.html";
    public static final String GET_GROUP_LIST = "group/index.html";
    public static final String GET_ALL_NEARBY_GROUP = "discovery/group.html";

    public static final String GET_DISCOVER_LIST = "discovery/index.html";


    /**
     * Different from GET_USERS despite the similar name: user/index.html here, user/list.html
     * there.
     */
    public static final String GET_USER_LIST = "user/index.html";
    public static final String GET_GROUP_MEMBER_LIST = "group/user.html";
    public static final String GET_USER = "user/read.html";
    public static final String UPDATE_GROUP = "group/update.html";
    public static final String CREATE_GROUP = "group/save.html";
    public static final String UPDATE_USER_INFO = "user/update.html";

    /**
     * ROOM_LIST, CREATE_ROOM_GAME, UPDATE_ROOM and GET_RANDOM_ROOM all sit under the room/ prefix.
     */
    public static final String ROOM_LIST = "room/list.html";
    public static final String WITHDRAW_CASH = "money/save.html";

    // 查看余额明细
    public static final String ACCOUNT_RECORD_DETAIL = "money/list.html";

    // 获取用户酒列表
    public static final String GET_USER_WINE_LIST = "drink/list.html";

    // 用户三方玩 酒聚 绑定接口
    public static final String YUN_DIAN_JIA = "http://sitm-nine.yundianjia.net/authorize_login?openid=";

    // 保存酒类信息
    public static final String SAVE_WINE_INFO = "drink/save.html";

    // 扫描二维码 读取酒信息
    public static final String READ_WINE_QR_CODE = "drink/read.html";

    public static final String APPEAL_USERS = "appeal/save.html"; // 发起诉求

    /**
     * Another absolute URL, so it is not affected by the base used for relative paths.
     */
    public static final String AUTHORIZE_FILE = "http://www.barapp.example/index/common/getUfileSign.html";

    /* 酒吧首页列表 */
    public static final String GET_MAIN_BAR_LIST = "bar/list.html";

    /* 酒吧首页列表详情 */
    public static final String GET_MAIN_BAR_READ = "bar/read.html";

    /* 获取酒吧签到任务列表 */
    public static final String GET_MAIN_BAR_SIGN = "bar/sign.html";

    public static final String CREATE_ROOM_GAME = "room/game.html";

    /* 聚会群接口 */
    public static final String UPDATE_ROOM = "room/update.html";

    public static final String PUBLISH_GALLERY_PRODUCTION = "paint/save.html";

    public static final String GALLERY_DETAILS = "paint/read.html";
    public static final String LIKE_GALLERY_PRODUCTION = "paint_like/save.html";
    public static final String DELETE_LIKE_GALLERY_PRODUCTION = "paint_like/delete.html";

    public static final String PAINT_BBS = "paint_bbs/index.html";

    public static final String GET_RANDOM_ROOM = "room/rand.html";

    public static final String CHECK_REMIND = "user/check.html";

    /**
     * Same paths as LIKE_GALLERY_PRODUCTION and DELETE_LIKE_GALLERY_PRODUCTION, so either pair of
     * constants reaches the same two endpoints.
     */
    public static final String PAINT_LIKE_SAVE = "paint_like/save.html";
    public static final String PAINT_LIKE_DELETE = "paint_like/delete.html";

    /**
     * Same getRoleList route as GET_ROLE_LIST, but as an absolute URL on a different host.
     */
    public static final String USER_AVATAR_BY_GENDER = "http://test.devstudio.example/index/common/getRoleList.html"; // 根据性别获取相应角色列表

}
