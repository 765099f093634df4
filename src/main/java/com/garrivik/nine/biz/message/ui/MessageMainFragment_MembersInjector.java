package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the UserStorage field of a MessageMainFragment; a new provider get happens on every
 * injection.
 */
public final class MessageMainFragment_MembersInjector implements MembersInjector<MessageMainFragment> {
  private final Provider<UserStorage> mUserStorageProvider;

  public MessageMainFragment_MembersInjector(Provider<UserStorage> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<MessageMainFragment> create(
      Provider<UserStorage> mUserStorageProvider) {
    return new MessageMainFragment_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(MessageMainFragment instance) {
    // A null instance fails here before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Static form writes the field with no null check on the instance.
   */
  public static void injectMUserStorage(MessageMainFragment instance,
      Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
