/*
 * Builds GoodsListByRulePresenter for the component: the view goes in through the constructor from
 * one provider, then the remaining @Inject fields are filled through a MembersInjector.
 */
package com.garrivik.nine.biz.shop.presenter;

import com.garrivik.nine.biz.shop.view.GoodsListByRuleView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListByRulePresenter_Factory
    implements Factory<GoodsListByRulePresenter> {
  private final MembersInjector<GoodsListByRulePresenter> goodsListByRulePresenterMembersInjector;

  private final Provider<GoodsListByRuleView> viewProvider;

  public GoodsListByRulePresenter_Factory(
      MembersInjector<GoodsListByRulePresenter> goodsListByRulePresenterMembersInjector,
      Provider<GoodsListByRuleView> viewProvider) {
    this.goodsListByRulePresenterMembersInjector = goodsListByRulePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsListByRulePresenter get() {
    // Order matters: the presenter is constructed first with the view from viewProvider, then
    // injectMembers fills its ShopService field before the instance is returned, so the presenter
    // has its service set before any caller gets it.
    return MembersInjectors.injectMembers(
        goodsListByRulePresenterMembersInjector, new GoodsListByRulePresenter(viewProvider.get()));
  }

  public static Factory<GoodsListByRulePresenter> create(
      MembersInjector<GoodsListByRulePresenter> goodsListByRulePresenterMembersInjector,
      Provider<GoodsListByRuleView> viewProvider) {
    return new GoodsListByRulePresenter_Factory(
        goodsListByRulePresenterMembersInjector, viewProvider);
  }
}
