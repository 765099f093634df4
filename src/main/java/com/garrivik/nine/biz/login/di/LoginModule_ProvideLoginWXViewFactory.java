/*
 * Lets Dagger obtain LoginModule's LoginWXView: each get() reads provideLoginWXView from the
 * stored module again, and a module not built with the LoginWXView constructor returns null there,
 * which checkNotNull turns into a NullPointerException.
 */
package com.garrivik.nine.biz.login.di;

import com.garrivik.nine.biz.login.view.LoginWXView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginWXViewFactory implements Factory<LoginWXView> {
  private final LoginModule module;

  public LoginModule_ProvideLoginWXViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginWXView get() {
    return Preconditions.checkNotNull(
        module.provideLoginWXView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWXView> create(LoginModule module) {
    return new LoginModule_ProvideLoginWXViewFactory(module);
  }
}
