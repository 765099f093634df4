/*
 * Adapts UserModule.provideMyAccountView into a Factory<MyAccountView> tied to one module
 * instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.MyAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMyAccountViewFactory implements Factory<MyAccountView> {
  private final UserModule module;

  public UserModule_ProvideMyAccountViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Calls the provider each time; when the module holds no MyAccountView, this throws
   * NullPointerException instead of returning null.
   */
  @Override
  public MyAccountView get() {
    return Preconditions.checkNotNull(
        module.provideMyAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAccountView> create(UserModule module) {
    return new UserModule_ProvideMyAccountViewFactory(module);
  }
}
