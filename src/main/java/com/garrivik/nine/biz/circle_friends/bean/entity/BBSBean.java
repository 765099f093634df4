/*
 * Holds one comment entry as a plain serializable value: the posting user, its text, a type and a
 * voice length, plus the name and text of the entry it answers. It has no ORMLite annotations, so
 * it maps to no table; each getter returns what its setter last stored, or null before that.
 */
package com.garrivik.nine.biz.circle_friends.bean.entity;

import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.io.Serializable;

public class BBSBean implements Serializable {
    private UserModel user;
    private String replyedcontent;
    private String replyedname;
    private String bbscontent;
    private String bbstype;
    /**
     * A length kept as text, so it must be parsed before any arithmetic.
     */
    private String voicelength;

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getReplyedcontent() {
        return replyedcontent;
    }

    public void setReplyedcontent(String replyedcontent) {
        this.replyedcontent = replyedcontent;
    }

    public String getReplyedname() {
        return replyedname;
    }

    public void setReplyedname(String replyedname) {
        this.replyedname = replyedname;
    }

    public String getBbstype() {
        return bbstype;
    }

    public void setBbstype(String bbstype) {
        this.bbstype = bbstype;
    }

    public String getVoicelength() {
        return voicelength;
    }

    public void setVoicelength(String voicelength) {
        this.voicelength = voicelength;
    }

    public String getBbscontent() {
        return bbscontent;
    }

    public void setBbscontent(String bbscontent) {
        this.bbscontent = bbscontent;
    }
}
