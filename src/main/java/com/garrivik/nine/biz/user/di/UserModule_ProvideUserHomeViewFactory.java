/*
 * Supplies UserHomeView instances to the dependency graph. Each get call delegates to the stored
 * UserModule's provideUserHomeView, and a null result is rejected with a NullPointerException
 * instead of being handed to the injected class.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.UserHomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserHomeViewFactory implements Factory<UserHomeView> {
  private final UserModule module;

  public UserModule_ProvideUserHomeViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserHomeView get() {
    return Preconditions.checkNotNull(
        module.provideUserHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHomeView> create(UserModule module) {
    return new UserModule_ProvideUserHomeViewFactory(module);
  }
}
