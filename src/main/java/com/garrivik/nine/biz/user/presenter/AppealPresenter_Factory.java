/*
 * Builds AppealPresenter instances for Dagger. Each get call creates the presenter with a view
 * from the provider and then injects its UserStorage and UserService fields through the members
 * injector before returning it.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.AppealView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppealPresenter_Factory implements Factory<AppealPresenter> {
  private final MembersInjector<AppealPresenter> appealPresenterMembersInjector;

  private final Provider<AppealView> viewProvider;

  public AppealPresenter_Factory(
      MembersInjector<AppealPresenter> appealPresenterMembersInjector,
      Provider<AppealView> viewProvider) {
    this.appealPresenterMembersInjector = appealPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppealPresenter get() {
    // The instance must be constructed before its injected fields can be filled.
    return MembersInjectors.injectMembers(
        appealPresenterMembersInjector, new AppealPresenter(viewProvider.get()));
  }

  public static Factory<AppealPresenter> create(
      MembersInjector<AppealPresenter> appealPresenterMembersInjector,
      Provider<AppealView> viewProvider) {
    return new AppealPresenter_Factory(appealPresenterMembersInjector, viewProvider);
  }
}
