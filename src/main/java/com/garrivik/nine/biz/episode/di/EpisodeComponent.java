/*
 * Dagger subcomponent that uses EpisodeModule to fill the injected fields of the all-episodes
 * fragment and of the video detail activity.
 */
package com.garrivik.nine.biz.episode.di;

import com.garrivik.nine.biz.episode.ui.AllEpisodeFragment;
import com.garrivik.nine.biz.episode.ui.VideoDetailActivity;

import dagger.Subcomponent;

@Subcomponent(modules = EpisodeModule.class)
public interface EpisodeComponent {

  void inject(AllEpisodeFragment allEpisodeFragment);

  void inject(VideoDetailActivity videoDetailActivity);
}
