/*
 * Sets UserHomeActivity's presenter field from a Dagger provider. injectMembers rejects a null
 * instance with a NullPointerException, then assigns provider.get(). The static injectMPresenter
 * does the same assignment without the null check.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.UserHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeActivity_MembersInjector implements MembersInjector<UserHomeActivity> {
  private final Provider<UserHomePresenter> mPresenterProvider;

  public UserHomeActivity_MembersInjector(Provider<UserHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeActivity> create(
      Provider<UserHomePresenter> mPresenterProvider) {
    return new UserHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new presenter or a shared one depends on the provider's scope,
    // which is decided outside this class.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      UserHomeActivity instance, Provider<UserHomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
