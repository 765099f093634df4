/*
 * Produces a new Register_QA_Presenter on each get() call. It builds the presenter with the view
 * from viewProvider, then runs the members injector to set its service and userStorage fields.
 * create wraps the constructor for callers that hold only the two dependencies.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.biz.login.view.Register_QA_View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Register_QA_Presenter_Factory implements Factory<Register_QA_Presenter> {
  private final MembersInjector<Register_QA_Presenter> register_QA_PresenterMembersInjector;

  private final Provider<Register_QA_View> viewProvider;

  public Register_QA_Presenter_Factory(
      MembersInjector<Register_QA_Presenter> register_QA_PresenterMembersInjector,
      Provider<Register_QA_View> viewProvider) {
    this.register_QA_PresenterMembersInjector = register_QA_PresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public Register_QA_Presenter get() {
    // The constructor needs the view, so the view provider is asked once per presenter.
    return MembersInjectors.injectMembers(
        register_QA_PresenterMembersInjector, new Register_QA_Presenter(viewProvider.get()));
  }

  public static Factory<Register_QA_Presenter> create(
      MembersInjector<Register_QA_Presenter> register_QA_PresenterMembersInjector,
      Provider<Register_QA_View> viewProvider) {
    return new Register_QA_Presenter_Factory(register_QA_PresenterMembersInjector, viewProvider);
  }
}
