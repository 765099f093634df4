/*
 * Builds a FriendPresenter in two steps. The constructor gets the view from its provider, and then
 * the members injector fills the @Inject repository field.
 */
package com.garrivik.nine.biz.friend.presenter;

import com.garrivik.nine.biz.friend.view.FriendView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  private final MembersInjector<FriendPresenter> friendPresenterMembersInjector;

  private final Provider<FriendView> viewProvider;

  public FriendPresenter_Factory(
      MembersInjector<FriendPresenter> friendPresenterMembersInjector,
      Provider<FriendView> viewProvider) {
    this.friendPresenterMembersInjector = friendPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FriendPresenter get() {
    // Each get call makes a new presenter. Injection runs after construction because
    // mUserRepository is not a constructor argument and stays null until this step.
    return MembersInjectors.injectMembers(
        friendPresenterMembersInjector, new FriendPresenter(viewProvider.get()));
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> friendPresenterMembersInjector,
      Provider<FriendView> viewProvider) {
    return new FriendPresenter_Factory(friendPresenterMembersInjector, viewProvider);
  }
}
