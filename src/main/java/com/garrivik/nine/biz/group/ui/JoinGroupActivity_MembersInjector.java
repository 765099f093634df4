/*
 * Sets JoinGroupActivity's mPresenter field from a Provider, taking a new value from it each time
 * injection runs.
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinGroupActivity_MembersInjector implements MembersInjector<JoinGroupActivity> {
  private final Provider<JoinGroupPresenter> mPresenterProvider;

  public JoinGroupActivity_MembersInjector(Provider<JoinGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinGroupActivity> create(
      Provider<JoinGroupPresenter> mPresenterProvider) {
    return new JoinGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinGroupActivity instance) {
    // Rejects a null activity with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that takes the provider as an argument and writes the field without a null check
   * on the instance.
   */
  public static void injectMPresenter(
      JoinGroupActivity instance, Provider<JoinGroupPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
