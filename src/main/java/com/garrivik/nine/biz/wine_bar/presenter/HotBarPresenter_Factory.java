/*
 * Builds a HotBarPresenter in two steps: the constructor gets the view from viewProvider, then the
 * members injector fills the map, user and circle-friends service fields.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotBarPresenter_Factory implements Factory<HotBarPresenter> {
  private final MembersInjector<HotBarPresenter> hotBarPresenterMembersInjector;

  private final Provider<HotBarFrgmtView> viewProvider;

  public HotBarPresenter_Factory(
      MembersInjector<HotBarPresenter> hotBarPresenterMembersInjector,
      Provider<HotBarFrgmtView> viewProvider) {
    this.hotBarPresenterMembersInjector = hotBarPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public HotBarPresenter get() {
    // Each get() creates a new presenter and calls viewProvider.get() once for it. injectMembers
    // returns that same instance after setting its fields.
    return MembersInjectors.injectMembers(
        hotBarPresenterMembersInjector, new HotBarPresenter(viewProvider.get()));
  }

  /**
   * Static entry point that takes both providers in the same order as the constructor.
   */
  public static Factory<HotBarPresenter> create(
      MembersInjector<HotBarPresenter> hotBarPresenterMembersInjector,
      Provider<HotBarFrgmtView> viewProvider) {
    return new HotBarPresenter_Factory(hotBarPresenterMembersInjector, viewProvider);
  }
}
