/*
 * Model of one top-level reply that Android can parcel and that joins AdMomentBbsWrapper lists as
 * item type 1. Besides the same scalar and UserModel fields as MomentCommentReplyChildModel, it
 * holds replyer_bbs_list, a list of child replies parcelled inside it through the child class's
 * CREATOR. Values arrive through setters or are rebuilt by CREATOR from a Parcel; writeToParcel
 * and the Parcel constructor keep one identical field order that ends with the child list.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

public class MomentCommentReplyModel implements Parcelable, AdMomentBbsWrapper {

    /**
     * Takes the same first parcel slot that moment_bbs_id takes in MomentCommentReplyChildModel.
     */
    private int bbs_id;
    private long user_id;
    private long original_bbs_id;
    private int moment_id;
    private long replyer_id;
    private int replyer_bbs_id;
    private int replyer_num;
    private String bbs_content;
    private int like_num;
    private String is_effective;
    private String is_vip;
    private String update_time;
    private String create_time;

    private UserModel user;

    private UserModel replyer;
    private String is_like;
    /**
     * Nested child replies; nothing here keeps replyer_num equal to this list's size.
     */
    private List<MomentCommentReplyChildModel> replyer_bbs_list;

    public int getReplyer_num() {
        return replyer_num;
    }

    public void setReplyer_num(int replyer_num) {
        this.replyer_num = replyer_num;
    }

    public int getBbs_id() {
        return bbs_id;
    }

    public void setBbs_id(int bbs_id) {
        this.bbs_id = bbs_id;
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

    /**
     * True only for the exact string "1": a null is_like gives false, and so do "0", "true" or "
     * 1".
     */
    public boolean isLike() {
        return "1".equals(is_like);
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }



    public List<MomentCommentReplyChildModel> getReplyer_bbs_list() {
        return replyer_bbs_list;
    }

    public void setReplyer_bbs_list(List<MomentCommentReplyChildModel> replyer_bbs_list) {
        this.replyer_bbs_list = replyer_bbs_list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel format and must match the Parcel constructor read for read;
     * the child list comes last, after all scalar and UserModel fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bbs_id);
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
        // UserModel must be Serializable for these writes; a null user or replyer is written as
        // null and read back as null.
        dest.writeSerializable(this.user);
        dest.writeSerializable(this.replyer);
        dest.writeString(this.is_like);
        // Writes the list size and then each child through its own writeToParcel; a null list is
        // written as a marker that reads back as null, and an empty list reads back as empty.
        dest.writeTypedList(this.replyer_bbs_list);
    }

    public MomentCommentReplyModel() {
    }

    /**
     * Reached through CREATOR; each read matches the write at the same position in writeToParcel.
     */
    protected MomentCommentReplyModel(Parcel in) {
        this.bbs_id = in.readInt();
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
        this.user = (UserModel) in.readSerializable();
        this.replyer = (UserModel) in.readSerializable();
        this.is_like = in.readString();
        // Rebuilds the children with the child class's CREATOR into a new ArrayList, so whatever
        // List type was stored comes back as an ArrayList.
        this.replyer_bbs_list = in.createTypedArrayList(MomentCommentReplyChildModel.CREATOR);
    }

    /**
     * Android looks up this public static final CREATOR to rebuild instances from a Parcel, which
     * is how a parcelled MomentCommentReplyModel comes back with its child list.
     */
    public static final Parcelable.Creator<MomentCommentReplyModel> CREATOR = new Parcelable.Creator<MomentCommentReplyModel>() {
        @Override
        public MomentCommentReplyModel createFromParcel(Parcel source) {
            return new MomentCommentReplyModel(source);
        }

        @Override
        public MomentCommentReplyModel[] newArray(int size) {
            // Only allocates the array; every element starts as null.
            return new MomentCommentReplyModel[size];
        }
    };

    /**
     * Returns 1 for the top-level reply kind, while MomentCommentReplyChildModel returns 2, so
     * holders of AdMomentBbsWrapper values can tell the two apart.
     */
    @Override
    public int getItemType() {
        //朋友圈回复
        return 1;
    }
}
