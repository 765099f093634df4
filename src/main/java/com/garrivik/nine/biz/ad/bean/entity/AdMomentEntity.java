package com.garrivik.nine.biz.ad.bean.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Stored in the ad_moment_bean table with ad_id as primary key. ad_content is not a column: AdDao
 * saves it in the content table under the same ad_id and attaches it again on read.
 */
@DatabaseTable(tableName = "ad_moment_bean")
public class AdMomentEntity implements Serializable {

    @DatabaseField(id = true)
    private int ad_id;

    private AdContentEntity ad_content;

    public int getAd_id() {
        return ad_id;
    }

    public AdContentEntity getAd_content() {
        return ad_content;
    }

    public void setAd_content(AdContentEntity ad_content) {
        this.ad_content = ad_content;
    }
}
