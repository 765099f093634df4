/*
 * Declares paired save and get accessors for per-user state: login credentials, notification and
 * do-not-disturb switches, nearby filters, and unread or online counters. Many counters here match
 * a field of SyncInfo. saveSyncInfo takes a whole SyncInfo, so one sync result can carry all of
 * those values at once.
 */
package com.garrivik.nine.basic_data;

/**
 * 封装用户登录后个人信息存到sharedpreference里的数据结构
 */
public interface IUserContext {

    /**
     * 设定新注册用户的标识。
     *
     * @param newUser 是否是新注册成功的用户。
     */
    void saveNewUser(boolean newUser);

    /**
     * 获得新注册用户的标识。
     *
     * @return 返回是否是新注册成功的用户。
     */
    boolean getNewUser();

    /**
     * 设定是否新版本存在的标识。
     *
     * @param hasNewVersion 是否新版本存在。
     */
    void saveHasNewVersion(boolean hasNewVersion);

    /**
     * 获得是否新版本存在的标识。
     *
     * @return 返回是否新版本存在。
     */
    boolean getHasNewVersion();

    /**
     * 是否第一次读取通讯录
     *
     * @return 是否第一次读取通讯录
     */
    boolean getFirstReadContacts();

    /**
     * 是否第一次读取通讯录
     *
     * @param firstReadContacts 是否第一次读取通讯录
     */
    void saveFirstReadContacts(boolean firstReadContacts);

    /**
     * 设定当前登录成功的用户ID。
     *
     * @param userid 当前登录的用户ID。
     */
    void saveUserid(String userid);

    /**
     * 获得当前登录的用户ID。
     *
     * @return 返回当前登录的用户ID。
     */
    String getUserid();

    /**
     * 设定当前登录成功的用户名。
     *
     * @param username 当前登录的用户名。
     */
    void saveUsername(String username);

    /**
     * 获得当前登录的用户名。
     *
     * @return 返回当前登录的用户名。
     */
    String getUsername();

    /**
     * 设定当前登录成功的用户密码。
     *
     * @param password 当前登录的用户密码。
     */
    void savePassword(String password);

    /**
     * 获得当前登录成功的用户密码。
     *
     * @return 返回当前登录的用户密码。
     */
    String getPassword();


    /**
     * Holds the address that goes with the flag from saveHasNewVersion. SyncInfo carries the
     * matching pair as appUpdateAvailable and updateSite.
     */
    void saveNewVersionAddress(String address);

    String getNewVersionAddress();

    /**
     * 上次签到
     *
     * @param lastDateOfSignIn 上次签到日期
     */
    void setLastDateOfSignIn(String lastDateOfSignIn);

    /**
     * 获取上次签到
     */
    String getLastDateOfSignIn();

    /**
     * 通用聊天背景
     */
    String getCommonChatBg();

    void saveCommonChatBg(String commonChatBg);

    /**
     * 搭讪语
     */
    String getHelloWord();

    void saveHelloWord(String helloWord);

    /**
     * 设置禁止词
     */
    void saveBanWord(String banWord);

    String getBanWord();

    /**
     * 禁言
     */
    boolean getBanChat();

    void saveBanChat(boolean banChat);

    /**
     * 音频模式
     */
    void saveEarphoneMode(boolean earphoneMode);

    boolean getEarphoneMode();

    /**
     * 下载模式
     */
    void saveDownloadMode(String downloadMode);

    String getDownloadMode();

    /**
     * 发现是否有新的手机好友
     */
    void saveNewMobileContact(int newMobileContact);

    /**
     * Typed as an int count, not a boolean, even though the comment above reads as a yes/no. It
     * matches SyncInfo.newMobileContact.
     */
    int getNewMobileContact();

    /**
     * 接收通知
     */
    void saveNotification(boolean notification);

    boolean getNotification();

    /**
     * 通知声音
     */
    void saveNotificationSound(boolean notificationSound);

    boolean getNotificationSound();

    /**
     * 通知震动
     */
    void saveNotificationVibrate(boolean notificationVibrate);

    boolean getNotificationVibrate();

    /**
     * 消息预览
     */
    void saveMessagePreview(boolean messagePreview);

    boolean getMessagePreview();

    /**
     * 消息免打扰模式
     */
    void saveDoNotDisturbMode(boolean enable);

    boolean getDoNotDisturbMode();

    /**
     * 消息免打扰开始时间
     */
    void saveDoNotDisturbStart(String start);

    /**
     * Start and end times are plain strings. This contract sets no format, so readers and writers
     * must agree on one, and the switch from saveDoNotDisturbMode is separate from both times.
     */
    String getDoNotDisturbStart();

    /**
     * 消息免打扰结束时间
     */
    void saveDoNotDisturbEnd(String end);

    String getDoNotDisturbEnd();

    /**
     * 首选交友性别
     */
    void saveNearbySexFilter(String sex);

    /**
     * The nearby sex and age filters are stored as strings, not enums or numbers.
     */
    String getNearbySexFilter();

    /**
     * 首选交友年龄
     */
    void saveNearbyAgeFilter(String age);

    String getNearbyAgeFilter();

    /**
     * 发现上线人数
     */
    void saveChatRoomOnlineUser(int chatRoomOnlineUser);

    /**
     * The chat room, meet and hear online counts each have a save method and a matching SyncInfo
     * field of the same name.
     */
    int getChatRoomOnlineUser();

    void saveMeetOnlineUser(int meetOnlineUser);

    int getMeetOnlineUser();

    void saveHearOnlineUser(int hearOnlineUser);

    int getHearOnlineUser();

    /**
     * The pairing count matches SyncInfo.soulmatePairing.
     */
    int getSoulmatePairing();

    void saveSoulmatePairing(int soulmatePairing);
    /**
     * 是否已显示小秘书提醒
     */
    boolean isShownSoulmateHint();

    /**
     * Uses is/set naming instead of the save/get pair most members here use.
     * isFirstEnteredTimeGiftDetail below follows the same pattern.
     */
    void setShownSoulmateHint(boolean shownSoulmateHint);

    void saveLianwuRankingCategoryType(String categoryType);

    String getLianwuRankingCategoryType();

    boolean isFirstEnteredTimeGiftDetail();

    void setFirstEnteredTimeGiftDetail(boolean firstEnteredTimeGiftDetail);

    /**
     * Each of the six unread counters from here to saveUnreadChatBindMsg mirrors a SyncInfo field
     * with the same name.
     */
    int getUnreadRemindMessage();

    void saveUnreadRemindMessage(int unreadRemindMessage);

    int getUnreadFollowRemindMessage();

    void saveUnreadFollowRemindMessage(int unreadFollowRemindMessage);

    int getUnreadLianwuRemindMessage();

    void saveUnreadLianwuRemindMessage(int unreadLianwuRemindMessage);

    int getUnreadTimeline();

    void saveUnreadTimeline(int unreadTimeline);

    int getUnreadGift();

    void saveUnreadGift(int unreadGift);

    int getUnreadChatBindMsg();

    void saveUnreadChatBindMsg(int unreadChatBindMsg);

    /**
     * Takes a SyncInfo holding the counters above, the update flag and the update address. No
     * matching getter is declared.
     */
    void saveSyncInfo(SyncInfo syncInfo);

}
