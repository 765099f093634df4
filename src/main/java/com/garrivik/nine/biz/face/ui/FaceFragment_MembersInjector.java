/*
 * Fills FaceFragment's injected UserStorage field from a provider. create wraps the provider in an
 * injector, and injectMembers rejects a null fragment, then asks the provider for a value on each
 * call. The static injectMUserStorage sets the same field without the null check.
 */
package com.garrivik.nine.biz.face.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceFragment_MembersInjector implements MembersInjector<FaceFragment> {
  private final Provider<UserStorage> mUserStorageProvider;

  public FaceFragment_MembersInjector(Provider<UserStorage> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<FaceFragment> create(Provider<UserStorage> mUserStorageProvider) {
    return new FaceFragment_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(FaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMUserStorage(
      FaceFragment instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
