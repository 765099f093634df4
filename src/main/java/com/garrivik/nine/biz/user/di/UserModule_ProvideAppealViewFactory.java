/*
 * Adapts UserModule.provideAppealView into a Factory<AppealView> tied to a single module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.AppealView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAppealViewFactory implements Factory<AppealView> {
  private final UserModule module;

  public UserModule_ProvideAppealViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Re-reads the module each call; a module built around another view makes this throw
   * NullPointerException.
   */
  @Override
  public AppealView get() {
    return Preconditions.checkNotNull(
        module.provideAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppealView> create(UserModule module) {
    return new UserModule_ProvideAppealViewFactory(module);
  }
}
