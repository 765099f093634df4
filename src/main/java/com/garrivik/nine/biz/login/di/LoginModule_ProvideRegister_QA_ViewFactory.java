/*
 * Lets Dagger obtain LoginModule's Register_QA_View: get() delegates to provideRegister_QA_View
 * each time, and checkNotNull throws NullPointerException with the quoted message unless the
 * module was constructed with a Register_QA_View.
 */
package com.garrivik.nine.biz.login.di;

import com.garrivik.nine.biz.login.view.Register_QA_View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideRegister_QA_ViewFactory implements Factory<Register_QA_View> {
  private final LoginModule module;

  public LoginModule_ProvideRegister_QA_ViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Register_QA_View get() {
    return Preconditions.checkNotNull(
        module.provideRegister_QA_View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Register_QA_View> create(LoginModule module) {
    return new LoginModule_ProvideRegister_QA_ViewFactory(module);
  }
}
