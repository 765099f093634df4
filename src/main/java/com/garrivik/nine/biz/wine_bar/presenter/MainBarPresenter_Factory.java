/*
 * Makes MainBarPresenter instances for Dagger. get() creates a presenter with a view taken from
 * the view provider, then passes it to the members injector, which fills the three service fields
 * before it is returned. A presenter returned from get() is therefore ready for network calls.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.biz.wine_bar.view.MainBarView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainBarPresenter_Factory implements Factory<MainBarPresenter> {
  private final MembersInjector<MainBarPresenter> mainBarPresenterMembersInjector;

  private final Provider<MainBarView> viewProvider;

  public MainBarPresenter_Factory(
      MembersInjector<MainBarPresenter> mainBarPresenterMembersInjector,
      Provider<MainBarView> viewProvider) {
    this.mainBarPresenterMembersInjector = mainBarPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainBarPresenter get() {
    // Nothing is cached here: each get() call asks the provider for a view and builds a new
    // presenter.
    return MembersInjectors.injectMembers(
        mainBarPresenterMembersInjector, new MainBarPresenter(viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<MainBarPresenter> create(
      MembersInjector<MainBarPresenter> mainBarPresenterMembersInjector,
      Provider<MainBarView> viewProvider) {
    return new MainBarPresenter_Factory(mainBarPresenterMembersInjector, viewProvider);
  }
}
