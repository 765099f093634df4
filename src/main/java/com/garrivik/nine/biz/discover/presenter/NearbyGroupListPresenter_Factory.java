/*
 * Builds NearbyGroupListPresenter instances for Dagger. get takes the view from its provider, runs
 * the constructor, then passes the object through the members injector so the service and group
 * repository are set before it is returned. create is the static entry point that pairs the
 * injector with the view provider. The presenter's page counter starts at 1 on each new instance.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.biz.group.view.NearbyGroupListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NearbyGroupListPresenter_Factory
    implements Factory<NearbyGroupListPresenter> {
  private final MembersInjector<NearbyGroupListPresenter> nearbyGroupListPresenterMembersInjector;

  private final Provider<NearbyGroupListView> viewProvider;

  public NearbyGroupListPresenter_Factory(
      MembersInjector<NearbyGroupListPresenter> nearbyGroupListPresenterMembersInjector,
      Provider<NearbyGroupListView> viewProvider) {
    this.nearbyGroupListPresenterMembersInjector = nearbyGroupListPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public NearbyGroupListPresenter get() {
    // Construction with the view comes first and field injection follows on that object, which
    // MembersInjectors.injectMembers returns; the constructor therefore cannot use either injected
    // field.
    return MembersInjectors.injectMembers(
        nearbyGroupListPresenterMembersInjector, new NearbyGroupListPresenter(viewProvider.get()));
  }

  public static Factory<NearbyGroupListPresenter> create(
      MembersInjector<NearbyGroupListPresenter> nearbyGroupListPresenterMembersInjector,
      Provider<NearbyGroupListView> viewProvider) {
    return new NearbyGroupListPresenter_Factory(nearbyGroupListPresenterMembersInjector, viewProvider);
  }
}
