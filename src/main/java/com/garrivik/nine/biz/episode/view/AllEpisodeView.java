/*
 * Screen callback that receives a list of video introductions to display.
 */
package com.garrivik.nine.biz.episode.view;

import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;

import java.util.List;

public interface AllEpisodeView {
    void displayVideoIntro(List<VideoIntroModel> videoIntroModelList);
}
