/*
 * Builds SelectGroupLocationPresenter for Dagger. get() constructs the presenter with a view taken
 * from viewProvider, then hands it to the members injector to fill its @Inject fields. Because of
 * this order, the service and location helper are set only once get() returns.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.view.SelectGroupLocationView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectGroupLocationPresenter_Factory implements Factory<SelectGroupLocationPresenter> {
  private final MembersInjector<SelectGroupLocationPresenter>
      selectGroupLocationPresenterMembersInjector;

  private final Provider<SelectGroupLocationView> viewProvider;

  public SelectGroupLocationPresenter_Factory(
      MembersInjector<SelectGroupLocationPresenter> selectGroupLocationPresenterMembersInjector,
      Provider<SelectGroupLocationView> viewProvider) {
    this.selectGroupLocationPresenterMembersInjector =
        selectGroupLocationPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectGroupLocationPresenter get() {
    // Each get() builds a new presenter and asks viewProvider again; nothing is cached here.
    return MembersInjectors.injectMembers(
        selectGroupLocationPresenterMembersInjector,
        new SelectGroupLocationPresenter(viewProvider.get()));
  }

  /**
   * Same result as calling the constructor with these two arguments.
   */
  public static Factory<SelectGroupLocationPresenter> create(
      MembersInjector<SelectGroupLocationPresenter> selectGroupLocationPresenterMembersInjector,
      Provider<SelectGroupLocationView> viewProvider) {
    return new SelectGroupLocationPresenter_Factory(
        selectGroupLocationPresenterMembersInjector, viewProvider);
  }
}
