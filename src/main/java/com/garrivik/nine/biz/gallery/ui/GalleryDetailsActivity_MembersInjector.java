/*
 * Supplies a GalleryDetailsActivity with its presenter, its user storage and a Handler, each taken
 * from a provider captured in the constructor. injectMembers writes all three after checking that
 * the target is not null. The static inject methods write one field each, without that check. Each
 * call makes a new get(), so the providers decide whether these objects are shared.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.os.Handler;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter, mUserStorage, mHandler on a GalleryDetailsActivity,
 * in the order the component passes the providers.
 */
public final class GalleryDetailsActivity_MembersInjector implements MembersInjector<GalleryDetailsActivity> {
  private final Provider<GalleryDetailsPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  /**
   * The Handler is injected like the other fields rather than being built here.
   */
  private final Provider<Handler> mHandlerProvider;

  public GalleryDetailsActivity_MembersInjector(
      Provider<GalleryDetailsPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Handler> mHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<GalleryDetailsActivity> create(
      Provider<GalleryDetailsPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Handler> mHandlerProvider) {
    return new GalleryDetailsActivity_MembersInjector(mPresenterProvider, mUserStorageProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(GalleryDetailsActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in provider order. The activity should not use any of them before this
    // method returns.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static void injectMPresenter(GalleryDetailsActivity instance, Provider<GalleryDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(GalleryDetailsActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * With a null instance this throws a NullPointerException on the assignment.
   */
  public static void injectMHandler(GalleryDetailsActivity instance, Provider<Handler> mHandlerProvider) {
    instance.mHandler = mHandlerProvider.get();
  }
}
