/*
 * One entry of the gallery list: a painting's ids, author fields, counters, status strings, and a
 * Parcelable PaintContentModel for its picture. Ids and counters are long. is_like has a setter
 * but no plain getter, so the liked state is read only through isLike.
 */
package com.garrivik.nine.biz.gallery.bean;

/**
 * 画廊的item
 *
 */
public class GalleryModel {

    /**
     * 画廊
     */

    private long paint_id;
    private long user_id;
    private String paint_author;
    private String paint_mobile;
    /**
     * These counters are long here but int in GalleryDetailsResponse.DataBean, so copying values
     * from this model into that one narrows them.
     */
    private long hot_num;
    private long like_num;
    private long bbs_num;
    private String is_effective;
    private String update_time;
    private String create_time;
    private String is_like; //被当前用户喜欢;0  未喜欢 1：已喜欢

    /**
     * Parcelable picture content, unlike the Serializable PaintContentBean used by the details
     * reply.
     */
    private PaintContentModel paint_content;

    /**
     * Returns true only when is_like equals "1" exactly; "0", null, "true" or any other text all
     * give false. Putting the constant first keeps the call from throwing when is_like was never
     * set.
     */
    public boolean isLike() {
        return "1".equals(is_like);
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public long getPaint_id() {
        return paint_id;
    }

    public void setPaint_id(long paint_id) {
        this.paint_id = paint_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getPaint_author() {
        return paint_author;
    }

    public void setPaint_author(String paint_author) {
        this.paint_author = paint_author;
    }

    public String getPaint_mobile() {
        return paint_mobile;
    }

    public void setPaint_mobile(String paint_mobile) {
        this.paint_mobile = paint_mobile;
    }

    public long getHot_num() {
        return hot_num;
    }

    public void setHot_num(long hot_num) {
        this.hot_num = hot_num;
    }

    public long getLike_num() {
        return like_num;
    }

    public void setLike_num(long like_num) {
        this.like_num = like_num;
    }

    public long getBbs_num() {
        return bbs_num;
    }

    public void setBbs_num(long bbs_num) {
        this.bbs_num = bbs_num;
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

    public PaintContentModel getPaint_content() {
        return paint_content;
    }

    public void setPaint_content(PaintContentModel paint_content) {
        this.paint_content = paint_content;
    }
}
