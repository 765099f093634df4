/*
 * Creates a Register_Profile_Presenter on each get() call. The view from viewProvider goes to the
 * constructor, and the members injector then fills the service, storage and upload fields before
 * the presenter is handed out. create is a static shortcut to the constructor. The factory keeps
 * no state beyond its two providers.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.biz.login.view.Register_Profile_View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Register_Profile_Presenter_Factory implements Factory<Register_Profile_Presenter> {
  private final MembersInjector<Register_Profile_Presenter> register_Profile_PresenterMembersInjector;

  private final Provider<Register_Profile_View> viewProvider;

  public Register_Profile_Presenter_Factory(
      MembersInjector<Register_Profile_Presenter> register_Profile_PresenterMembersInjector,
      Provider<Register_Profile_View> viewProvider) {
    this.register_Profile_PresenterMembersInjector =
        register_Profile_PresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public Register_Profile_Presenter get() {
    // Injection runs on the new object before it is returned, so callers never receive a presenter
    // with unset fields.
    return MembersInjectors.injectMembers(
        register_Profile_PresenterMembersInjector,
        new Register_Profile_Presenter(viewProvider.get()));
  }

  public static Factory<Register_Profile_Presenter> create(
      MembersInjector<Register_Profile_Presenter> register_Profile_PresenterMembersInjector,
      Provider<Register_Profile_View> viewProvider) {
    return new Register_Profile_Presenter_Factory(
        register_Profile_PresenterMembersInjector, viewProvider);
  }
}
