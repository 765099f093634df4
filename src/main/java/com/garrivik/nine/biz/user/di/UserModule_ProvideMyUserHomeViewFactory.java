/*
 * Adapts UserModule.provideMyUserHomeView into a Factory<MyUserHomeView> bound to a single module
 * instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.MyUserHomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMyUserHomeViewFactory implements Factory<MyUserHomeView> {
  private final UserModule module;

  public UserModule_ProvideMyUserHomeViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Calls the provider every time and throws NullPointerException with the fixed message when the
   * module holds no MyUserHomeView.
   */
  @Override
  public MyUserHomeView get() {
    return Preconditions.checkNotNull(
        module.provideMyUserHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyUserHomeView> create(UserModule module) {
    return new UserModule_ProvideMyUserHomeViewFactory(module);
  }
}
