/*
 * Builds CircleFriendsPresenter in two steps: get() constructs it with the view taken from
 * viewProvider, then passes the new instance to the members injector. That fills the five injected
 * fields before the presenter is returned.
 */
package com.garrivik.nine.biz.circle_friends_2.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsPresenter_Factory implements Factory<CircleFriendsPresenter> {
  private final MembersInjector<CircleFriendsPresenter> circleFriendsPresenterMembersInjector;

  private final Provider<CircleFriendsView_1> viewProvider;

  /**
   * Both dependencies are stored as given, and nothing is resolved until get() runs.
   */
  public CircleFriendsPresenter_Factory(
      MembersInjector<CircleFriendsPresenter> circleFriendsPresenterMembersInjector,
      Provider<CircleFriendsView_1> viewProvider) {
    this.circleFriendsPresenterMembersInjector = circleFriendsPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsPresenter get() {
    // Injection happens on every get(), so each returned presenter is complete before any caller
    // can use it.
    return MembersInjectors.injectMembers(
        circleFriendsPresenterMembersInjector, new CircleFriendsPresenter(viewProvider.get()));
  }

  public static Factory<CircleFriendsPresenter> create(
      MembersInjector<CircleFriendsPresenter> circleFriendsPresenterMembersInjector,
      Provider<CircleFriendsView_1> viewProvider) {
    return new CircleFriendsPresenter_Factory(circleFriendsPresenterMembersInjector, viewProvider);
  }
}
