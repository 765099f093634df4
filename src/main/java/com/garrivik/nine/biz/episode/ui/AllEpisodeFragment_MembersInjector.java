/*
 * Fills the episode fragment's mPresenter field from a Dagger Provider. create wraps the provider,
 * and injectMembers performs the assignment.
 */
package com.garrivik.nine.biz.episode.ui;

import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllEpisodeFragment_MembersInjector implements MembersInjector<AllEpisodeFragment> {
  private final Provider<AllEpisodePresenter> mPresenterProvider;

  public AllEpisodeFragment_MembersInjector(Provider<AllEpisodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllEpisodeFragment> create(
      Provider<AllEpisodePresenter> mPresenterProvider) {
    return new AllEpisodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllEpisodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so whether fragments share a presenter
    // depends on that provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AllEpisodeFragment instance,
      Provider<AllEpisodePresenter> mPresenterProvider) {
    // This static path has no null check, so a null instance fails on the field write itself.
    instance.mPresenter = mPresenterProvider.get();
  }
}
