/*
 * A group record stored in the ORMLite table "group" that also serves as a chat target through
 * ChatObjectModle. Instances come from the database, from an account string or id, or from a NIM
 * Team, whose constructor copies only part of the fields. group_easemob is the primary key and the
 * chat object id, and equals and hashCode compare only it, so records for one group count as equal
 * whatever their other fields hold.
 */
package com.garrivik.nine.biz.group.bean.model;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.FormatUtils;

import java.util.List;

/**
 * 描述：群介绍
 */
@DatabaseTable(tableName = "group")
public class GroupIntroModel implements ChatObjectModle {

    @DatabaseField
    private long group_id;

    /**
     * Primary key of the table; the other constructors set only this field, and getChatObjectId is
     * built from it.
     */
    @DatabaseField(id = true)
    private long group_easemob;

    @DatabaseField
    private String group_name;

    @DatabaseField
    private String group_avatar;

    @DatabaseField
    private String group_brife;

    @DatabaseField
    private String group_announcement;

    @DatabaseField
    private String group_location;


    @DatabaseField
    private double group_latitude;
    @DatabaseField
    private double group_longitude;

    @DatabaseField
    private long user_num;


    /**
     * Stored in the column owner_id_long instead of one named after the field.
     */
    @DatabaseField(columnName = "owner_id_long")
    private long owner_id;

    @DatabaseField
    private String is_effective;

    @DatabaseField
    private String update_time;

    @DatabaseField
    private String create_time;

    @DatabaseField
    private String group_distance;

    /**
     * Foreign key to a UserModel row; foreignAutoRefresh makes ORMLite load the full owner when
     * this record is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private UserModel owner;

    /**
     * Members persisted as a single string, while the user list below is not stored.
     */
    @DatabaseField
    private String user_id_list;

    private List<UserModel> user;

    @DatabaseField
    private long group_no;//群编号
    @DatabaseField
    private String group_city;
    @DatabaseField
    private boolean bar;//是否是酒馆群

    /**
     * ORMLite needs this no-argument constructor to create instances when reading rows.
     */
    public GroupIntroModel() {
    }

    public GroupIntroModel(long group_easemob) {
        this.group_easemob = group_easemob;
    }

    public GroupIntroModel(String account) {
        this.group_easemob = FormatUtils.getLong(account);
    }


    public long getGroup_id() {
        return group_id;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public long getGroup_easemob() {
        return group_easemob;
    }

    public void setGroup_easemob(long group_easemob) {
        this.group_easemob = group_easemob;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_avatar() {
        return group_avatar;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }

    public String getGroup_brife() {
        return group_brife;
    }

    public void setGroup_brife(String group_brife) {
        this.group_brife = group_brife;
    }

    public String getGroup_announcement() {
        return group_announcement;
    }

    public void setGroup_announcement(String group_announcement) {
        this.group_announcement = group_announcement;
    }

    public String getGroup_location() {
        return group_location;
    }

    public void setGroup_location(String group_location) {
        this.group_location = group_location;
    }

    public String getGroup_distance() {
        return group_distance;
    }

    public void setGroup_distance(String group_distance) {
        this.group_distance = group_distance;
    }

    public double getGroup_latitude() {
        return group_latitude;
    }

    public void setGroup_latitude(double group_latitude) {
        this.group_latitude = group_latitude;
    }

    public double getGroup_longitude() {
        return group_longitude;
    }

    public void setGroup_longitude(double group_longitude) {
        this.group_longitude = group_longitude;
    }

    public long getUser_num() {
        return user_num;
    }

    public void setUser_num(long user_num) {
        this.user_num = user_num;
    }

    public long getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(long owner_id) {
        this.owner_id = owner_id;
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

    public UserModel getOwner() {
        return owner;
    }

    public void setOwner(UserModel owner) {
        this.owner = owner;
    }

    public String getUser_id_list() {
        return user_id_list;
    }

    public void setUser_id_list(String user_id_list) {
        this.user_id_list = user_id_list;
    }

    public List<UserModel> getUser() {
        return user;
    }

    public void setUser(List<UserModel> user) {
        this.user = user;
    }

    public long getGroup_no() {
        return group_no;
    }

    public void setGroup_no(long group_no) {
        this.group_no = group_no;
    }

    public String getGroup_city() {
        return group_city;
    }

    public void setGroup_city(String group_city) {
        this.group_city = group_city;
    }

    public boolean isBar() {
        return bar;
    }

    public void setBar(boolean bar) {
        this.bar = bar;
    }

    @Override
    public int getItemType() {
        // Fixed type value 1 for every group record, returned through ChatObjectModle.
        return 1;
    }

    /**
     * Copies id, name, icon, introduction, announcement, creator and member count; group_id,
     * location, coordinates, times and owner keep their defaults.
     */
    public GroupIntroModel(Team team) {
        group_easemob = FormatUtils.getLong(team.getId());
        group_name = team.getName();
        group_avatar = team.getIcon();
        group_brife = team.getIntroduce();
        group_announcement = team.getAnnouncement();
        owner_id = FormatUtils.getLong(team.getCreator());
        user_num = team.getMemberCount();
        // Exact string match: an extension reading {"group_type":"bar"} with no space after the
        // colon, or a null one, leaves bar false.
        bar = TextUtils.equals(team.getExtServer(), "{\"group_type\": \"bar\"}");
    }

    @Override
    public String getChatObjectId() {
        // The key as decimal text, e.g. 12345 gives "12345".
        return String.valueOf(group_easemob);
    }

    @Override
    public String getChatObjectName() {
        return group_name;
    }

    @Override
    public SessionTypeEnum getSessionTypeEnum() {
        return SessionTypeEnum.Team;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        // Strict class check, so a subclass instance never equals a GroupIntroModel.
        if (getClass() != obj.getClass())
            return false;
        GroupIntroModel other = (GroupIntroModel) obj;
        // Only the id text is compared, so two records for group 12345 with different names are
        // equal; group_id plays no part.
        return getChatObjectId().equals(other.getChatObjectId());
    }

    @Override
    public int hashCode() {
        // Hashes the same id string equals compares, keeping both consistent for sets and maps.
        return getChatObjectId().hashCode();
    }
}
