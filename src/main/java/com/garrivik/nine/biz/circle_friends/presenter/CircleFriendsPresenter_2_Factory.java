/*
 * Builds presenters for dependency injection. Each get() constructs a new presenter with the view
 * from viewProvider, then fills its injected fields through the members injector. create is the
 * static way to obtain a factory.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsPresenter_2_Factory implements Factory<CircleFriendsPresenter_2> {
  private final MembersInjector<CircleFriendsPresenter_2> circleFriendsPresenter_2MembersInjector;

  /**
   * Asked once per get(), so each presenter gets whatever view the provider yields at that moment.
   */
  private final Provider<CircleFriendsView_2> viewProvider;

  public CircleFriendsPresenter_2_Factory(
      MembersInjector<CircleFriendsPresenter_2> circleFriendsPresenter_2MembersInjector,
      Provider<CircleFriendsView_2> viewProvider) {
    this.circleFriendsPresenter_2MembersInjector = circleFriendsPresenter_2MembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsPresenter_2 get() {
    // The constructor runs first, so the view is set before the fields are filled.
    // MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        circleFriendsPresenter_2MembersInjector, new CircleFriendsPresenter_2(viewProvider.get()));
  }

  public static Factory<CircleFriendsPresenter_2> create(
      MembersInjector<CircleFriendsPresenter_2> circleFriendsPresenter_2MembersInjector,
      Provider<CircleFriendsView_2> viewProvider) {
    return new CircleFriendsPresenter_2_Factory(circleFriendsPresenter_2MembersInjector, viewProvider);
  }
}
