/*
 * Wraps the reply to adding an episode comment: BaseBeanResponse plus a data field holding the
 * single comment created, which is null until set.
 */
package com.garrivik.nine.biz.discover.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.discover.bean.model.EpisodeBbsModel;

public class AddEpisodeCommentResponse extends BaseBeanResponse {
    private EpisodeBbsModel data;

    public EpisodeBbsModel getData() {
        return data;
    }

    public void setData(EpisodeBbsModel data) {
        this.data = data;
    }
}
