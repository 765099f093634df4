/*
 * Builds DiscoverPresenter instances for Dagger. get takes the view from its provider, constructs
 * the presenter with it, then runs the members injector so the service and both repositories are
 * set before the object is returned. create is the static entry point that pairs the injector with
 * the view provider.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.biz.discover.view.DiscoverFragmentView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  private final MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector;

  private final Provider<DiscoverFragmentView> viewProvider;

  public DiscoverPresenter_Factory(
      MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector,
      Provider<DiscoverFragmentView> viewProvider) {
    this.discoverPresenterMembersInjector = discoverPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // Construction comes first with only the view, and field injection follows on the same object,
    // which MembersInjectors.injectMembers then returns.
    return MembersInjectors.injectMembers(
        discoverPresenterMembersInjector, new DiscoverPresenter(viewProvider.get()));
  }

  public static Factory<DiscoverPresenter> create(
      MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector,
      Provider<DiscoverFragmentView> viewProvider) {
    return new DiscoverPresenter_Factory(discoverPresenterMembersInjector, viewProvider);
  }
}
