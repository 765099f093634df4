/*
 * Model of one child reply that Android can parcel and that joins AdMomentBbsWrapper lists as item
 * type 2. It is filled through the no-arg constructor and setters, or rebuilt by CREATOR, which
 * calls the protected Parcel constructor; writeToParcel and that constructor share one fixed field
 * order. It mirrors MomentCommentReplyModel field for field, except that its first id is
 * moment_bbs_id and it has no nested reply list, which lets MomentCommentReplyModel parcel a list
 * of these inside itself.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.user.bean.model.UserModel;

public class MomentCommentReplyChildModel implements Parcelable, AdMomentBbsWrapper {

    /**
     * Takes the same first parcel slot that bbs_id takes in MomentCommentReplyModel, under a
     * different name.
     */
    private int moment_bbs_id;
    private long user_id;
    private long original_bbs_id;
    private int moment_id;
    private long replyer_id;
    private int replyer_bbs_id;
    /**
     * Stored as given; nothing here ties replyer_num to any count of replies.
     */
    private int replyer_num;
    private String bbs_content;
    private int like_num;
    /**
     * These flags stay raw strings with no parsing; this class exposes is_like as a String through
     * getIs_like, while the parent model offers only a boolean isLike.
     */
    private String is_effective;
    private String is_vip;
    private String update_time;
    private String create_time;

    /**
     * Both UserModel fields are parcelled with writeSerializable, so UserModel must be
     * Serializable; a null user or replyer is written as null and read back as null.
     */
    private UserModel user;

    private UserModel replyer;
    private String is_like;


    public int getMoment_bbs_id() {
        return moment_bbs_id;
    }

    public void setMoment_bbs_id(int moment_bbs_id) {
        this.moment_bbs_id = moment_bbs_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getOriginal_bbs_id() {
        return original_bbs_id;
    }

    public void setOriginal_bbs_id(long original_bbs_id) {
        this.original_bbs_id = original_bbs_id;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public long getReplyer_id() {
        return replyer_id;
    }

    public void setReplyer_id(long replyer_id) {
        this.replyer_id = replyer_id;
    }

    public int getReplyer_bbs_id() {
        return replyer_bbs_id;
    }

    public void setReplyer_bbs_id(int replyer_bbs_id) {
        this.replyer_bbs_id = replyer_bbs_id;
    }

    public int getReplyer_num() {
        return replyer_num;
    }

    public void setReplyer_num(int replyer_num) {
        this.replyer_num = replyer_num;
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

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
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

    public UserModel getReplyer() {
        return replyer;
    }

    public void setReplyer(UserModel replyer) {
        this.replyer = replyer;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }


    @Override
    public int getItemType() {
        //子回复
        return 2;
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the parcel format: the Parcel constructor must read the same
     * types in the same order, or every later field is read from the wrong bytes. Adding a field
     * means adding it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.moment_bbs_id);
        dest.writeLong(this.user_id);
        dest.writeLong(this.original_bbs_id);
        dest.writeInt(this.moment_id);
        dest.writeLong(this.replyer_id);
        dest.writeInt(this.replyer_bbs_id);
        dest.writeInt(this.replyer_num);
        dest.writeString(this.bbs_content);
        dest.writeInt(this.like_num);
        dest.writeString(this.is_effective);
        dest.writeString(this.is_vip);
        dest.writeString(this.update_time);
        dest.writeString(this.create_time);
        // These go through Java serialization inside the parcel, so they cost more space and time
        // than the plain int, long and String writes above.
        dest.writeSerializable(this.user);
        dest.writeSerializable(this.replyer);
        dest.writeString(this.is_like);
    }

    /**
     * Leaves every field at its default, 0 for numbers and null for strings and users, until
     * setters fill it.
     */
    public MomentCommentReplyChildModel() {
    }

    /**
     * Reached through CREATOR; each read matches the write at the same position in writeToParcel.
     */
    protected MomentCommentReplyChildModel(Parcel in) {
        this.moment_bbs_id = in.readInt();
        this.user_id = in.readLong();
        this.original_bbs_id = in.readLong();
        this.moment_id = in.readInt();
        this.replyer_id = in.readLong();
        this.replyer_bbs_id = in.readInt();
        this.replyer_num = in.readInt();
        this.bbs_content = in.readString();
        this.like_num = in.readInt();
        this.is_effective = in.readString();
        this.is_vip = in.readString();
        this.update_time = in.readString();
        this.create_time = in.readString();
        // The cast holds because writeToParcel stored a UserModel, or null, at this same position;
        // null casts without error.
        this.user = (UserModel) in.readSerializable();
        this.replyer = (UserModel) in.readSerializable();
        this.is_like = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR to rebuild instances;
     * MomentCommentReplyModel also passes it to createTypedArrayList to rebuild replyer_bbs_list.
     */
    public static final Parcelable.Creator<MomentCommentReplyChildModel> CREATOR = new Parcelable.Creator<MomentCommentReplyChildModel>() {
        @Override
        public MomentCommentReplyChildModel createFromParcel(Parcel source) {
            return new MomentCommentReplyChildModel(source);
        }

        @Override
        public MomentCommentReplyChildModel[] newArray(int size) {
            // Only allocates the array; every element starts as null.
            return new MomentCommentReplyChildModel[size];
        }
    };
}
