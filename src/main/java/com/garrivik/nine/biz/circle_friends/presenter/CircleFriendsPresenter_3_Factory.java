/*
 * Builds CircleFriendsPresenter_3 instances for dependency injection. get() takes a view from the
 * view provider, calls the presenter constructor with it, then passes the new object through the
 * members injector, so the service, repository and cache fields are filled before it is returned.
 * The static create method wires both collaborators into a new factory.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsPresenter_3_Factory implements Factory<CircleFriendsPresenter_3> {
  private final MembersInjector<CircleFriendsPresenter_3> circleFriendsPresenter_3MembersInjector;

  private final Provider<CircleFriendsView_3> viewProvider;

  public CircleFriendsPresenter_3_Factory(
      MembersInjector<CircleFriendsPresenter_3> circleFriendsPresenter_3MembersInjector,
      Provider<CircleFriendsView_3> viewProvider) {
    this.circleFriendsPresenter_3MembersInjector = circleFriendsPresenter_3MembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsPresenter_3 get() {
    // The constructor must run before field injection, since the injector needs an existing
    // instance to assign service, repository and cache.
    return MembersInjectors.injectMembers(
        circleFriendsPresenter_3MembersInjector, new CircleFriendsPresenter_3(viewProvider.get()));
  }

  public static Factory<CircleFriendsPresenter_3> create(
      MembersInjector<CircleFriendsPresenter_3> circleFriendsPresenter_3MembersInjector,
      Provider<CircleFriendsView_3> viewProvider) {
    return new CircleFriendsPresenter_3_Factory(
        circleFriendsPresenter_3MembersInjector, viewProvider);
  }
}
