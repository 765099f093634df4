/*
 * Builds OpenUrlPresenter instances for Dagger: get() takes a view from its provider, calls the
 * constructor, then hands the new object to the members injector so its injected fields are filled
 * before it is returned.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.biz.discover.view.OpenUrlView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenUrlPresenter_Factory implements Factory<OpenUrlPresenter> {
  private final MembersInjector<OpenUrlPresenter> openUrlPresenterMembersInjector;

  private final Provider<OpenUrlView> viewProvider;

  public OpenUrlPresenter_Factory(
      MembersInjector<OpenUrlPresenter> openUrlPresenterMembersInjector,
      Provider<OpenUrlView> viewProvider) {
    this.openUrlPresenterMembersInjector = openUrlPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public OpenUrlPresenter get() {
    // Constructor injection comes first and field injection second, so mDiscoverService stays
    // unset until injectMembers has run on the new presenter.
    return MembersInjectors.injectMembers(
        openUrlPresenterMembersInjector, new OpenUrlPresenter(viewProvider.get()));
  }

  public static Factory<OpenUrlPresenter> create(
      MembersInjector<OpenUrlPresenter> openUrlPresenterMembersInjector,
      Provider<OpenUrlView> viewProvider) {
    return new OpenUrlPresenter_Factory(openUrlPresenterMembersInjector, viewProvider);
  }
}
