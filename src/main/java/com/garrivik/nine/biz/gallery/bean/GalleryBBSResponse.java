/*
 * Carries a list of PaintBbsBeanModel comment entries as the data of a BaseBeanResponse, and can
 * be written with java.io serialization.
 */
package com.garrivik.nine.biz.gallery.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.io.Serializable;
import java.util.List;

public class GalleryBBSResponse extends BaseBeanResponse implements Serializable{


    private List<PaintBbsBeanModel> data;

    public List<PaintBbsBeanModel> getData() {
        return data;
    }

    public void setData(List<PaintBbsBeanModel> data) {
        this.data = data;
    }

}
