/*
 * Keeps one provider for SearchFriendsActivity's only @Inject field and writes its get() into the
 * package-visible mPresenter. This happens for a whole activity through injectMembers, or directly
 * through the static injectMPresenter. create is a static factory equivalent to the constructor.
 */
package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter on a SearchFriendsActivity,
 * in the order the component passes the providers.
 */
public final class SearchFriendsActivity_MembersInjector implements MembersInjector<SearchFriendsActivity> {
  private final Provider<SearchFriendsPresenter> mPresenterProvider;

  public SearchFriendsActivity_MembersInjector(
      Provider<SearchFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFriendsActivity> create(
      Provider<SearchFriendsPresenter> mPresenterProvider) {
    return new SearchFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendsActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so whether activities share a presenter depends only on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SearchFriendsActivity instance, Provider<SearchFriendsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
