/*
 * Collects what the user entered for a new moment through setters, then turns itself into JSON
 * through toString. Only type, filearray and videourl have getters, so the other values are read
 * back only from that JSON. filearray holds CircleFriendsImageModel entries whose paths can be
 * changed in place, so toString should run after they hold their final values.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Content of a moment being published. toString() gives the JSON sent as moment_content, which the
 * feed reads back as CircleFriendsResponse_MsgAndIMG, so the field names must match that class.
 * type: "1" text only, "2" images, "3" video (filearray then holds the cover).
 */
public class CircleFriendsContentModel {

    private String type;
    private String content;
    private List<CircleFriendsImageModel> filearray;
    private String videourl;
    private String locationname;
    private String latitude;
    private String longitude;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CircleFriendsImageModel> getFilearray() {
        return filearray;
    }

    public void setFilearray(List<CircleFriendsImageModel> filearray) {
        this.filearray = filearray;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // A fresh Gson is used on each call. Default Gson leaves out null fields, so type "1" with
        // content "hi" and nothing else set yields {"type":"1","content":"hi"}.
        return new Gson().toJson(this);
    }

    /**
     * One picture (or the video cover): a local path before upload, the remote path after.
     */
    public static class CircleFriendsImageModel {

        private String fileurl;

        public CircleFriendsImageModel(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }
    }
}
