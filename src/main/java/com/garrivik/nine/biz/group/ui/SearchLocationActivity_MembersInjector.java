/*
 * Fills the two injected fields of a SearchLocationActivity, the presenter and the location
 * helper, from the providers passed in at construction. injectMembers sets both fields at once
 * after rejecting a null target. Each static inject method sets one field on its own for a given
 * instance and provider, without that null check. Every path calls get() on its provider at
 * injection time, so which instance arrives depends on how that provider is scoped.
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationActivity_MembersInjector implements MembersInjector<SearchLocationActivity> {
  private final Provider<SearchLocationPresenter> mPresenterProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  public SearchLocationActivity_MembersInjector(Provider<SearchLocationPresenter> mPresenterProvider,
      Provider<LocationHelper> mLocationHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  public static MembersInjector<SearchLocationActivity> create(
      Provider<SearchLocationPresenter> mPresenterProvider,
      Provider<LocationHelper> mLocationHelperProvider) {
    return new SearchLocationActivity_MembersInjector(mPresenterProvider, mLocationHelperProvider);
  }

  @Override
  public void injectMembers(SearchLocationActivity instance) {
    // The null check runs before either provider is queried, so a null activity fails without
    // obtaining a presenter or helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mLocationHelper = mLocationHelperProvider.get();
  }

  public static void injectMPresenter(SearchLocationActivity instance,
      Provider<SearchLocationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMLocationHelper(SearchLocationActivity instance,
      Provider<LocationHelper> mLocationHelperProvider) {
    instance.mLocationHelper = mLocationHelperProvider.get();
  }
}
