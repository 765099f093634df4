/*
 * Builds a BarPeoplePresenter in two steps: the constructor receives the view from viewProvider,
 * then the members injector sets the UserService field.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BarPeoplePresenter_Factory implements Factory<BarPeoplePresenter> {
  private final MembersInjector<BarPeoplePresenter> barPeoplePresenterMembersInjector;

  private final Provider<BarPeopleView> viewProvider;

  public BarPeoplePresenter_Factory(
      MembersInjector<BarPeoplePresenter> barPeoplePresenterMembersInjector,
      Provider<BarPeopleView> viewProvider) {
    this.barPeoplePresenterMembersInjector = barPeoplePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public BarPeoplePresenter get() {
    // Each get() makes a new presenter and calls viewProvider.get() once for it. injectMembers
    // fills the fields and returns that same instance.
    return MembersInjectors.injectMembers(
        barPeoplePresenterMembersInjector, new BarPeoplePresenter(viewProvider.get()));
  }

  /**
   * Static entry point that takes both providers in the same order as the constructor.
   */
  public static Factory<BarPeoplePresenter> create(
      MembersInjector<BarPeoplePresenter> barPeoplePresenterMembersInjector,
      Provider<BarPeopleView> viewProvider) {
    return new BarPeoplePresenter_Factory(barPeoplePresenterMembersInjector, viewProvider);
  }
}
