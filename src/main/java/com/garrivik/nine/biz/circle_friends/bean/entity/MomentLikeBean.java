/*
 * Maps one like on a moment to the ORMLite table moment_like_bean: who liked it, which moment, and
 * when, with timestamps stored as text. The liking user object is kept in memory only and is null
 * after a database load.
 */
package com.garrivik.nine.biz.circle_friends.bean.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.io.Serializable;

@DatabaseTable(tableName = "moment_like_bean")
public class MomentLikeBean implements Serializable {
    /**
     * ORMLite generates this on insert; it is 0 before that.
     */
    @DatabaseField(generatedId = true)
    private int moment_like_id;
    @DatabaseField
    private long user_id;
    /**
     * Explicit column name moment_id, an int like CircleFriendsBean's key; the two are tied only
     * by value.
     */
    @DatabaseField(columnName = "moment_id")
    private int moment_id;
    @DatabaseField
    private String update_time;
    @DatabaseField
    private String create_time;

    /**
     * Not annotated, so not stored; set it after loading.
     */
    private UserModel user;

    public int getMoment_like_id() {
        return moment_like_id;
    }

    public void setMoment_like_id(int moment_like_id) {
        this.moment_like_id = moment_like_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
