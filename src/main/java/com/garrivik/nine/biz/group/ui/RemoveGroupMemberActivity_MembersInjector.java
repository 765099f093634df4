/*
 * Sets RemoveGroupMemberActivity's mPresenter field from a Provider, taking a new value from it on
 * every injection.
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveGroupMemberActivity_MembersInjector
    implements MembersInjector<RemoveGroupMemberActivity> {
  private final Provider<RemoveGroupMemberPresenter> mPresenterProvider;

  public RemoveGroupMemberActivity_MembersInjector(
      Provider<RemoveGroupMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemoveGroupMemberActivity> create(
      Provider<RemoveGroupMemberPresenter> mPresenterProvider) {
    return new RemoveGroupMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemoveGroupMemberActivity instance) {
    // A null activity fails fast with a NullPointerException instead of on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form with the provider passed in; it writes the field directly and does not check the
   * instance for null.
   */
  public static void injectMPresenter(
      RemoveGroupMemberActivity instance,
      Provider<RemoveGroupMemberPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
