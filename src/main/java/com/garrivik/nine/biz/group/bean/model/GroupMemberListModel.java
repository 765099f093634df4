/*
 * Member list of one group, stored in the ORMLite table group_member_list as a single user_list
 * string keyed by the group id.
 */
package com.garrivik.nine.biz.group.bean.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "group_member_list")
public class GroupMemberListModel {

    /**
     * Primary key as text, so each group id maps to at most one stored member list.
     */
    @DatabaseField(id = true)
    private String group_id; //群id

    @DatabaseField
    private String user_list;

    public GroupMemberListModel() {
    }

    public GroupMemberListModel(String group_id, String user_list) {
        this.group_id = group_id;
        this.user_list = user_list;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getUser_list() {
        return user_list;
    }

    public void setUser_list(String user_list) {
        this.user_list = user_list;
    }
}
