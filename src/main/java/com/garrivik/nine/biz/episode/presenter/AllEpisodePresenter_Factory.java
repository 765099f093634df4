/*
 * Builds an AllEpisodePresenter for Dagger in two steps. It calls the constructor with the view
 * from viewProvider, then hands the new object to the members injector, which fills its injected
 * fields. The order matters because the presenter's service and repository fields stay null until
 * the second step.
 */
package com.garrivik.nine.biz.episode.presenter;

import com.garrivik.nine.biz.episode.view.AllEpisodeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllEpisodePresenter_Factory implements Factory<AllEpisodePresenter> {
  private final MembersInjector<AllEpisodePresenter> allEpisodePresenterMembersInjector;

  private final Provider<AllEpisodeView> viewProvider;

  public AllEpisodePresenter_Factory(
      MembersInjector<AllEpisodePresenter> allEpisodePresenterMembersInjector,
      Provider<AllEpisodeView> viewProvider) {
    this.allEpisodePresenterMembersInjector = allEpisodePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AllEpisodePresenter get() {
    // The instance returned here is the one the injector has just filled.
    return MembersInjectors.injectMembers(
        allEpisodePresenterMembersInjector, new AllEpisodePresenter(viewProvider.get()));
  }

  public static Factory<AllEpisodePresenter> create(
      MembersInjector<AllEpisodePresenter> allEpisodePresenterMembersInjector,
      Provider<AllEpisodeView> viewProvider) {
    return new AllEpisodePresenter_Factory(allEpisodePresenterMembersInjector, viewProvider);
  }
}
