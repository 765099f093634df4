/*
 * Builds an AddFriendPresenter in two steps. The constructor gets the view from its provider, and
 * then the members injector fills the @Inject repository field.
 */
package com.garrivik.nine.biz.friend.presenter;

import com.garrivik.nine.biz.friend.view.AddFriendView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFriendPresenter_Factory implements Factory<AddFriendPresenter> {
  private final MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector;

  private final Provider<AddFriendView> viewProvider;

  public AddFriendPresenter_Factory(
      MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector,
      Provider<AddFriendView> viewProvider) {
    this.addFriendPresenterMembersInjector = addFriendPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddFriendPresenter get() {
    // Each get call makes a new presenter. Injection has to follow construction because
    // mUserRepository is not a constructor argument and stays null until this step runs.
    return MembersInjectors.injectMembers(
        addFriendPresenterMembersInjector, new AddFriendPresenter(viewProvider.get()));
  }

  public static Factory<AddFriendPresenter> create(
      MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector,
      Provider<AddFriendView> viewProvider) {
    return new AddFriendPresenter_Factory(addFriendPresenterMembersInjector, viewProvider);
  }
}
