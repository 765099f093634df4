/*
 * Response whose data is a list of EpisodeBbsModel comments, added to what BaseBeanResponse holds;
 * getData returns null until setData runs.
 */
package com.garrivik.nine.biz.discover.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.discover.bean.model.EpisodeBbsModel;

import java.util.List;

public class EpisodeBbsResponse extends BaseBeanResponse {

    private List<EpisodeBbsModel> data;

    public List<EpisodeBbsModel> getData() {
        return data;
    }

    public void setData(List<EpisodeBbsModel> data) {
        this.data = data;
    }
}
