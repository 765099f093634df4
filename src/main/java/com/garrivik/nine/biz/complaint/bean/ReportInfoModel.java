/*
 * Describes one complaint as a Serializable bean: its category code, the kind and id of the thing
 * reported, and the content body.
 */
package com.garrivik.nine.biz.complaint.bean;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReportInfoModel implements Serializable {
    /**
     * Category codes are numeric strings; the setters accept any string, so these constants are
     * the only guide to valid values.
     */
    public static final String AD = "2";
    public static final String SEX = "1";
    public static final String ABUSIVE = "3";
    public static final String HARASS = "4";

    public static final String USER = "user";
    public static final String GROUP = "group";
    public static final String MOMENT = "moment";
    public static final String MOMENT_BBS = "moment_bbs";
    public static final String EPISDE_BBS = "episde_bbs";


    private String complaintType;
    private String targetType;
    private String targetId;
    /**
     * Must stay Serializable for this object to serialize; ReportContentModel is, and the list its
     * constructor builds is an ArrayList.
     */
    private ReportContentModel complaintContent;

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public ReportContentModel getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(ReportContentModel complaintContent) {
        this.complaintContent = complaintContent;
    }

    /**
     * Member-less markers with SOURCE retention, so they leave no trace in class files and add no
     * checking of their own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface COMPLAINT_TYPE{

    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface TARGET_TYPE{

    }
}
