/*
 * Dagger subcomponent, configured by ShopModule, that fills the @Inject fields of the two shop
 * fragments passed to inject.
 */
package com.garrivik.nine.biz.shop.di;

import com.garrivik.nine.biz.shop.ui.GoodsListByRuleFragment;
import com.garrivik.nine.biz.shop.ui.ShopFragment;

import dagger.Subcomponent;

/**
 * 商城Component.
 */
@Subcomponent(modules = ShopModule.class)
public interface ShopComponent {
    void inject(GoodsListByRuleFragment goodsListByRuleFragment);
    void inject(ShopFragment shopFragment);
}
