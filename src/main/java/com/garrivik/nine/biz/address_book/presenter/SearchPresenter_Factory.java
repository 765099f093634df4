/*
 * Builds a SearchPresenter for Dagger in two steps: the constructor receives a SearchView from the
 * view provider, then the members injector fills the injected fields. Each get() call yields a new
 * presenter and asks the view provider again.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.biz.address_book.view.SearchView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchView> viewProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchView> viewProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Injection runs on the new instance after construction, so fields such as mSearchService are
    // still null while the constructor runs.
    return
        MembersInjectors.injectMembers(
            searchPresenterMembersInjector, new SearchPresenter(viewProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchView> viewProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, viewProvider);
  }
}
