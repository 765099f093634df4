package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of an EditGroupNameActivity from its provider, which yields a value on
 * each get call.
 */
public final class EditGroupNameActivity_MembersInjector implements MembersInjector<EditGroupNameActivity> {
  private final Provider<EditGroupNamePresenter> mPresenterProvider;

  public EditGroupNameActivity_MembersInjector(
      Provider<EditGroupNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGroupNameActivity> create(
      Provider<EditGroupNamePresenter> mPresenterProvider) {
    return new EditGroupNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGroupNameActivity instance) {
    // Null instances are rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form writes the field directly and does not check the instance for null.
   */
  public static void injectMPresenter(EditGroupNameActivity instance,
      Provider<EditGroupNamePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
