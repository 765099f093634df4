/*
 * Sets the SearchService field of a SearchPresenter from a provider. This happens either through
 * an injector instance made by create, with its stored provider, or through the static
 * injectMSearchService, with a provider passed on each call.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.data.net.service.SearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchService> mSearchServiceProvider;

  public SearchPresenter_MembersInjector(Provider<SearchService> mSearchServiceProvider) {
    this.mSearchServiceProvider = mSearchServiceProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<SearchService> mSearchServiceProvider) {
    return new SearchPresenter_MembersInjector(mSearchServiceProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Rejects a null presenter before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchService = mSearchServiceProvider.get();
  }

  // Uses only the provider passed in, independent of any injector instance.
  public static void injectMSearchService(SearchPresenter instance,
      Provider<SearchService> mSearchServiceProvider) {
    instance.mSearchService = mSearchServiceProvider.get();
  }
}
