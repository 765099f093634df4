/*
 * Dagger factory: get() first builds the presenter with a view from viewProvider, then passes it
 * to the members injector to fill service and mAdRepository. So the presenter's injected fields
 * are only usable after construction, and every call returns a new instance. create wraps the
 * constructor.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsDiscussPresenter_Factory implements Factory<CircleFriendsDiscussPresenter> {
  private final MembersInjector<CircleFriendsDiscussPresenter> circleFriendsDiscussPresenterMembersInjector;

  private final Provider<CircleFriendsDiscussView> viewProvider;

  public CircleFriendsDiscussPresenter_Factory(
      MembersInjector<CircleFriendsDiscussPresenter> circleFriendsDiscussPresenterMembersInjector,
      Provider<CircleFriendsDiscussView> viewProvider) {
    this.circleFriendsDiscussPresenterMembersInjector =
        circleFriendsDiscussPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsDiscussPresenter get() {
    // The injector runs on the new object after the constructor has finished, and the same object
    // is returned.
    return MembersInjectors.injectMembers(
        circleFriendsDiscussPresenterMembersInjector,
        new CircleFriendsDiscussPresenter(viewProvider.get()));
  }

  public static Factory<CircleFriendsDiscussPresenter> create(
      MembersInjector<CircleFriendsDiscussPresenter> circleFriendsDiscussPresenterMembersInjector,
      Provider<CircleFriendsDiscussView> viewProvider) {
    return new CircleFriendsDiscussPresenter_Factory(
        circleFriendsDiscussPresenterMembersInjector, viewProvider);
  }
}
