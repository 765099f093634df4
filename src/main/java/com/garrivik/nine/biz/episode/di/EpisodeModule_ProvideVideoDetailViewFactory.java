/*
 * Dagger factory that asks EpisodeModule for its VideoDetailView on every get call.
 */
package com.garrivik.nine.biz.episode.di;

import com.garrivik.nine.biz.episode.view.VideoDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpisodeModule_ProvideVideoDetailViewFactory implements Factory<VideoDetailView> {
  private final EpisodeModule module;

  public EpisodeModule_ProvideVideoDetailViewFactory(EpisodeModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailView get() {
    // A null view makes checkNotNull throw NullPointerException with this message, as happens when
    // the module was built for the all-episodes screen.
    return Preconditions.checkNotNull(module.provideVideoDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDetailView> create(EpisodeModule module) {
    return new EpisodeModule_ProvideVideoDetailViewFactory(module);
  }
}
