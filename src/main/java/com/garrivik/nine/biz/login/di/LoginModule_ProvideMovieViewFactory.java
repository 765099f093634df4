/*
 * Lets Dagger obtain the LoginView that LoginPresenter needs through LoginModule.provideMovieView;
 * get() asks the module on each call and throws NullPointerException if the module was built for a
 * different view type.
 */
package com.garrivik.nine.biz.login.di;

import com.garrivik.nine.biz.login.view.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideMovieViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_ProvideMovieViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return Preconditions.checkNotNull(
        module.provideMovieView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginView> create(LoginModule module) {
    return new LoginModule_ProvideMovieViewFactory(module);
  }
}
