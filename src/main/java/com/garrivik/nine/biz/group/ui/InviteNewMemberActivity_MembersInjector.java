/*
 * Sets InviteNewMemberActivity's mPresenter field from a Provider, taking a new value from it on
 * every injection.
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteNewMemberActivity_MembersInjector
    implements MembersInjector<InviteNewMemberActivity> {
  private final Provider<InviteNewMemberPresenter> mPresenterProvider;

  public InviteNewMemberActivity_MembersInjector(
      Provider<InviteNewMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteNewMemberActivity> create(
      Provider<InviteNewMemberPresenter> mPresenterProvider) {
    return new InviteNewMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteNewMemberActivity instance) {
    // A null activity fails at once with a NullPointerException instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant taking the provider as an argument; unlike injectMembers it does not check the
   * instance for null.
   */
  public static void injectMPresenter(
      InviteNewMemberActivity instance, Provider<InviteNewMemberPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
