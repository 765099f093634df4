/*
 * Holds the three lists that make up one discover payload (groups, episodes and goods), each
 * stored as given by its setter and returned as is by its getter.
 */
package com.garrivik.nine.biz.discover.bean.model;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.shop.bean.GoodsModel;

import java.util.List;

public class DiscoverModel {

    /**
     * Each list stays null until its setter is called, so callers must check for null before
     * iterating.
     */
    private List<GroupIntroModel> group_list;
    private List<VideoIntroModel> episode_list;
    private List<GoodsModel> ware_list;

    public List<GroupIntroModel> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupIntroModel> group_list) {
        this.group_list = group_list;
    }

    public List<VideoIntroModel> getEpisode_list() {
        return episode_list;
    }

    public void setEpisode_list(List<VideoIntroModel> episode_list) {
        this.episode_list = episode_list;
    }

    public List<GoodsModel> getWare_list() {
        return ware_list;
    }

    public void setWare_list(List<GoodsModel> ware_list) {
        this.ware_list = ware_list;
    }

}
