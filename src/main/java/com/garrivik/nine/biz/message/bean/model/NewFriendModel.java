/*
 * Stores one incoming friend or group request as a row in the new_friend table and passes it
 * between Android components as a Parcelable. A record whose groupId is non-null is treated as a
 * group request, and any other record as a friend request. getItemType maps this to GROUP or
 * FRIEND for a multi-item list. groupObject and applier are foreign rows that load with the record
 * and are parcelled as Serializable objects.
 */
package com.garrivik.nine.biz.message.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * 新朋友
 */

@DatabaseTable(tableName = "new_friend")
public class NewFriendModel implements MultiItemEntity, Parcelable {
    /**
     * The database assigns this id on insert, and it stays 0 on an object that has not yet been
     * inserted.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String groupId;
    @DatabaseField
    private String groupName;
    @DatabaseField
    private String applyer;
    @DatabaseField
    private String reason;
    /**
     * The column stores the foreign row's id, and foreignAutoRefresh loads the full
     * GroupIntroModel whenever this record is queried.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private GroupIntroModel groupObject;
    /**
     * These are the item types returned by getItemType.
     */
    public static final int FRIEND = 1;
    public static final int GROUP = 2;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private UserModel applier;

    @Override
    public int getItemType() {
        // Only null counts as "no group", so an empty groupId string still yields GROUP.
        if (getGroupId() != null) {
            return GROUP;
        }
        return FRIEND;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getApplyer() {
        return applyer;
    }

    public void setApplyer(String applyer) {
        this.applyer = applyer;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public GroupIntroModel getGroupObject() {
        return groupObject;
    }

    public void setGroupObject(GroupIntroModel groupObject) {
        this.groupObject = groupObject;
    }

    public UserModel getApplier() {
        return applier;
    }

    public void setApplier(UserModel applier) {
        this.applier = applier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed order that the Parcel constructor reads back. Any added field
        // must take the same position in both methods.
        dest.writeInt(this.id);
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.applyer);
        dest.writeString(this.reason);
        // Both foreign objects are written whole with Java serialization, not as ids.
        dest.writeSerializable(this.groupObject);
        dest.writeSerializable(this.applier);
    }

    /**
     * The no-argument constructor lets the ORM build instances when reading rows.
     */
    public NewFriendModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected NewFriendModel(Parcel in) {
        this.id = in.readInt();
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.applyer = in.readString();
        this.reason = in.readString();
        this.groupObject = (GroupIntroModel) in.readSerializable();
        this.applier = (UserModel) in.readSerializable();
    }

    public static final Parcelable.Creator<NewFriendModel> CREATOR = new Parcelable.Creator<NewFriendModel>() {
        @Override
        public NewFriendModel createFromParcel(Parcel source) {
            return new NewFriendModel(source);
        }

        @Override
        public NewFriendModel[] newArray(int size) {
            return new NewFriendModel[size];
        }
    };
}
