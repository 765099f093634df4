/*
 * Fills the four injected fields of a BaseCommentListActivity from providers stored at
 * construction: the discussion presenter, the ad presenter, the user storage and the handler.
 * injectMembers sets them all in one pass. The static inject methods each set one field from a
 * provider passed in. Because the target type is the abstract base, the same injector serves any
 * subclass instance handed to it. The fields have to be filled before Init_Component runs, since
 * that setup reads the presenter, storage and handler.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.os.Handler;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCommentListActivity_MembersInjector
    implements MembersInjector<BaseCommentListActivity> {
  private final Provider<CircleFriendsDiscussPresenter> mPresenterProvider;

  private final Provider<AdCommonPresenter> mAdCommonPresenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Handler> mHandlerProvider;

  public BaseCommentListActivity_MembersInjector(
      Provider<CircleFriendsDiscussPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Handler> mHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdCommonPresenterProvider = mAdCommonPresenterProvider;
    this.userStorageProvider = userStorageProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<BaseCommentListActivity> create(
      Provider<CircleFriendsDiscussPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Handler> mHandlerProvider) {
    return new BaseCommentListActivity_MembersInjector(
        mPresenterProvider, mAdCommonPresenterProvider, userStorageProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCommentListActivity instance) {
    // A null activity fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must not be private in the activity. Each
    // provider's get() runs once per injection, and if one throws, the later fields stay unset.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
    instance.userStorage = userStorageProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Sets a single field with no null check. The other three fields are left exactly as they were.
   */
  public static void injectMPresenter(
      BaseCommentListActivity instance, Provider<CircleFriendsDiscussPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdCommonPresenter(
      BaseCommentListActivity instance, Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
  }

  public static void injectUserStorage(
      BaseCommentListActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectMHandler(
      BaseCommentListActivity instance, Provider<Handler> mHandlerProvider) {
    instance.mHandler = mHandlerProvider.get();
  }
}
