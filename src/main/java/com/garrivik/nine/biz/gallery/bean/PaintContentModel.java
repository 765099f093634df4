/*
 * The picture content of a painting (width, height, file url and text) in a form that can travel
 * in an Android Parcel, for example inside an Intent. toString prints the content as JSON.
 */
package com.garrivik.nine.biz.gallery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

/**
 * 画廊内容
 */
public class PaintContentModel implements Parcelable{




    private String picwidth;
    private String fileurl;
    private String content;
    private String picheight;

    public String getPicwidth() {
        return picwidth;
    }

    public void setPicwidth(String picwidth) {
        this.picwidth = picwidth;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getPicheight() {
        return picheight;
    }

    public void setPicheight(String picheight) {
        this.picheight = picheight;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (picwidth, fileurl, content, picheight) must match the read order in the
        // Parcel constructor. A Parcel stores no field names, so swapping two lines silently mixes
        // up the values.
        dest.writeString(this.picwidth);
        dest.writeString(this.fileurl);
        dest.writeString(this.content);
        dest.writeString(this.picheight);
    }

    public PaintContentModel() {
    }

    protected PaintContentModel(Parcel in) {
        this.picwidth = in.readString();
        this.fileurl = in.readString();
        this.content = in.readString();
        this.picheight = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * creates correctly typed arrays.
     */
    public static final Parcelable.Creator<PaintContentModel> CREATOR = new Parcelable.Creator<PaintContentModel>() {
        @Override
        public PaintContentModel createFromParcel(Parcel source) {
            return new PaintContentModel(source);
        }

        @Override
        public PaintContentModel[] newArray(int size) {
            return new PaintContentModel[size];
        }
    };

    @Override
    public String toString() {
        // fastjson builds the text from the getters, so the output shows the four fields; by
        // default it leaves out any field that is null.
        return JSON.toJSONString(this);
    }
}
