/*
 * Builds SearchFriendsPresenter instances for Dagger. get constructs the presenter with a view
 * from the view provider, then runs the members injector over it, so mUserService and
 * mUserRepository are set before the instance is returned. create is a static shorthand for the
 * constructor.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.SearchFriendsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFriendsPresenter_Factory implements Factory<SearchFriendsPresenter> {
  private final MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector;

  private final Provider<SearchFriendsView> viewProvider;

  public SearchFriendsPresenter_Factory(
      MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector,
      Provider<SearchFriendsView> viewProvider) {
    this.searchFriendsPresenterMembersInjector = searchFriendsPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    // The constructor runs first and field injection second, so callers never receive a presenter
    // whose injected fields are still null.
    return MembersInjectors.injectMembers(
        searchFriendsPresenterMembersInjector, new SearchFriendsPresenter(viewProvider.get()));
  }

  public static Factory<SearchFriendsPresenter> create(
      MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector,
      Provider<SearchFriendsView> viewProvider) {
    return new SearchFriendsPresenter_Factory(searchFriendsPresenterMembersInjector, viewProvider);
  }
}
