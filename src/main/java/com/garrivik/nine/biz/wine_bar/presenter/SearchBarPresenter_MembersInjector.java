/*
 * Sets the one @Inject field of SearchBarPresenter, its map service. injectMembers checks for null
 * and then asks the provider; the static method sets the same field with no check.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.data.net.service.MapService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBarPresenter_MembersInjector
    implements MembersInjector<SearchBarPresenter> {
  private final Provider<MapService> mMapServiceProvider;

  public SearchBarPresenter_MembersInjector(Provider<MapService> mMapServiceProvider) {
    this.mMapServiceProvider = mMapServiceProvider;
  }

  public static MembersInjector<SearchBarPresenter> create(
      Provider<MapService> mMapServiceProvider) {
    return new SearchBarPresenter_MembersInjector(mMapServiceProvider);
  }

  @Override
  public void injectMembers(SearchBarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class must share the presenter's package.
    instance.mMapService = mMapServiceProvider.get();
  }

  public static void injectMMapService(
      SearchBarPresenter instance, Provider<MapService> mMapServiceProvider) {
    instance.mMapService = mMapServiceProvider.get();
  }
}
