/*
 * Supplies UserScanWineView instances to the dependency graph. Each get call asks the stored
 * UserModule for one, and a null result is rejected with a NullPointerException through Dagger's
 * Preconditions before it reaches any consumer.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.UserScanWineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserScanWineViewFactory implements Factory<UserScanWineView> {
  private final UserModule module;

  public UserModule_ProvideUserScanWineViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserScanWineView get() {
    return Preconditions.checkNotNull(
        module.provideUserScanWineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserScanWineView> create(UserModule module) {
    return new UserModule_ProvideUserScanWineViewFactory(module);
  }
}
