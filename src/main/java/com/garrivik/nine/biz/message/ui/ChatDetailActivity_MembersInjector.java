/*
 * Fills the two @Inject fields of ChatDetailActivity from Dagger providers. injectMembers rejects
 * a null instance and then takes one value from each provider. The static helpers do the same for
 * a single field at a time.
 */
package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailActivity_MembersInjector implements MembersInjector<ChatDetailActivity> {
  private final Provider<ChatDetailPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public ChatDetailActivity_MembersInjector(
      Provider<ChatDetailPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<ChatDetailActivity> create(
      Provider<ChatDetailPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new ChatDetailActivity_MembersInjector(mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(ChatDetailActivity instance) {
    if (instance == null) {
      // Failing here, before any assignment, means a null instance never leaves only some of its
      // fields filled.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() hands back a new or a shared object depends on the scope of the provider's
    // binding.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(ChatDetailActivity instance,
      Provider<ChatDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(ChatDetailActivity instance,
      Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
