/*
 * Holds a complaint's text and attached file paths, built from picked media.
 */
package com.garrivik.nine.biz.complaint.bean;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Complaint body, serialised as JSON by toString. Serializable, as it travels inside a
 * ReportInfoModel extra.
 */
public class ReportContentModel implements Serializable {

    private String content;
    /**
     * Stays null when built by the no-arg constructor or with a null list; an empty list gives an
     * empty array instead.
     */
    private List<String> filearray;

    public ReportContentModel() {
    }

    public ReportContentModel(List<LocalMedia> selectList) {
        this(null, selectList);
    }

    public ReportContentModel(String content, List<LocalMedia> selectList) {
        this.content = content;
        if(selectList != null){
            filearray = new ArrayList<>();
            // Each media contributes its getValidPath string, in the order of the selection.
            for (LocalMedia media : selectList){
                filearray.add(media.getValidPath());
            }
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFilearray() {
        return filearray;
    }

    public void setFilearray(List<String> filearray) {
        this.filearray = filearray;
    }

    @Override
    public String toString() {

        // fastjson reads the getters, so the output has content and filearray keys, with null
        // fields left out under its default settings.
        return JSON.toJSONString(this);
    }
}
