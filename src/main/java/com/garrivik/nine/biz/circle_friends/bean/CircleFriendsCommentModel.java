/*
 * Plain holder for one moment's owner id, ids, counts and its moment_like and moment_bbs lists,
 * with only getters and setters and no Parcelable support, unlike the reply models in this
 * package.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.biz.circle_friends.bean.entity.MomentBbsBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.MomentLikeBean;

import java.util.List;

public class CircleFriendsCommentModel {

    /**
     * Stored as a long while moment_id is an int, so the two ids are not interchangeable without a
     * cast.
     */
    private long moment_user_id;

    /**
     * Nothing here keeps bbs_num or like_num equal to the sizes of moment_bbs or moment_like; each
     * setter stores its value on its own.
     */
    private int bbs_num;
    private int like_num;
    private int moment_id;
    /**
     * Getters return these lists as stored, so a caller that edits a returned list changes this
     * model too.
     */
    private List<MomentLikeBean> moment_like;
    private List<MomentBbsBean> moment_bbs;
    /**
     * Kept as a String, unlike the int counts above, and never derived from them here.
     */
    private String comentNum;

    public long getMoment_user_id() {
        return moment_user_id;
    }

    public void setMoment_user_id(long moment_user_id) {
        this.moment_user_id = moment_user_id;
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

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public List<MomentLikeBean> getMoment_like() {
        return moment_like;
    }

    public void setMoment_like(List<MomentLikeBean> moment_like) {
        this.moment_like = moment_like;
    }

    public List<MomentBbsBean> getMoment_bbs() {
        return moment_bbs;
    }

    public void setMoment_bbs(List<MomentBbsBean> moment_bbs) {
        this.moment_bbs = moment_bbs;
    }

    public String getComentNum() {
        return comentNum;
    }

    public void setComentNum(String comentNum) {
        this.comentNum = comentNum;
    }


}
