/*
 * Fills the field-injected ShopService of a GoodsListByRulePresenter that has already been
 * constructed, taking the service from a provider.
 */
package com.garrivik.nine.biz.shop.presenter;

import com.garrivik.nine.data.net.service.ShopService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListByRulePresenter_MembersInjector
    implements MembersInjector<GoodsListByRulePresenter> {
  private final Provider<ShopService> mShopServiceProvider;

  public GoodsListByRulePresenter_MembersInjector(Provider<ShopService> mShopServiceProvider) {
    this.mShopServiceProvider = mShopServiceProvider;
  }

  public static MembersInjector<GoodsListByRulePresenter> create(
      Provider<ShopService> mShopServiceProvider) {
    return new GoodsListByRulePresenter_MembersInjector(mShopServiceProvider);
  }

  @Override
  public void injectMembers(GoodsListByRulePresenter instance) {
    // A null instance fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShopService = mShopServiceProvider.get();
  }

  /**
   * Static variant that sets the field from a provider passed in as an argument. It skips the null
   * check, so a null instance throws on the assignment instead.
   */
  public static void injectMShopService(
      GoodsListByRulePresenter instance, Provider<ShopService> mShopServiceProvider) {
    instance.mShopService = mShopServiceProvider.get();
  }
}
