/*
 * OrmLite-mapped row in table user_list that stores a list of users as one string, keyed by list
 * type.
 */
package com.garrivik.nine.biz.user.bean.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@DatabaseTable(tableName = "user_list")
public class UserListModel {
    /**
     * FRIEND is 0, the same as the default value of an unassigned int user_type.
     */
    public static final int FRIEND = 0;

    /**
     * Source-retained marker only; it checks nothing, so any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface USER_TYPE{}

    /**
     * user_type is the primary key, so the table holds at most one row per list type.
     */
    @DatabaseField(id = true)
    private int user_type;
    @DatabaseField
    private String id;
    @DatabaseField
    private String user_list;

    public UserListModel(){}

    public UserListModel(@USER_TYPE int type,String list){
        user_type = type;
        user_list = list;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_list() {
        return user_list;
    }

    public void setUser_list(String user_list) {
        this.user_list = user_list;
    }
}
