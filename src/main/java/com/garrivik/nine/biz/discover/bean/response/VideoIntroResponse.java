/*
 * Response carrying a list of VideoIntroModel episodes in data, extending BaseBeanResponse;
 * getData returns the list as set, possibly null.
 */
package com.garrivik.nine.biz.discover.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;

import java.util.List;

public class VideoIntroResponse extends BaseBeanResponse {
    private List<VideoIntroModel> data;

    public List<VideoIntroModel> getData() {
        return data;
    }

    public void setData(List<VideoIntroModel> data) {
        this.data = data;
    }
}
