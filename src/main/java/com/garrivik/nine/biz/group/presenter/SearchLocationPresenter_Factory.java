/*
 * Provides SearchLocationPresenter instances. Each get constructs one with the provided view,
 * which sets the page counter to 2, then injects the common service field through the members
 * injector.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.view.SearchLocationView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchLocationPresenter_Factory implements Factory<SearchLocationPresenter> {
  private final MembersInjector<SearchLocationPresenter> searchLocationPresenterMembersInjector;

  /**
   * Asked once per get for the view passed to the new presenter's constructor.
   */
  private final Provider<SearchLocationView> viewProvider;

  public SearchLocationPresenter_Factory(
      MembersInjector<SearchLocationPresenter> searchLocationPresenterMembersInjector,
      Provider<SearchLocationView> viewProvider) {
    this.searchLocationPresenterMembersInjector = searchLocationPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchLocationPresenter get() {
    // Each call gives a fresh presenter, so two presenters obtained here never share page state.
    return MembersInjectors.injectMembers(
        searchLocationPresenterMembersInjector, new SearchLocationPresenter(viewProvider.get()));
  }

  public static Factory<SearchLocationPresenter> create(
      MembersInjector<SearchLocationPresenter> searchLocationPresenterMembersInjector,
      Provider<SearchLocationView> viewProvider) {
    return new SearchLocationPresenter_Factory(searchLocationPresenterMembersInjector, viewProvider);
  }
}
