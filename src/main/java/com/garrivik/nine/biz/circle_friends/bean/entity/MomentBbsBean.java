/*
 * Maps one comment on a moment to the ORMLite table moment_bbs_bean. The commenter and the reply
 * target appear both as stored ids and as in-memory user objects. Only annotated fields persist,
 * so user and replyer are null after a database load and must be set by the caller.
 */
package com.garrivik.nine.biz.circle_friends.bean.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.io.Serializable;

@DatabaseTable(tableName = "moment_bbs_bean")
public class MomentBbsBean implements Serializable {
    /**
     * ORMLite assigns this on insert; it is 0 before that.
     */
    @DatabaseField(generatedId = true)
    private int moment_bbs_id;
    @DatabaseField
    private long user_id;
    /**
     * Id of the user being replied to, stored as a long next to user_id; the matching replyer
     * object is filled separately.
     */
    @DatabaseField
    private long replyer_id;
    /**
     * The column is named explicitly as moment_id and typed int, the same type as
     * CircleFriendsBean's moment_id key; no foreign-key mapping ties the two, only equal values.
     */
    @DatabaseField(columnName = "moment_id")
    private int moment_id;
    @DatabaseField
    private String bbs_content;
    @DatabaseField
    private int like_num;
    @DatabaseField
    private String is_effective;
    @DatabaseField
    private String update_time;
    @DatabaseField
    private String create_time;

    private UserModel user;
    private UserModel replyer;

    /**
     * Returns the in-memory replyer; its setter sits further down, and nothing keeps it in step
     * with replyer_id.
     */
    public UserModel getReplyer() {
        return replyer;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public int getMoment_bbs_id() {
        return moment_bbs_id;
    }

    public void setMoment_bbs_id(int moment_bbs_id) {
        this.moment_bbs_id = moment_bbs_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getReplyer_id() {
        return replyer_id;
    }

    public void setReplyer_id(long replyer_id) {
        this.replyer_id = replyer_id;
    }

    public void setReplyer(UserModel replyer) {
        this.replyer = replyer;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public String getBbs_content() {
        return bbs_content;
    }

    public void setBbs_content(String bbs_content) {
        this.bbs_content = bbs_content;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
