/*
 * Defines shared preference keys, the preference file name, and a tree of storage paths. Each path
 * is built from the one declared above it, starting at the external storage root that Environment
 * reports when the class loads.
 */
package com.garrivik.nine.basic_data;

import android.os.Environment;

/**
 * 全局配置常量
 */
public class LangYaConstant {

    /** sharedPreference 里用户唯一标识标签 */
    public static final String USER_ID = "user_id";

    /** 匹配 规则 */
    public static final String MATCH_RULE = "match_rule";

    /** 匹配 性别 */
    public static final String MATCH_GENDER = "match_gender";

    /** 同时匹配 */
    public static final String MULTI_MATCH = "multi_match";

    /** 自己是否喝酒 */
    public static final String MATCH_WINE = "match_wine";

    /** 酒名 */
    public static final String DRINK_NAME = "drink_name";

    /** 酒 代码 */
    public static final String DRINK_CODE = "drink_code";

    /** 设置 是否通知 */
    public static final String EDIT_NOTIFICATION = "edit_notification";

    /** 消息 声音 */
    public static final String NOTIFICATION_SOUND = "notification_sound";

    /** 消息 震动 */
    public static final String NOTIFICATION_SHAKE = "notification_shake";

    /** sharedPreference 文件名 */
    public static final String SP_NAME = "langya_pref";

    /** 广告图片 */
    public static final String SP_AD_IMG = "sp_ad_img";

    /**
     * Key for the login platform value.
     */
    public static final String LOGIN_PLATFORM = "login_platform";

    /** 应用 目录 */
    public static final String APP_DIR = Environment
            .getExternalStorageDirectory() + "/九点约酒/";

    /** 缓存 目录 */
    public static final String CACHE_DIR = APP_DIR + ".cache/";

    /** 临时文件 目录 */
    public static final String TEMP_DIR = APP_DIR + ".temp/";

    /** 音频 目录 */
    public static final String AUDIO_CACHE_DIR = CACHE_DIR + "audio/";

    /** 图片 目录 */
    public static final String IMAGE_CACHE_DIR = CACHE_DIR + "image/";

    /**
     * Continues the chain: APP_DIR is the external root plus "/九点约酒/", CACHE_DIR adds ".cache/",
     * and this adds "video/". The result ends in "/九点约酒/.cache/video/".
     */
    public static final String VIDEO_CACHE_DIR = CACHE_DIR + "video/";

    public static final String THUMB_CACHE_DIR = CACHE_DIR + "thumb/";

    /** 系统启动时展示的广告图片的文件路径 */
    public static final String FILE_PATH_AD_SPLASH = IMAGE_CACHE_DIR
            + "ad.jpg";

    /**
     * Keys for the Android version and apk entries. APK_SUFFIX below is the ".apk" file ending.
     */
    public static final String ANDROID_VERSION = "android_version";

    public static final String ANDROID_APK = "android_apk";

    public static final String APK_SUFFIX = ".apk";

    /**
     * Key under which UserStorage saves the logged-in UserModel. Whether a value is present here
     * decides UserStorage.isTourist.
     */
    public static final String SP_LOGIN_OBJECT = "sp_login_object";

    /** 是否有新的好友 */
    public static final String HAVE_NEW_FRIEND = "have_new_friend";

    /** 推荐 时间 */
    public static final String SP_TUIJIAN_TIME = "sp_tuijian_time";

    /** 推荐 是否 打开 了 */
    public static final String SP_TUIJIAN_OPEN = "sp_tuijian_open";
    /**
     * Key checked by UserStorage.isShowTips. Only the presence of a value counts, and saveShowTips
     * stores "ok" under it.
     */
    public static final String SP_SHOW_TIPS = "sp_show_tips";

    /** 忽略的列表 */
    public static final String IGNORE_LIST = "ignore_list";
    /** 消息预览 */
    public static final String MESSAGE_PREVIEW = "message_preview";

    /** 消息 免打扰 模式开关 */
    public static final String IS_ENABLE_MSG_DO_NOT_DISTURB = "is_enable_msg_do_not_disturb";
    /** 消息 免打扰 开始 时间 */
    public static final String MSG_DO_NOT_DISTURB_START = "msg_do_not_disturb_start";
    /** 消息 免打扰 结束 时间 */
    public static final String MSG_DO_NOT_DISTURB_END = "msg_do_not_disturb_end";
}
