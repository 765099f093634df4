/*
 * Fills FriendActivity's single @Inject field, mPresenter, from the provider given to create, as a
 * Dagger MembersInjector. injectMembers rejects a null instance and then calls the provider's get.
 * The static injectMPresenter does the same assignment without the null check.
 */
package com.garrivik.nine.biz.friend.ui;

import com.garrivik.nine.biz.friend.presenter.FriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendActivity_MembersInjector implements MembersInjector<FriendActivity> {
  private final Provider<FriendPresenter> mPresenterProvider;

  public FriendActivity_MembersInjector(Provider<FriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendActivity> create(
      Provider<FriendPresenter> mPresenterProvider) {
    return new FriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendActivity instance) {
    // Fails fast with a message instead of an unexplained field-write exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      FriendActivity instance, Provider<FriendPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
