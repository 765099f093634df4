/*
 * Creates SelectWinePresenter objects for Dagger. It passes a view from the view provider to the
 * constructor, then runs the members injector, which fills mUserStorage and mUserService. create
 * wraps the constructor so callers can hold the result as a Factory.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.SelectWineView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectWinePresenter_Factory implements Factory<SelectWinePresenter> {
  private final MembersInjector<SelectWinePresenter> selectWinePresenterMembersInjector;

  private final Provider<SelectWineView> viewProvider;

  public SelectWinePresenter_Factory(
      MembersInjector<SelectWinePresenter> selectWinePresenterMembersInjector,
      Provider<SelectWineView> viewProvider) {
    this.selectWinePresenterMembersInjector = selectWinePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectWinePresenter get() {
    // Injection runs after construction, so the returned presenter can call handleGetUserWineList
    // straight away.
    return MembersInjectors.injectMembers(
        selectWinePresenterMembersInjector, new SelectWinePresenter(viewProvider.get()));
  }

  public static Factory<SelectWinePresenter> create(
      MembersInjector<SelectWinePresenter> selectWinePresenterMembersInjector,
      Provider<SelectWineView> viewProvider) {
    return new SelectWinePresenter_Factory(selectWinePresenterMembersInjector, viewProvider);
  }
}
