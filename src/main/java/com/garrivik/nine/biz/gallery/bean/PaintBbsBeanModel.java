/*
 * One comment on a painting, holding its own id, the painting id, its author's id and profile, its
 * text, counts, status and times. It also holds three long ids that link it to other comments:
 * replyer_id, replyer_bbs_id and original_bbs_id. The replyer field and replyer_bbs_list nest
 * further PaintBbsBeanModel objects, so one instance can carry a whole tree of replies.
 */
package com.garrivik.nine.biz.gallery.bean;

import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.io.Serializable;
import java.util.List;

public class PaintBbsBeanModel implements Serializable{


    /**
     * paint_bbs_id and paint_id are int while the linking ids below are long. A comment id taken
     * from replyer_bbs_id or original_bbs_id must be narrowed to compare with paint_bbs_id.
     */
    private int paint_bbs_id;
    private int paint_id;
    private long user_id;
    private long replyer_id;
    private long replyer_bbs_id;
    private long original_bbs_id;
    private String bbs_content;
    /**
     * replyer_num is its own stored count and is not kept in step with the size of
     * replyer_bbs_list; either can be set without the other.
     */
    private int replyer_num;
    private int like_num;
    private String is_effective;
    private String update_time;
    private String create_time;
    /**
     * When this bean is serialized, a non-null user requires UserModel to be Serializable.
     */
    private UserModel user;
    /**
     * A link to another comment of the same type. Serialization follows it and replyer_bbs_list
     * recursively, one level of recursion per nesting level. Java's object stream copes with
     * shared or cyclic references.
     */
    private PaintBbsBeanModel replyer;
    /**
     * Stays null unless a list was set, so check for null before iterating.
     */
    private List<PaintBbsBeanModel> replyer_bbs_list;

    public PaintBbsBeanModel getReplyer() {
        return replyer;
    }

    public void setReplyer(PaintBbsBeanModel replyer) {
        this.replyer = replyer;
    }

    public List<PaintBbsBeanModel> getReplyer_bbs_list() {
        return replyer_bbs_list;
    }

    public void setReplyer_bbs_list(List<PaintBbsBeanModel> replyer_bbs_list) {
        this.replyer_bbs_list = replyer_bbs_list;
    }

    public int getPaint_bbs_id() {
        return paint_bbs_id;
    }

    public void setPaint_bbs_id(int paint_bbs_id) {
        this.paint_bbs_id = paint_bbs_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getPaint_id() {
        return paint_id;
    }

    public void setPaint_id(int paint_id) {
        this.paint_id = paint_id;
    }

    public long getReplyer_id() {
        return replyer_id;
    }

    public void setReplyer_id(long replyer_id) {
        this.replyer_id = replyer_id;
    }

    public long getReplyer_bbs_id() {
        return replyer_bbs_id;
    }

    public void setReplyer_bbs_id(long replyer_bbs_id) {
        this.replyer_bbs_id = replyer_bbs_id;
    }

    public long getOriginal_bbs_id() {
        return original_bbs_id;
    }

    public void setOriginal_bbs_id(long original_bbs_id) {
        this.original_bbs_id = original_bbs_id;
    }

    public String getBbs_content() {
        return bbs_content;
    }

    public void setBbs_content(String bbs_content) {
        this.bbs_content = bbs_content;
    }

    public int getReplyer_num() {
        return replyer_num;
    }

    public void setReplyer_num(int replyer_num) {
        this.replyer_num = replyer_num;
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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
