/*
 * Supplies WithDrawCashView instances to the dependency graph. Each get call delegates to the
 * stored UserModule's provideWithDrawCashView, and a null result is rejected with a
 * NullPointerException before it can be injected anywhere.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.WithDrawCashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideWithDrawCashViewFactory implements Factory<WithDrawCashView> {
  private final UserModule module;

  public UserModule_ProvideWithDrawCashViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public WithDrawCashView get() {
    return Preconditions.checkNotNull(
        module.provideWithDrawCashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithDrawCashView> create(UserModule module) {
    return new UserModule_ProvideWithDrawCashViewFactory(module);
  }
}
