/*
 * Sets the presenter field of a SearchBarActivity from a provider. It does this either through
 * injectMembers() on an injector made by create(), or through the static injectMPresenter() with a
 * provider passed in at call time.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBarActivity_MembersInjector
    implements MembersInjector<SearchBarActivity> {
  private final Provider<SearchBarPresenter> mPresenterProvider;

  public SearchBarActivity_MembersInjector(Provider<SearchBarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchBarActivity> create(
      Provider<SearchBarPresenter> mPresenterProvider) {
    return new SearchBarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBarActivity instance) {
    // A null target throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchBarActivity instance, Provider<SearchBarPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
