/*
 * Sets the two injected fields of SeekPresenter from providers. injectMembers sets both at once
 * and rejects a null instance, while the static setters each set one field.
 */
package com.garrivik.nine.biz.match.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.MeetSocketClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekPresenter_MembersInjector implements MembersInjector<SeekPresenter> {
  private final Provider<MeetSocketClient> mSocketClientProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public SeekPresenter_MembersInjector(
      Provider<MeetSocketClient> mSocketClientProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mSocketClientProvider = mSocketClientProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<SeekPresenter> create(
      Provider<MeetSocketClient> mSocketClientProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new SeekPresenter_MembersInjector(mSocketClientProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(SeekPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. The view, handler and player are left unset here; they
    // come from setView, create and resume.
    instance.mSocketClient = mSocketClientProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMSocketClient(
      SeekPresenter instance, Provider<MeetSocketClient> mSocketClientProvider) {
    instance.mSocketClient = mSocketClientProvider.get();
  }

  public static void injectMUserStorage(
      SeekPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
