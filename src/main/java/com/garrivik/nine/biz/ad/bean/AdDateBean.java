/*
 * Groups the ad lists for every placement in one serializable bean: two chat lists share
 * AdChatEntity, and each other placement has its own list and entity type. AdResponse carries it
 * as its data payload. Each field is only a getter and setter pair with no checks.
 */
package com.garrivik.nine.biz.ad.bean;

import com.garrivik.nine.biz.ad.bean.entity.AdChatEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdStartEntity;

import java.io.Serializable;
import java.util.List;

public class AdDateBean implements Serializable {

    /**
     * Every list stays null until its setter is called, so readers must handle null as well as
     * empty lists.
     */
    private List<AdChatEntity> chat_middle;
    private List<AdChatEntity> chat_top;
    private List<AdStartEntity> start;
    private List<AdMomentEntity> moment;
    private List<AdMomentBbsEntity> moment_bbs;
    private List<AdDiscoveryEntity> discovery;
    private List<AdEpisodeDetailEntity> episode_detail;

    /**
     * Getters hand back the stored list itself rather than a copy, so changes a caller makes to it
     * show up in this bean.
     */
    public List<AdChatEntity> getChat_middle() {
        return chat_middle;
    }

    public void setChat_middle(List<AdChatEntity> chat_middle) {
        this.chat_middle = chat_middle;
    }

    public List<AdChatEntity> getChat_top() {
        return chat_top;
    }

    public void setChat_top(List<AdChatEntity> chat_top) {
        this.chat_top = chat_top;
    }

    public List<AdStartEntity> getStart() {
        return start;
    }

    public void setStart(List<AdStartEntity> start) {
        this.start = start;
    }

    public List<AdMomentEntity> getMoment() {
        return moment;
    }

    public void setMoment(List<AdMomentEntity> moment) {
        this.moment = moment;
    }

    public List<AdMomentBbsEntity> getMoment_bbs() {
        return moment_bbs;
    }

    public void setMoment_bbs(List<AdMomentBbsEntity> moment_bbs) {
        this.moment_bbs = moment_bbs;
    }

    public List<AdDiscoveryEntity> getDiscovery() {
        return discovery;
    }

    public void setDiscovery(List<AdDiscoveryEntity> discovery) {
        this.discovery = discovery;
    }

    public List<AdEpisodeDetailEntity> getEpisode_detail() {
        return episode_detail;
    }

    public void setEpisode_detail(List<AdEpisodeDetailEntity> episode_detail) {
        this.episode_detail = episode_detail;
    }
}
