/*
 * Builds a presenter in two steps: it calls the constructor with the view from viewProvider, then
 * hands the new instance to the members injector, which fills the @Inject fields. The fields are
 * therefore set only after the constructor has returned.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsPresenter_userhome_Factory implements Factory<CircleFriendsPresenter_userhome> {
  private final MembersInjector<CircleFriendsPresenter_userhome>
      circleFriendsPresenter_userhomeMembersInjector;

  private final Provider<CircleFriendsView_userhome> viewProvider;

  public CircleFriendsPresenter_userhome_Factory(
      MembersInjector<CircleFriendsPresenter_userhome>
          circleFriendsPresenter_userhomeMembersInjector,
      Provider<CircleFriendsView_userhome> viewProvider) {
    this.circleFriendsPresenter_userhomeMembersInjector =
        circleFriendsPresenter_userhomeMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsPresenter_userhome get() {
    // Each call creates a new presenter and a new view lookup, so nothing is shared between calls.
    return MembersInjectors.injectMembers(
        circleFriendsPresenter_userhomeMembersInjector,
        new CircleFriendsPresenter_userhome(viewProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<CircleFriendsPresenter_userhome> create(
      MembersInjector<CircleFriendsPresenter_userhome>
          circleFriendsPresenter_userhomeMembersInjector,
      Provider<CircleFriendsView_userhome> viewProvider) {
    return new CircleFriendsPresenter_userhome_Factory(
        circleFriendsPresenter_userhomeMembersInjector, viewProvider);
  }
}
