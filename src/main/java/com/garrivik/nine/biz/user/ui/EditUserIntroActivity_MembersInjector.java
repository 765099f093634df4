/*
 * Dagger member injector for EditUserIntroActivity. It fills two @Inject fields, the user storage
 * and the presenter, each from its own Provider. injectMembers sets them in that order, and static
 * single-field setters are available for each. The activity's Init_Component reads mUserStorage,
 * so the storage field has to be set before that runs.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserIntroActivity_MembersInjector implements MembersInjector<EditUserIntroActivity> {
  /**
   * Provides the UserStorage that the activity reads its user from and writes the updated user
   * back to.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<EditUserIntroPresenter> mPresenterProvider;

  public EditUserIntroActivity_MembersInjector(Provider<UserStorage> mUserStorageProvider,
      Provider<EditUserIntroPresenter> mPresenterProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserIntroActivity> create(
      Provider<UserStorage> mUserStorageProvider, Provider<EditUserIntroPresenter> mPresenterProvider) {
    return new EditUserIntroActivity_MembersInjector(mUserStorageProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserIntroActivity instance) {
    // A null activity is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static setter for the storage field alone, with no null check; a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectMUserStorage(EditUserIntroActivity instance,
      Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Static setter for the presenter field alone, with no null check; a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectMPresenter(EditUserIntroActivity instance,
      Provider<EditUserIntroPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
