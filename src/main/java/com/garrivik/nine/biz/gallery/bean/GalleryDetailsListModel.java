/*
 * One row of the gallery details list, holding either the whole GalleryDetailsResponse or a single
 * PaintBbsBeanModel comment; type tells a reader which of the two fields to use.
 */
package com.garrivik.nine.biz.gallery.bean;

// 画廊详情 listview adapter model
public class GalleryDetailsListModel {


    // gallery 详情
    public GalleryDetailsResponse getGalleryDetailsResponse() {
        return galleryDetailsResponse;
    }

    public void setGalleryDetailsResponse(GalleryDetailsResponse galleryDetailsResponse) {
        this.galleryDetailsResponse = galleryDetailsResponse;
    }

    public GalleryDetailsResponse galleryDetailsResponse;

    // 评论内容 条目
    public PaintBbsBeanModel getPaintBbsBeanModel() {
        return paintBbsBeanModel;
    }

    public void setPaintBbsBeanModel(PaintBbsBeanModel paintBbsBeanModel) {
        this.paintBbsBeanModel = paintBbsBeanModel;
    }

    public PaintBbsBeanModel paintBbsBeanModel;


    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The two values for type. Because type is a plain String, nothing here checks that it holds
     * one of them or that the matching field is set.
     */
    public static final String DETAILS = "DETAILS";
    public static final String ITEM = "ITEM";
}
