/*
 * Holds one UserStorage provider and writes its value into a GalleryListActivity, through either
 * injectMembers or the static injectMUserStorage. Each call takes a new get() from the provider.
 */
package com.garrivik.nine.biz.gallery.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mUserStorage on a GalleryListActivity,
 * in the order the component passes the providers.
 */
public final class GalleryListActivity_MembersInjector implements MembersInjector<GalleryListActivity> {
  private final Provider<UserStorage> mUserStorageProvider;

  public GalleryListActivity_MembersInjector(
      Provider<UserStorage> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<GalleryListActivity> create(
      Provider<UserStorage> mUserStorageProvider) {
    return new GalleryListActivity_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(GalleryListActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * The static form skips the null check, so a null activity fails with a NullPointerException on
   * the assignment.
   */
  public static void injectMUserStorage(GalleryListActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
