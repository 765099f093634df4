/*
 * Role entry with a name, an avatar address and a selection flag, which can be passed between
 * Android components as a Parcel. Only the name and avatar are written to the parcel, so a copy
 * rebuilt from it always starts unselected.
 */
package com.garrivik.nine.biz.user.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRoleModel implements Parcelable {
    private String role_name;
    private String role_avatar;
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getRole_avatar() {
        return role_avatar;
    }

    public void setRole_avatar(String role_avatar) {
        this.role_avatar = role_avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.role_name);
        dest.writeString(this.role_avatar);
    }

    public UserRoleModel() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. Changing one order without the
     * other swaps the name and avatar.
     */
    protected UserRoleModel(Parcel in) {
        this.role_name = in.readString();
        this.role_avatar = in.readString();
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserRoleModel> CREATOR = new Parcelable.Creator<UserRoleModel>() {
        @Override
        public UserRoleModel createFromParcel(Parcel source) {
            return new UserRoleModel(source);
        }

        @Override
        public UserRoleModel[] newArray(int size) {
            return new UserRoleModel[size];
        }
    };
}
