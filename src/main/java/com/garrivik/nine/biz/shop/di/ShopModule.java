/*
 * Supplies the shop views to the subcomponent. Each constructor sets only one of the two fields,
 * so the provider method for the other view returns null.
 */
package com.garrivik.nine.biz.shop.di;

import com.garrivik.nine.biz.shop.view.GoodsListByRuleView;
import com.garrivik.nine.biz.shop.view.ShopView;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopModule {
    private ShopView mShopView;
    private GoodsListByRuleView mGoodsListByRuleView;

    public ShopModule(ShopView shopView) {
        mShopView = shopView;
    }

    public ShopModule(GoodsListByRuleView goodsListByRuleView) {
        mGoodsListByRuleView = goodsListByRuleView;
    }

    @Provides
    public ShopView provideShopView(){
        // Null when the module was built from a GoodsListByRuleView, so injecting a ShopView then
        // fails the factory's null check.
        return mShopView;
    }

    @Provides
    public GoodsListByRuleView provideGoodsListByRuleView(){
        return mGoodsListByRuleView;
    }

}
