/*
 * Lets Dagger obtain LoginModule's Register_Profile_View: every get() calls
 * provideRegister_Profile_View on the stored module, and because only the Register_Profile_View
 * constructor sets that field, any other module yields null and checkNotNull throws
 * NullPointerException.
 */
package com.garrivik.nine.biz.login.di;

import com.garrivik.nine.biz.login.view.Register_Profile_View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideRegister_Profile_ViewFactory
    implements Factory<Register_Profile_View> {
  private final LoginModule module;

  public LoginModule_ProvideRegister_Profile_ViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Register_Profile_View get() {
    return Preconditions.checkNotNull(
        module.provideRegister_Profile_View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Register_Profile_View> create(LoginModule module) {
    return new LoginModule_ProvideRegister_Profile_ViewFactory(module);
  }
}
