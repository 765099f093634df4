/*
 * Lets Dagger fill GroupDetailActivity's two @Inject fields. Each injection asks each Provider for
 * a value and writes it straight into the field, which is why those fields are package-visible
 * rather than private. injectMembers sets both fields, while each static helper sets only one.
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<GroupDetailPresenter> mPresenterProvider;

  public GroupDetailActivity_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<GroupDetailPresenter> mPresenterProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<GroupDetailPresenter> mPresenterProvider) {
    return new GroupDetailActivity_MembersInjector(mUserStorageProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    // A null target fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The storage is assigned before the presenter. Each get() follows whatever scope the
    // providers were bound with.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This sets just one field, leaving mPresenter untouched.
   */
  public static void injectMUserStorage(
      GroupDetailActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(
      GroupDetailActivity instance, Provider<GroupDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
