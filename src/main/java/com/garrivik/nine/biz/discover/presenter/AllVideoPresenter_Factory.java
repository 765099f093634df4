/*
 * Builds AllVideoPresenter instances for Dagger. get takes the view from its provider, runs the
 * constructor, then passes the new object through the members injector so the service and
 * repository fields are filled before it is returned. create is the static entry point that pairs
 * the injector with the view provider.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.biz.discover.view.AllVideoView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllVideoPresenter_Factory implements Factory<AllVideoPresenter> {
  private final MembersInjector<AllVideoPresenter> allVideoPresenterMembersInjector;

  private final Provider<AllVideoView> viewProvider;

  public AllVideoPresenter_Factory(
      MembersInjector<AllVideoPresenter> allVideoPresenterMembersInjector,
      Provider<AllVideoView> viewProvider) {
    this.allVideoPresenterMembersInjector = allVideoPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AllVideoPresenter get() {
    // Order matters: the constructor receives only the view, and field injection then runs on the
    // finished object; MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        allVideoPresenterMembersInjector, new AllVideoPresenter(viewProvider.get()));
  }

  public static Factory<AllVideoPresenter> create(
      MembersInjector<AllVideoPresenter> allVideoPresenterMembersInjector,
      Provider<AllVideoView> viewProvider) {
    return new AllVideoPresenter_Factory(allVideoPresenterMembersInjector, viewProvider);
  }
}
