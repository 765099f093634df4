package com.garrivik.nine.basic_data;

/**
 * 登录成功用户的信息。
 */
public interface ILoginedUser {

    /**
     * 获得当前登录的用户ID。
     *
     * @return 返回当前登录的用户ID。
     */
    String getUserid();

    /**
     * 设置当前登录的用户ID。
     *
     * @param userid 当前登录的用户ID。
     */
    void setUserid(String userid);

    /**
     * 获得当前登录成功的用户名。
     *
     * @return 返回当前登录成功的用户名。
     */
    String getUsername();

    /**
     * 设置当前登录成功的用户名。
     *
     * @param username 当前登录成功的用户名。
     */
    void setUsername(String username);

    /**
     * 获得当前登录成功的用户密码。
     *
     * @return 返回当前登录成功的用户密码。
     */
    String getPassword();

    /**
     * 设置当前登录成功的用户密码。
     *
     * @param password 当前登录成功的用户密码。
     */
    void setPassword(String password);

}
