/*
 * Sets HotBarVipInfoActivity2's package-visible userStorage field from a provider, through either
 * injectMembers or the static helper.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotBarVipInfoActivity2_MembersInjector
    implements MembersInjector<HotBarVipInfoActivity2> {
  private final Provider<UserStorage> userStorageProvider;

  public HotBarVipInfoActivity2_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HotBarVipInfoActivity2> create(
      Provider<UserStorage> userStorageProvider) {
    return new HotBarVipInfoActivity2_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HotBarVipInfoActivity2 instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once for each activity injected.
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Skips the null check, so a null instance fails on the field assignment itself.
   */
  public static void injectUserStorage(
      HotBarVipInfoActivity2 instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}
