/*
 * Sets MyInvitationCodeActivity's single @Inject field, mUserStorage, from a provider given at
 * construction. injectMembers throws NullPointerException for a null activity. The static
 * injectMUserStorage has no such check and fails on the field write instead. create only calls the
 * constructor.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInvitationCodeActivity_MembersInjector implements MembersInjector<MyInvitationCodeActivity> {
  private final Provider<UserStorage> mUserStorageProvider;

  public MyInvitationCodeActivity_MembersInjector(Provider<UserStorage> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<MyInvitationCodeActivity> create(
      Provider<UserStorage> mUserStorageProvider) {
    return new MyInvitationCodeActivity_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(MyInvitationCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider anew on each injection. Whether two screens share one storage depends on
    // the provider's scope.
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMUserStorage(
      MyInvitationCodeActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
