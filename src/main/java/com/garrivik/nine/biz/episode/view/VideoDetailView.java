/*
 * Callback contract a presenter uses to drive a video detail screen. Through it the presenter sets
 * the detail data with or without an ad, fills and scrolls the comments, updates the hint and
 * count, removes a comment, replaces the ad and obtains a Context.
 */
package com.garrivik.nine.biz.episode.view;

import android.content.Context;

import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.discover.bean.model.EpisodeBbsModel;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;

import java.util.List;

public interface VideoDetailView {

    void setDetail(VideoIntroModel detail);

    void setDetailFirst(VideoIntroModel detail);

    void setComments(List<EpisodeBbsModel> comments);

    void scrollToFirstComment(EpisodeBbsModel comment);

    void setCommentHint(String hint);

    Context context();

    void addBbsCount();

    void deleteComment(EpisodeBbsModel delComment);

    void replaceAd(AdEpisodeDetailEntity adEpisodeListEntities);

    void setDetail(VideoIntroModel detail, AdEpisodeDetailEntity adCommercialBannerModels);
}
