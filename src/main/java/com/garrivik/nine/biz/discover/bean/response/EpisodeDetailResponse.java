/*
 * Response carrying one VideoIntroModel (a single episode with its optional comment list) in data,
 * on top of BaseBeanResponse.
 */
package com.garrivik.nine.biz.discover.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;

public class EpisodeDetailResponse extends BaseBeanResponse {
    private VideoIntroModel data;

    public VideoIntroModel getData() {
        return data;
    }

    public void setData(VideoIntroModel data) {
        this.data = data;
    }
}
