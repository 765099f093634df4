/*
 * Builds DiscoverNewPresenter instances for Dagger. get takes the view from its provider, runs the
 * constructor with it, then sends the new object through the members injector so the service and
 * both repository fields are set before it is returned. create is the static entry point that
 * pairs the injector with the view provider.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.biz.discover.view.DiscoverNewView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverNewPresenter_Factory implements Factory<DiscoverNewPresenter> {
  private final MembersInjector<DiscoverNewPresenter> discoverNewPresenterMembersInjector;

  private final Provider<DiscoverNewView> viewProvider;

  public DiscoverNewPresenter_Factory(
      MembersInjector<DiscoverNewPresenter> discoverNewPresenterMembersInjector,
      Provider<DiscoverNewView> viewProvider) {
    this.discoverNewPresenterMembersInjector = discoverNewPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public DiscoverNewPresenter get() {
    // The constructor receives only the view, and field injection then runs on the finished
    // object; MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        discoverNewPresenterMembersInjector, new DiscoverNewPresenter(viewProvider.get()));
  }

  public static Factory<DiscoverNewPresenter> create(
      MembersInjector<DiscoverNewPresenter> discoverNewPresenterMembersInjector,
      Provider<DiscoverNewView> viewProvider) {
    return new DiscoverNewPresenter_Factory(discoverNewPresenterMembersInjector, viewProvider);
  }
}
