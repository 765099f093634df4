/*
 * Dagger factory that builds a NewFriendPresenter from the view provider and then runs the members
 * injector to fill its repository fields. It returns a new presenter on every get() call.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.biz.address_book.view.NewFriendView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewFriendPresenter_Factory implements Factory<NewFriendPresenter> {
  private final MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector;

  private final Provider<NewFriendView> viewProvider;

  public NewFriendPresenter_Factory(MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector, Provider<NewFriendView> viewProvider) {  
    this.newFriendPresenterMembersInjector = newFriendPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewFriendPresenter get() {  
    // Constructor first, then field injection. The repositories are unset until injectMembers
    // returns.
    return MembersInjectors.injectMembers(newFriendPresenterMembersInjector, new NewFriendPresenter(viewProvider.get()));
  }

  /**
   * Static entry point used by the generated component, which supplies the injector and the view
   * provider.
   */
  public static Factory<NewFriendPresenter> create(MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector, Provider<NewFriendView> viewProvider) {    
    return new NewFriendPresenter_Factory(newFriendPresenterMembersInjector, viewProvider);
  }
}
