/*
 * Dagger factory: get() builds the presenter with a view from viewProvider, then passes it to the
 * members injector so service is set before the presenter is returned. Each call gives a new
 * instance, and create is a static shortcut for the constructor.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsLovePagePresenter_Factory implements Factory<CircleFriendsLovePagePresenter> {
  private final MembersInjector<CircleFriendsLovePagePresenter> circleFriendsLovePagePresenterMembersInjector;

  private final Provider<CircleFriendsLovePageView> viewProvider;

  public CircleFriendsLovePagePresenter_Factory(
      MembersInjector<CircleFriendsLovePagePresenter> circleFriendsLovePagePresenterMembersInjector,
      Provider<CircleFriendsLovePageView> viewProvider) {
    this.circleFriendsLovePagePresenterMembersInjector =
        circleFriendsLovePagePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsLovePagePresenter get() {
    return MembersInjectors.injectMembers(
        circleFriendsLovePagePresenterMembersInjector,
        new CircleFriendsLovePagePresenter(viewProvider.get()));
  }

  public static Factory<CircleFriendsLovePagePresenter> create(
      MembersInjector<CircleFriendsLovePagePresenter>
          circleFriendsLovePagePresenterMembersInjector,
      Provider<CircleFriendsLovePageView> viewProvider) {
    return new CircleFriendsLovePagePresenter_Factory(
        circleFriendsLovePagePresenterMembersInjector, viewProvider);
  }
}
