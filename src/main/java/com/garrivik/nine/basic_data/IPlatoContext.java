package com.garrivik.nine.basic_data;

/**
 * 封装app存到sharedpreference里的数据结构
 */
public interface IPlatoContext {

    /**
     * 设定本地是否自动登录的标志。
     * 若不自动登录将打开登录窗口。
     *
     * @param isAutoLogin 是否自动登录。
     */
    void saveAutoLogin(boolean isAutoLogin);

    /**
     * 获得本地是否自动登录的标志。
     *
     * @return 返回本地是否自动登录的标志，若不自动登录将打开登录窗口。
     */
    boolean isAutoLogin();

    /**
     * Saves the logged-in user's information so that getLoginedUser can read it back later.
     */
    void saveLoginedUser(ILoginedUser loginedUser);

    /**
     * 获得登录成功的用户信息。
     *
     * @return 返回登录成功的用户信息。
     */
    ILoginedUser getLoginedUser();

    /**
     * 设定已存储的最后一次登录的app版本号。
     *
     * @param versionCode 已存储最后一次登录的app版本号。
     */
    void saveLastLoginVersionCode(int versionCode);

    /**
     * 获得已存储的最后一次登录的app版本号。
     *
     * @return 返回已存储的最后一次登录的app版本号。
     */
    int getLastLoginVersionCode();


    /**
     * Stores a piece of clipboard text; getClipboardMessage returns the value last stored here.
     */
    void setClipboardMessage(String clipboardMessage);


    String getClipboardMessage();

}
