/*
 * Describes one piece of ad content: an image, a target URL, view and click tracking URLs, a name,
 * an avatar and text. ORMLite annotations map it to the table ad_moment_content_bean. Every field
 * is a column, so the whole object can be stored and reloaded, and the getters and setters do no
 * checks.
 */
package com.garrivik.nine.biz.ad.bean.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ad_moment_content_bean")
public class AdContentEntity implements Serializable {

    /**
     * ad_id is the table's primary key, so two objects with the same ad_id cannot exist as
     * separate rows. An id that was never set is 0, since int fields default to 0.
     */
    @DatabaseField(id = true)
    private int ad_id;

    @DatabaseField
    private String pic_url;

    @DatabaseField
    private String ad_url;

    @DatabaseField
    private String track_view_url;

    @DatabaseField
    private String track_click_url;

    @DatabaseField
    private String name;

    @DatabaseField
    private String avatar;

    @DatabaseField
    private String content;


    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getTrack_view_url() {
        return track_view_url;
    }

    public void setTrack_view_url(String track_view_url) {
        this.track_view_url = track_view_url;
    }

    public String getTrack_click_url() {
        return track_click_url;
    }

    public void setTrack_click_url(String track_click_url) {
        this.track_click_url = track_click_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
