/*
 * A cached group list stored in the ORMLite table group_list, with one row per list type keyed by
 * MINE or NEARBY. The list itself is kept as a single string.
 */
package com.garrivik.nine.biz.group.bean.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：群列表
 */
@DatabaseTable(tableName = "group_list")
public class GroupListModel {

    /**
     * An empty annotation kept only in source; nothing here applies it to group_type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GROUP_TYPE {
    }

    /**
     * Values stored in group_type: MINE is 0 and NEARBY is 1.
     */
    public static final int MINE = 0;
    public static final int NEARBY = 1;

    /**
     * Primary key, so saving a second list of the same type targets the same row.
     */
    @DatabaseField(id = true)
    private int group_type;

    @DatabaseField
    private String group_list;

    public GroupListModel() {
    }

    public GroupListModel(int group_type, String group_list) {
        this.group_type = group_type;
        this.group_list = group_list;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public String getGroup_list() {
        return group_list;
    }

    public void setGroup_list(String group_list) {
        this.group_list = group_list;
    }
}
