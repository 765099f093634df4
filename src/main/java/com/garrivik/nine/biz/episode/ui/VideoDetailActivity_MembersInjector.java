/*
 * Fills the four @Inject fields of VideoDetailActivity from Dagger Providers. injectMembers calls
 * get() once on each provider per injection, in field order, and rejects a null activity with a
 * NullPointerException. Each static inject method sets one field from its own provider, and create
 * is a factory that returns the same injector as the constructor.
 */
package com.garrivik.nine.biz.episode.ui;

import android.os.Handler;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; nothing is fetched until an injection runs.
 */
public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoDetailPresenter> mPresenterProvider;

  private final Provider<AdCommonPresenter> mAdCommonPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<Handler> mHandlerProvider;

  public VideoDetailActivity_MembersInjector(
      Provider<VideoDetailPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Handler> mHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdCommonPresenterProvider = mAdCommonPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<VideoDetailPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Handler> mHandlerProvider) {
    return new VideoDetailActivity_MembersInjector(
        mPresenterProvider, mAdCommonPresenterProvider, mUserStorageProvider, mHandlerProvider);
  }

  /**
   * Each call asks every provider again, so whether the activity gets shared or fresh instances
   * depends on the providers' own scoping.
   */
  @Override
  public void injectMembers(VideoDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the other three untouched; the three methods below
   * work the same way for their fields.
   */
  public static void injectMPresenter(
      VideoDetailActivity instance, Provider<VideoDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdCommonPresenter(
      VideoDetailActivity instance, Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
  }

  public static void injectMUserStorage(
      VideoDetailActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMHandler(
      VideoDetailActivity instance, Provider<Handler> mHandlerProvider) {
    instance.mHandler = mHandlerProvider.get();
  }
}
