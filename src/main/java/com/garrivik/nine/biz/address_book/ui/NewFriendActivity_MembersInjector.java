/*
 * Sets NewFriendActivity's @Inject field mPresenter from a Provider of NewFriendPresenter. It
 * offers two routes: injectMembers, which rejects a null activity, and the static
 * injectMPresenter, which does the same assignment without that check.
 */
package com.garrivik.nine.biz.address_book.ui;

import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendActivity_MembersInjector implements MembersInjector<NewFriendActivity> {
  /**
   * The provider is asked once on each injection call.
   */
  private final Provider<NewFriendPresenter> mPresenterProvider;

  public NewFriendActivity_MembersInjector(Provider<NewFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFriendActivity> create(
      Provider<NewFriendPresenter> mPresenterProvider) {
    return new NewFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFriendActivity instance) {
    if (instance == null) {
      // Fails with a clear message rather than a bare exception on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(NewFriendActivity instance,
      Provider<NewFriendPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
