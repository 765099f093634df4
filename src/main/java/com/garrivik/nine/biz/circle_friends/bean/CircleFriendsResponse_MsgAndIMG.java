/*
 * Read side of CircleFriendsContentModel, with the same seven field names and getters only.
 * Coordinates stay the strings they were written as.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import java.util.List;

/**
 * moment_content of a moment, parsed from the JSON string written by CircleFriendsContentModel.
 * type: "1" text only, "2" images, "3" video with its cover as the first file.
 */
public class CircleFriendsResponse_MsgAndIMG {

    private String type;
    private String content;
    private List<FilearrayBean> filearray;
    private String videourl;
    private String locationname;
    private String latitude;
    private String longitude;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<FilearrayBean> getFilearray() {
        return filearray;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getLocationname() {
        return locationname;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Mirrors the single fileurl key of CircleFriendsImageModel, so each picture or video cover
     * written at publish time reads back here.
     */
    public static class FilearrayBean {

        private String fileurl;

        public String getFileurl() {
            return fileurl;
        }
    }
}
