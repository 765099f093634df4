/*
 * Fills AddFriendActivity's two @Inject fields as a Dagger MembersInjector. The component hands
 * the presenter and UserStorage providers to create, and injectMembers calls get on each provider
 * once per injection. The two static helpers each set a single field from a given provider.
 */
package com.garrivik.nine.biz.friend.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {
  private final Provider<AddFriendPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public AddFriendActivity_MembersInjector(
      Provider<AddFriendPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider
      ) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<AddFriendActivity> create(
      Provider<AddFriendPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider
      ) {
    return new AddFriendActivity_MembersInjector(
        mPresenterProvider,
        mUserStorageProvider
        );
  }

  @Override
  public void injectMembers(AddFriendActivity instance) {
    // Rejects a null target with a clear message before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter or storage instance depends on how the
    // providers are scoped, not on this method.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Sets only mPresenter and leaves mUserStorage as it was; unlike injectMembers, it does no null
   * check on the instance.
   */
  public static void injectMPresenter(
      AddFriendActivity instance, Provider<AddFriendPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(
      AddFriendActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
