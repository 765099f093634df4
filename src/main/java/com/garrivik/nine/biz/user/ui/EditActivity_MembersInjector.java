/*
 * Dagger member injector for EditActivity that sets its @Inject presenter field from a Provider,
 * asking the provider for a value on each call.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.EditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<EditPresenter> mPresenterProvider;

  public EditActivity_MembersInjector(Provider<EditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditActivity> create(Provider<EditPresenter> mPresenterProvider) {
    return new EditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form with no null check, so a null instance fails with a NullPointerException on the
   * assignment instead of the message above.
   */
  public static void injectMPresenter(EditActivity instance,
      Provider<EditPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
