/*
 * Names the request parameter keys sent to the server. The values are what the server reads, so
 * they are kept exactly as written: renaming a constant is safe, but changing its string changes
 * the request.
 */
package com.garrivik.nine.data.net;

public class Params {

    /**
     * MeetSocketClient writes the same user_id and user_password keys as literals rather than
     * through these constants, so changing a value here doesn't reach the socket messages.
     */
    public static final String USER_PASSWORD = "user_password"; // 用户密码
    public static final String BBS_CONTENT = "bbs_content"; // 评论内容
    public static final String REPLYER_ID = "replyer_id"; // 被回复人的id
    public static final String REPLYER_BBS_ID = "replyer_bbs_id"; // 被回复评论的id
    public static final String USER_AVATAR = "user_avatar"; // 用户头像
    public static final String USER_ROLE = "user_role"; // 用户profession
    public static final String NICKNAME = "nick_name"; // 用户昵称
    public static final String USER_BRIEF = "user_brife"; // 用户简介
    public static final String FRIEND_LIST = "friend_list";  // 群成员
    public static final String GROUP_EASEMOB = "group_easemob"; // 群ID
    public static final String WITH_USER = "with_user"; // 用户
    public static final String USER_SEX = "user_sex"; // 性别
    public static final String USER_ID = "user_id"; //userid
    public static final String EPISODE_BBS_ID = "episode_bbs_id";
    public static final String EPISODE_ID = "episode_id";
    public static final String FILE_LIST = "file_list"; // 发画时图片、视频url列表
    public static final String PAGE = "page"; //当前请求页数
    public static final String ORDER = "order"; //排序方式
    public static final String PAINT_ID = "paint_id"; // 画id
    public static final String LAST_EPISODE_BBS_ID = "last_episode_bbs_id"; // 上次查询的最后一个评论id
}
