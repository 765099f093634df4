/*
 * Holds a list of reply entries as data; the list is set through setData but read back through
 * getMomentCommentReplyModels.
 */
package com.garrivik.nine.biz.gallery.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

public class GalleryDiscussChildResponse extends BaseBeanResponse {

    private List<PaintBbsBeanModel> data;

    public List<PaintBbsBeanModel> getMomentCommentReplyModels() {
        return data;
    }

    public void setData(List<PaintBbsBeanModel> data) {
        this.data = data;
    }
}
