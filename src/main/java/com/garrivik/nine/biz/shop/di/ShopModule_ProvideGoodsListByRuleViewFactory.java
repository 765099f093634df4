/*
 * Adapts ShopModule.provideGoodsListByRuleView to Dagger's Factory interface, so the component can
 * fetch the view on demand.
 */
package com.garrivik.nine.biz.shop.di;

import com.garrivik.nine.biz.shop.view.GoodsListByRuleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideGoodsListByRuleViewFactory
    implements Factory<GoodsListByRuleView> {
  private final ShopModule module;

  public ShopModule_ProvideGoodsListByRuleViewFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public GoodsListByRuleView get() {
    // Each get asks the module again and turns a null result into a NullPointerException with this
    // message, as happens for a module built from a ShopView.
    return Preconditions.checkNotNull(
        module.provideGoodsListByRuleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsListByRuleView> create(ShopModule module) {
    return new ShopModule_ProvideGoodsListByRuleViewFactory(module);
  }
}
