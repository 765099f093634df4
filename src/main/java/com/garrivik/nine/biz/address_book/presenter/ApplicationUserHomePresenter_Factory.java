/*
 * Dagger factory that builds ApplicationUserHomePresenter in two steps. It first calls the
 * constructor with the view from the provider, then fills the repository fields with the members
 * injector. It returns the presenter once both steps are done.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.biz.address_book.view.ApplicationUserHomeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationUserHomePresenter_Factory implements Factory<ApplicationUserHomePresenter> {
  private final MembersInjector<ApplicationUserHomePresenter> applicationUserHomePresenterMembersInjector;

  private final Provider<ApplicationUserHomeView> viewProvider;

  public ApplicationUserHomePresenter_Factory(MembersInjector<ApplicationUserHomePresenter> applicationUserHomePresenterMembersInjector, Provider<ApplicationUserHomeView> viewProvider) {  
    this.applicationUserHomePresenterMembersInjector = applicationUserHomePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplicationUserHomePresenter get() {  
    // Each get() creates a new presenter and pulls the view again. Field injection runs after the
    // constructor, so the repositories are null while the constructor runs.
    return MembersInjectors.injectMembers(applicationUserHomePresenterMembersInjector, new ApplicationUserHomePresenter(viewProvider.get()));
  }

  /**
   * Static entry point used by the generated component to wire the two dependencies.
   */
  public static Factory<ApplicationUserHomePresenter> create(MembersInjector<ApplicationUserHomePresenter> applicationUserHomePresenterMembersInjector, Provider<ApplicationUserHomeView> viewProvider) {    
    return new ApplicationUserHomePresenter_Factory(applicationUserHomePresenterMembersInjector, viewProvider);
  }
}
