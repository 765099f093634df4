/*
 * Builds presenters for the dependency graph: each get call constructs a new presenter with the
 * view from viewProvider, then passes it to the members injector so its field dependencies are
 * filled before use.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsPresenter_1_Factory implements Factory<CircleFriendsPresenter_1> {
  /**
   * Fills the presenter's injected fields after the constructor has run.
   */
  private final MembersInjector<CircleFriendsPresenter_1> circleFriendsPresenter_1MembersInjector;

  /**
   * Supplies the view passed to the presenter's constructor; it is read again on each get call.
   */
  private final Provider<CircleFriendsView_1> viewProvider;

  public CircleFriendsPresenter_1_Factory(
      MembersInjector<CircleFriendsPresenter_1> circleFriendsPresenter_1MembersInjector,
      Provider<CircleFriendsView_1> viewProvider) {
    this.circleFriendsPresenter_1MembersInjector = circleFriendsPresenter_1MembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsPresenter_1 get() {
    return MembersInjectors.injectMembers(
        circleFriendsPresenter_1MembersInjector,
        new CircleFriendsPresenter_1(viewProvider.get()));
  }

  /**
   * Static entry point that wraps both collaborators in a new factory.
   */
  public static Factory<CircleFriendsPresenter_1> create(
      MembersInjector<CircleFriendsPresenter_1> circleFriendsPresenter_1MembersInjector,
      Provider<CircleFriendsView_1> viewProvider) {
    return new CircleFriendsPresenter_1_Factory(circleFriendsPresenter_1MembersInjector, viewProvider);
  }
}
