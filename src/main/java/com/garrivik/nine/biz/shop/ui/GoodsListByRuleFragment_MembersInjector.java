/*
 * Sets the field-injected presenter on a GoodsListByRuleFragment or any subclass, taking one from
 * the provider on each call.
 */
package com.garrivik.nine.biz.shop.ui;

import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListByRuleFragment_MembersInjector
    implements MembersInjector<GoodsListByRuleFragment> {
  private final Provider<GoodsListByRulePresenter> mPresenterProvider;

  public GoodsListByRuleFragment_MembersInjector(
      Provider<GoodsListByRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsListByRuleFragment> create(
      Provider<GoodsListByRulePresenter> mPresenterProvider) {
    return new GoodsListByRuleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListByRuleFragment instance) {
    // A null fragment is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same single-field assignment. It takes the provider as an argument and
   * skips the null check.
   */
  public static void injectMPresenter(
      GoodsListByRuleFragment instance, Provider<GoodsListByRulePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
