/*
 * Analytics event names as public string constants, covering home tabs, chat and calls, the meet
 * and hear features, chat rooms, recommendations, reminders, registration steps, following, gifts,
 * things, moments and picture saving. Each value is its constant's name in lower case. For
 * example, EVENT_REG_2 holds "event_reg_2", so one can be found from the other. Only the string
 * value reaches a reporter, so renaming a constant keeps the reported name, while editing a value
 * changes it.
 */
package com.garrivik.nine.biz.reporter;

/**
 * Constants only: the class holds no instance state and no methods. Every member is a public
 * static final String initialised with a literal, so it is a compile-time constant that javac
 * copies into each class using it. Code compiled against an old value keeps that old string until
 * it is recompiled. Values must stay distinct, since two constants sharing a string could not be
 * told apart once reported, and all current values differ. EVENT_REG_1 to EVENT_REG_4 number the
 * registration steps in order: phone number, verification code, profile details and avatar.
 */
public class UserAction {
    /**
     * 测试用事件
     */
    public static final String EVENT_TEST = "event_test";

    /**
     * 首页tab切换
     */
    public static final String EVENT_HOME = "event_home";

    /**
     * 附近
     */
    public static final String EVENT_NEARBY = "event_nearby";

    /**
     * 消息
     */
    public static final String EVENT_CHAT = "event_chat";

    /**
     * 参加会话
     */
    public static final String EVENT_CHAT_DETAIL = "event_chat_detail";

    /**
     * 发送消息
     */
    public static final String EVENT_USER_CHAT = "event_user_chat";

    /**
     * 发起视频聊天
     */
    public static final String EVENT_CHAT_VIDEOCALL = "event_chat_videocall";

    /**
     * 发起语音讨论
     */
    public static final String EVENT_CHAT_VOICECALL = "event_chat_voicecall";

    /**
     * 发起在饭局
     */
    public static final String EVENT_CHAT_JOKE = "event_chat_joke";

    /**
     * 在饭局的动态
     */
    public static final String EVENT_CHAT_MOMENTS = "event_chat_moments";

    /**
     * 碰一碰
     */
    public static final String EVENT_MEET = "event_meet";

    /**
     * 碰一碰关注用户
     */
    public static final String EVENT_MEET_USER_FOLLOW = "event_meet_user_follow";

    /**
     * 碰一碰开始
     */
    public static final String EVENT_MEET_START = "event_meet_start";

    /**
     * 听一听
     */
    public static final String EVENT_HEAR = "event_hear";

    /**
     * 听一听关注用户
     */
    public static final String EVENT_HEAR_USER_FOLLOW = "event_hear_user_follow";

    /**
     * 听一听开始
     */
    public static final String EVENT_HEAR_START = "event_hear_start";

    /**
     * 聊吧
     */
    public static final String EVENT_DISCOVERY = "event_discovery";

    /**
     * 聊吧详情
     */
    public static final String EVENT_CHATROOM = "event_chatroom";

    /**
     * 进入聊吧
     */
    public static final String EVENT_CHATROOM_JOIN = "event_chatroom_join";

    /**
     * 聊吧关注用户
     */
    public static final String EVENT_CHATROOM_USER_FOLLOW = "event_chatroom_user_follow";

    /**
     * 推荐
     */
    public static final String EVENT_RECOMMEND = "event_recommend";

    /**
     * 推荐关注用户
     */
    public static final String EVENT_RECOMMEND_USER_FOLLOW = "event_recommend_user_follow";

    /**
     * 推荐用户
     */
    public static final String EVENT_RECOMMEND_USER = "event_recommend_user";

    /**
     * 推荐用户详情
     */
    public static final String EVENT_RECOMMEND_USER_DETAIL = "event_recommend_user_detail";

    /**
     * 推荐活动详情
     */
    public static final String EVENT_RECOMMEND_AD_DETAIL = "event_recommend_ad_detail";

    /**
     * 推荐段子详情
     */
    public static final String EVENT_JOKECHART = "event_jokechart";


    /**
     * 我的提醒
     */
    public static final String EVENT_REMIND = "event_remind";

    /**
     * 注册
     */
    public static final String EVENT_REG = "event_reg";

    /**
     * 注册-电话号码
     */
    public static final String EVENT_REG_1 = "event_reg_1";

    /**
     * 注册-验证码
     */
    public static final String EVENT_REG_2 = "event_reg_2";

    /**
     * 注册-完成资料
     */
    public static final String EVENT_REG_3 = "event_reg_3";

    /**
     * 注册-完成头像
     */
    public static final String EVENT_REG_4 = "event_reg_4";


    /**
     * 关注用户
     */
    public static final String EVENT_USER_FOLLOW = "event_user_follow";

    /**
     * 发送礼物
     */
    public static final String EVENT_USER_GIFT = "event_user_gift";

    /**
     * 添加礼物
     */
    public static final String EVENT_USER_GIFT_ADD = "event_user_gift_add";

    /**
     * 东西
     */
    public static final String EVENT_THING = "event_thing";

    /**
     * 东西添加
     */
    public static final String EVENT_THING_ADD = "event_thing_add";

    /**
     * 东西和TA聊
     */
    public static final String EVENT_THING_CHAT = "event_thing_chat";

    /**
     * 购买东西
     */
    public static final String EVENT_THING_BUY = "event_thing_buy";

    /**
     * 东西用户点击查看
     */
    public static final String EVENT_THING_USER_DETAIL = "event_thing_user_detail";

    /**
     * 动态
     */
    public static final String EVENT_MOMENTS_BBS = "event_moments_bbs";

    /**
     * 动态聊天
     */
    public static final String EVENT_MOMENTS_CHAT = "event_moments_chat";

    /**
     * 动态添加
     */
    public static final String EVENT_MOMENTS_ADD = "event_moments_add";

    /**
     * 动态详情
     */
    public static final String EVENT_MOMENTS_DETAIL = "event_moments_detail";

    /**
     * 动态用户详情
     */
    public static final String EVENT_MOMENTS_USER_DETAIL = "event_moments_user_detail";

    /**
     * 动态点赞
     */
    public static final String EVENT_MOMENTS_LIKE = "event_moments_like";

    /**
     * 动态分享
     */
    public static final String EVENT_MOMENTS_SHARE = "event_moments_share";

    /**
     * 动态收藏
     */
    public static final String EVENT_MOMENTS_FAVORITE = "event_moments_favorite";

    /**
     * 动态外部分享
     */
    public static final String EVENT_MOMENTS_SHAREOUT = "event_moments_shareout";

    /**
     * 动态关注用户
     */
    public static final String EVENT_MOMENTS_USER_FOLLOW = "event_moments_user_follow";

    /**
     * 动态保存图片
     */
    public static final String EVENT_BROWSER_SAVEPIC = "event_browser_savepic";

    /**
     * 推荐保存图片
     */
    public static final String EVENT_JOKE_SAVEPIC = "event_joke_savepic";


}
