/*
 * Describes one comment on an episode: the ids of its author, of the user replied to and of the
 * episode, its text, like count, validity flag and two time strings, plus the two user objects
 * themselves. ORMLite maps it to the episode_bbs table, and it is reached through
 * VideoIntroModel's comment list and the add-comment response.
 */
package com.garrivik.nine.biz.discover.bean.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garrivik.nine.biz.user.bean.model.UserModel;

@DatabaseTable(tableName = "episode_bbs")
public class EpisodeBbsModel {
    @DatabaseField(id = true)
    private long episode_bbs_id;
    /**
     * user_id is a long while replyer_id is a String, so the two ids cannot be compared without
     * converting one of them.
     */
    private long user_id;
    private String replyer_id;
    private int episode_id;
    private String bbs_content;
    private int like_num;
    private String is_effective;
    private String update_time;
    private String create_time;
    /**
     * replyer and user hold full UserModel objects beside the raw ids; nothing in this class keeps
     * them in step with replyer_id and user_id.
     */
    private UserModel replyer;
    private UserModel user;

    public UserModel getReplyer() {
        return replyer;
    }

    public void setReplyer(UserModel replyer) {
        this.replyer = replyer;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public long getEpisode_bbs_id() {
        return episode_bbs_id;
    }

    public void setEpisode_bbs_id(long episode_bbs_id) {
        this.episode_bbs_id = episode_bbs_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getReplyer_id() {
        return replyer_id;
    }

    public void setReplyer_id(String replyer_id) {
        this.replyer_id = replyer_id;
    }

    public int getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(int episode_id) {
        this.episode_id = episode_id;
    }

    public String getBbs_content() {
        return bbs_content;
    }

    public void setBbs_content(String bbs_content) {
        this.bbs_content = bbs_content;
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

}
