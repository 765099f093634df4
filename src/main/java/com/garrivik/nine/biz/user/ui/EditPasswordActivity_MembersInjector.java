/*
 * Dagger member injector for EditPasswordActivity. It sets the @Inject presenter field from a
 * Provider, asking the provider for a value each time it injects.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordActivity_MembersInjector implements MembersInjector<EditPasswordActivity> {
  private final Provider<EditPasswordPresenter> mPresenterProvider;

  public EditPasswordActivity_MembersInjector(Provider<EditPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPasswordActivity> create(
      Provider<EditPasswordPresenter> mPresenterProvider) {
    return new EditPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPasswordActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form with no null check; a null instance fails with a NullPointerException on the
   * assignment.
   */
  public static void injectMPresenter(EditPasswordActivity instance,
      Provider<EditPasswordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
