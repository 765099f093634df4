/*
 * Sets the SearchPresenter on a SearchActivity. create wraps the provider, and injectMembers asks
 * it for a presenter on every call. Whether the activity gets a new or a shared presenter
 * therefore depends on how that provider is scoped.
 */
package com.garrivik.nine.biz.address_book.ui;

import com.garrivik.nine.biz.address_book.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter on a SearchActivity,
 * in the order the component passes the providers.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Not called when the injector is built, only each time members are injected.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so mPresenter must be visible to this package and must not be private.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails only at the field
   * write, after the provider has been called.
   */
  public static void injectMPresenter(SearchActivity instance, Provider<SearchPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
