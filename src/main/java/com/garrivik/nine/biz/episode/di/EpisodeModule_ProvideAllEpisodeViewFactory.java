/*
 * Dagger factory that asks EpisodeModule for its AllEpisodeView on every get call.
 */
package com.garrivik.nine.biz.episode.di;

import com.garrivik.nine.biz.episode.view.AllEpisodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpisodeModule_ProvideAllEpisodeViewFactory implements Factory<AllEpisodeView> {
  private final EpisodeModule module;

  public EpisodeModule_ProvideAllEpisodeViewFactory(EpisodeModule module) {
    this.module = module;
  }

  @Override
  public AllEpisodeView get() {
    // A null view makes checkNotNull throw NullPointerException with this message, as happens when
    // the module was built for the detail screen.
    return Preconditions.checkNotNull(module.provideAllEpisodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllEpisodeView> create(EpisodeModule module) {
    return new EpisodeModule_ProvideAllEpisodeViewFactory(module);
  }
}
