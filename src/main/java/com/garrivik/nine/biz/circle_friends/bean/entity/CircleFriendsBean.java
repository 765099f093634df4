/*
 * Maps one moment post to the ORMLite table circle_friends_bean and also carries data that lives
 * only in memory. ORMLite writes and reads the fields marked @DatabaseField. The author, comment
 * and like lists, ads, event list and video URL have no annotation, so they come back null after a
 * database load, though Java serialization keeps them. Counts are plain ints, while flags such as
 * is_like and is_effective are strings.
 */
package com.garrivik.nine.biz.circle_friends.bean.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "circle_friends_bean")
public class CircleFriendsBean implements Serializable {
    /**
     * ORMLite fills this on insert; before that it stays 0, so a fresh bean has no usable key.
     */
    @DatabaseField(generatedId = true)
    private int moment_id;

    /**
     * Public and with an explicit column name, so it can be read directly or through its getter,
     * and renaming the field leaves the column name as is.
     */
    @DatabaseField(columnName = "dynamic_key")
    public String dynamic_key;
    @DatabaseField
    private long user_id;
    @DatabaseField
    private String moment_content;
    @DatabaseField
    private String moment_url;
    /**
     * The column takes the field name, misspelling included, so renaming this field also renames
     * the column.
     */
    @DatabaseField
    private String momtent_time;
    @DatabaseField
    private String share_pic;
    /**
     * Share, comment and like counts are plain ints stored as given; nothing here keeps them in
     * step with the sizes of the lists below.
     */
    @DatabaseField
    private int share_num;
    @DatabaseField
    private int bbs_num;
    @DatabaseField
    private int like_num;
    @DatabaseField
    private String share_url;
    @DatabaseField
    private String is_effective;
    @DatabaseField
    private String update_time;
    @DatabaseField
    private String create_time;
    /**
     * Stored as a string rather than a boolean, so any check on it is a string comparison.
     */
    @DatabaseField
    private String is_like;
    /**
     * Set to "item" on construction. ORMLite builds the object first and then sets the columns, so
     * a loaded row overwrites this default with its stored value, null included.
     */
    @DatabaseField
    public String item_type = "item";//默认值item

    private String videourl;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    /**
     * Ad entries are attached in memory only and have no column.
     */
    private List<AdMomentEntity> ad;
    private List<CheckResponse.DataBean.EventListBean> eventListBeans;

    public List<CheckResponse.DataBean.EventListBean> getEventListBeans() {
        return eventListBeans;
    }

    public void setEventListBeans(List<CheckResponse.DataBean.EventListBean> eventListBeans) {
        this.eventListBeans = eventListBeans;
    }

    /**
     * The author, comments and likes are held in memory only. The comment and like entities keep
     * their own moment_id column, but nothing in this class loads them, so whoever builds the bean
     * must set these lists.
     */
    private UserModel user;
    private List<MomentBbsBean> moment_bbs;
    private List<MomentLikeBean> moment_like;

    public List<AdMomentEntity> getAd() {
        return ad;
    }

    public void setAd(List<AdMomentEntity> ad) {
        this.ad = ad;
    }

    public String getDynamic_key() {
        return dynamic_key;
    }

    public void setDynamic_key(String dynamic_key) {
        this.dynamic_key = dynamic_key;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getMoment_content() {
        return moment_content;
    }

    public void setMoment_content(String moment_content) {
        this.moment_content = moment_content;
    }

    public String getMoment_url() {
        return moment_url;
    }

    public void setMoment_url(String moment_url) {
        this.moment_url = moment_url;
    }

    public String getMomtent_time() {
        return momtent_time;
    }

    public void setMomtent_time(String momtent_time) {
        this.momtent_time = momtent_time;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getBbs_num() {
        return bbs_num;
    }

    public void setBbs_num(int bbs_num) {
        this.bbs_num = bbs_num;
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

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public List<MomentBbsBean> getMoment_bbs() {
        return moment_bbs;
    }

    public void setMoment_bbs(List<MomentBbsBean> moment_bbs) {
        this.moment_bbs = moment_bbs;
    }

    public List<MomentLikeBean> getMoment_like() {
        return moment_like;
    }

    public void setMoment_like(List<MomentLikeBean> moment_like) {
        this.moment_like = moment_like;
    }
}
