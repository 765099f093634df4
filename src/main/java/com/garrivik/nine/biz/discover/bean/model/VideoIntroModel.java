/*
 * Describes one episode: its id, name, number, picture, brief, link, comment count, two time
 * strings and an optional list of its comments. ORMLite maps the annotated fields to the
 * episode_detail table with episode_id as key, and Parcelable lets the object travel in an Android
 * Parcel. writeToParcel and the Parcel constructor must visit the same fields in the same order,
 * because a Parcel is read back by position.
 */
package com.garrivik.nine.biz.discover.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName =  "episode_detail")
public class VideoIntroModel implements Parcelable {

    private List<EpisodeBbsModel> episode_bbs;
    @DatabaseField(id = true)
    private int episode_id;
    @DatabaseField
    private String episode_name;
    @DatabaseField
    private String episode_number;
    @DatabaseField
    private String episode_pic;
    @DatabaseField
    private String episode_brife;
    @DatabaseField
    private String episode_link;
    @DatabaseField
    private int bbs_num;
    @DatabaseField
    private String update_time;
    @DatabaseField
    private String create_time;

    public List<EpisodeBbsModel> getEpisode_bbs() {
        return episode_bbs;
    }

    public void setEpisode_bbs(List<EpisodeBbsModel> episode_bbs) {
        this.episode_bbs = episode_bbs;
    }

    /**
     * Static accessor for CREATOR, the factory Android uses to rebuild instances from a Parcel.
     */
    public static Creator<VideoIntroModel> getCREATOR() {
        return CREATOR;
    }

    public int getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(int episode_id) {
        this.episode_id = episode_id;
    }

    public String getEpisode_name() {
        return episode_name;
    }

    public void setEpisode_name(String episode_name) {
        this.episode_name = episode_name;
    }

    public String getEpisode_number() {
        return episode_number;
    }

    public void setEpisode_number(String episode_number) {
        this.episode_number = episode_number;
    }

    public String getEpisode_pic() {
        return episode_pic;
    }

    public void setEpisode_pic(String episode_pic) {
        this.episode_pic = episode_pic;
    }

    public String getEpisode_brife() {
        return episode_brife;
    }

    public void setEpisode_brife(String episode_brife) {
        this.episode_brife = episode_brife;
    }

    public String getEpisode_link() {
        return episode_link;
    }

    public void setEpisode_link(String episode_link) {
        this.episode_link = episode_link;
    }

    public int getBbs_num() {
        return bbs_num;
    }

    public void setBbs_num(int bbs_num) {
        this.bbs_num = bbs_num;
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

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is one int, five strings, one int, then two strings; the Parcel
        // constructor reads in the same order, so adding or moving a field means changing both
        // places.
        parcel.writeInt(this.episode_id);
        parcel.writeString(this.episode_name);
        parcel.writeString(this.episode_number);
        parcel.writeString(this.episode_pic);
        parcel.writeString(this.episode_brife);
        parcel.writeString(this.episode_link);
        parcel.writeInt(this.bbs_num);
        parcel.writeString(this.update_time);
        parcel.writeString(this.create_time);
    }

    /**
     * No-argument constructor, which ORMLite needs to create objects from rows and which callers
     * use to build the object by hand.
     */
    public VideoIntroModel() {
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them; a mismatch would shift every
     * later value into the wrong field.
     */
    protected VideoIntroModel(Parcel in) {
        this.episode_id = in.readInt();
        this.episode_name = in.readString();
        this.episode_number = in.readString();
        this.episode_pic = in.readString();
        this.episode_brife = in.readString();
        this.episode_link = in.readString();
        this.bbs_num = in.readInt();
        this.update_time = in.readString();
        this.create_time = in.readString();
    }

    /**
     * newArray only allocates an array of nulls of the given size; createFromParcel does the
     * actual reading.
     */
    public static final Creator<VideoIntroModel> CREATOR = new Creator<VideoIntroModel>() {
        public VideoIntroModel createFromParcel(Parcel source) {
            return new VideoIntroModel(source);
        }

        public VideoIntroModel[] newArray(int size) {
            return new VideoIntroModel[size];
        }
    };
}
