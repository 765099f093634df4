/*
 * Makes SearchBarPresenter instances for Dagger. get() builds a presenter around a view from the
 * view provider, then has the members injector set its map service field before returning it. Each
 * call creates a new presenter.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.biz.wine_bar.view.SearchBarView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchBarPresenter_Factory implements Factory<SearchBarPresenter> {
  private final MembersInjector<SearchBarPresenter> searchBarPresenterMembersInjector;

  private final Provider<SearchBarView> viewProvider;

  public SearchBarPresenter_Factory(
      MembersInjector<SearchBarPresenter> searchBarPresenterMembersInjector,
      Provider<SearchBarView> viewProvider) {
    this.searchBarPresenterMembersInjector = searchBarPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchBarPresenter get() {
    // The constructor runs first, so mMapService is set only after the view is stored.
    return MembersInjectors.injectMembers(
        searchBarPresenterMembersInjector, new SearchBarPresenter(viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<SearchBarPresenter> create(
      MembersInjector<SearchBarPresenter> searchBarPresenterMembersInjector,
      Provider<SearchBarView> viewProvider) {
    return new SearchBarPresenter_Factory(searchBarPresenterMembersInjector, viewProvider);
  }
}
