/*
 * Fills FriendFragment's single @Inject field, mPresenter, from the provider given to create, as a
 * Dagger MembersInjector. injectMembers rejects a null instance and then calls the provider's get.
 * The static injectMPresenter does the same assignment but skips the null check.
 */
package com.garrivik.nine.biz.friend.ui;

import com.garrivik.nine.biz.friend.presenter.FriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<FriendPresenter> mPresenterProvider;

  public FriendFragment_MembersInjector(Provider<FriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendFragment> create(
      Provider<FriendPresenter> mPresenterProvider) {
    return new FriendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    // Fails fast with a message instead of an unexplained field-write exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      FriendFragment instance, Provider<FriendPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
