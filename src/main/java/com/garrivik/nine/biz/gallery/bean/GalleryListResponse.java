/*
 * Response body whose data list holds the gallery models of one page. data stays null until it is
 * set.
 */
package com.garrivik.nine.biz.gallery.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

/**
 * One page of gallery works.
 */
public class GalleryListResponse extends BaseBeanResponse {

    private List<GalleryModel> data;

    public List<GalleryModel> getData() {
        return data;
    }

    public void setData(List<GalleryModel> data) {
        this.data = data;
    }
}
