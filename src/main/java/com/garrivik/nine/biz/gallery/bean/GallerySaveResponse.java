/*
 * Wraps one PaintBbsBeanModel, not a list, as the data of a BaseBeanResponse, and can be written
 * with java.io serialization.
 */
package com.garrivik.nine.biz.gallery.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.io.Serializable;

public class GallerySaveResponse extends BaseBeanResponse implements Serializable{

    private PaintBbsBeanModel data;

    public PaintBbsBeanModel getData() {
        return data;
    }

    public void setData(PaintBbsBeanModel data) {
        this.data = data;
    }
}
