/*
 * Creates MyUserHomePresenter instances for Dagger by building a new presenter around the provided
 * view and then running its members injector. The repository, service and DAO fields are therefore
 * set only after the constructor returns. userStorage is not set here at all, so callers must
 * still call setUserStorage.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.MyUserHomeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyUserHomePresenter_Factory implements Factory<MyUserHomePresenter> {
  private final MembersInjector<MyUserHomePresenter> myUserHomePresenterMembersInjector;
  private final Provider<MyUserHomeView> viewProvider;

  public MyUserHomePresenter_Factory(
      MembersInjector<MyUserHomePresenter> myUserHomePresenterMembersInjector,
      Provider<MyUserHomeView> viewProvider) {
    this.myUserHomePresenterMembersInjector = myUserHomePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyUserHomePresenter get() {
    return MembersInjectors.injectMembers(
        myUserHomePresenterMembersInjector, new MyUserHomePresenter(viewProvider.get()));
  }

  public static Factory<MyUserHomePresenter> create(
      MembersInjector<MyUserHomePresenter> myUserHomePresenterMembersInjector,
      Provider<MyUserHomeView> viewProvider) {
    return new MyUserHomePresenter_Factory(myUserHomePresenterMembersInjector, viewProvider);
  }
}
