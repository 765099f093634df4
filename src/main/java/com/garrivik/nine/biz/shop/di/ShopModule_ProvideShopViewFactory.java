/*
 * Adapts ShopModule.provideShopView to Dagger's Factory interface, so the component can fetch the
 * ShopView on demand.
 */
package com.garrivik.nine.biz.shop.di;

import com.garrivik.nine.biz.shop.view.ShopView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideShopViewFactory implements Factory<ShopView> {
  private final ShopModule module;

  public ShopModule_ProvideShopViewFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public ShopView get() {
    // A null from the module, as with a module built from a GoodsListByRuleView, throws
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideShopView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopView> create(ShopModule module) {
    return new ShopModule_ProvideShopViewFactory(module);
  }
}
