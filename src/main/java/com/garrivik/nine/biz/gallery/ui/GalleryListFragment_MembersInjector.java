/*
 * Fills the fragment's two @Inject fields from Dagger providers. injectMembers sets both fields in
 * one call, while each static helper sets a single field.
 */
package com.garrivik.nine.biz.gallery.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter, mUserStorage on a GalleryListFragment,
 * in the order the component passes the providers.
 */
public final class GalleryListFragment_MembersInjector implements MembersInjector<GalleryListFragment> {
  /**
   * Held as providers, so a value is fetched only when injection runs, not when this object is
   * built.
   */
  private final Provider<GalleryListPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public GalleryListFragment_MembersInjector(
      Provider<GalleryListPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<GalleryListFragment> create(
      Provider<GalleryListPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new GalleryListFragment_MembersInjector(mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(GalleryListFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which is why this class sits in the fragment's package and
    // can assign them directly.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Sets one field and skips the null check that injectMembers makes, so a null instance ends in a
   * NullPointerException.
   */
  public static void injectMPresenter(GalleryListFragment instance, Provider<GalleryListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(GalleryListFragment instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
