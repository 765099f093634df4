/*
 * Each get builds a new MainPresenter. It takes a view from the provider, passes it to the
 * constructor, and then hands the object to the members injector. The injector fills the
 * presenter's @Inject fields and returns the same object.
 */
package com.garrivik.nine.biz.main.presenter;

import com.garrivik.nine.biz.main.view.MainView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a MainPresenter with the view from the provider, then injects its fields.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Applied to every presenter this factory builds; it holds the service providers.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  /**
   * Read once per get, so each presenter receives whatever view the provider returns at that
   * moment.
   */
  private final Provider<MainView> mainViewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainView> mainViewProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public MainPresenter get() {
    // Field injection runs after the constructor, so the constructor cannot use the services.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(mainViewProvider.get()));
  }

  /**
   * Same as the constructor, taking the same two arguments in the same order.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainView> mainViewProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, mainViewProvider);
  }
}
