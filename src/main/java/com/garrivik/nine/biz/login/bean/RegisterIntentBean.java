/*
 * Mutable holder for the registration fields. Every field stays null until it is set, and no
 * checks are made on the values.
 */
package com.garrivik.nine.biz.login.bean;

/**
 * Profile collected on the registration screen before it is sent to login/reg.html.
 */
public class RegisterIntentBean {

    private String nickName;
    private String sex;
    private String url;
    /**
     * May stay null when the user enters no code; nothing here requires it.
     */
    private String vipcode;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVipcode() {
        return vipcode;
    }

    public void setVipcode(String vipcode) {
        this.vipcode = vipcode;
    }
}
