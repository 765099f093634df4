/*
 * Fills TaskActivity's mPresenter and mUserStorage from two providers. injectMembers rejects a
 * null target, then sets the presenter and then the storage, each from its provider's get. The
 * static helpers set a single field from a provider passed in and do no null check.
 * TaskActivity.Init_Component reads mUserStorage, so injection must be complete before that method
 * runs.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector implements MembersInjector<TaskActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public TaskActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<TaskActivity> create(Provider<TaskPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new TaskActivity_MembersInjector(mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(TaskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(TaskActivity instance,
      Provider<TaskPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(TaskActivity instance,
      Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
