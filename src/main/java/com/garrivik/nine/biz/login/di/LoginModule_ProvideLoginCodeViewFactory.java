/*
 * Lets Dagger obtain LoginModule's LoginCodeView: get() calls provideLoginCodeView on the stored
 * module for every request and throws NullPointerException with the quoted message when the module
 * was built without a LoginCodeView, since that field is then null.
 */
package com.garrivik.nine.biz.login.di;

import com.garrivik.nine.biz.login.view.LoginCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginCodeViewFactory implements Factory<LoginCodeView> {
  private final LoginModule module;

  public LoginModule_ProvideLoginCodeViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginCodeView get() {
    return Preconditions.checkNotNull(
        module.provideLoginCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginCodeView> create(LoginModule module) {
    return new LoginModule_ProvideLoginCodeViewFactory(module);
  }
}
