/*
 * Callback that a screen implements to receive a list of video intro models and show them.
 */
package com.garrivik.nine.biz.discover.view;

import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;

import java.util.List;

public interface AllVideoView {

  /**
   * 显示视频列表
   * @param videoIntroModels
   */
  void displayVideoIntro(List<VideoIntroModel> videoIntroModels);

}
