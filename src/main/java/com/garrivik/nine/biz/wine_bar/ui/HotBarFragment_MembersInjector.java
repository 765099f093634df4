/*
 * Sets HotBarFragment's userStorage and presenter fields from two providers. Both fields are
 * package-visible so this class can assign them directly.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotBarFragment_MembersInjector implements MembersInjector<HotBarFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<HotBarPresenter> presenterProvider;

  public HotBarFragment_MembersInjector(
      Provider<UserStorage> userStorageProvider, Provider<HotBarPresenter> presenterProvider) {
    this.userStorageProvider = userStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotBarFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<HotBarPresenter> presenterProvider) {
    return new HotBarFragment_MembersInjector(userStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HotBarFragment instance) {
    // A null fragment throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The storage is set before the presenter, with one get per provider for each fragment
    // injected.
    instance.userStorage = userStorageProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * The two static helpers each set a single field and skip the null check, so a null instance
   * fails on the assignment.
   */
  public static void injectUserStorage(
      HotBarFragment instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectPresenter(
      HotBarFragment instance, Provider<HotBarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
