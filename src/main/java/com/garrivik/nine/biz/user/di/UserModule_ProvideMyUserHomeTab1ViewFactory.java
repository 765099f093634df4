/*
 * Wraps UserModule.provideMyUserHomeTab1View as a Factory<MyUserHomeTab1View> that reads one
 * module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.MyUserHomeTab1View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMyUserHomeTab1ViewFactory implements Factory<MyUserHomeTab1View> {
  private final UserModule module;

  public UserModule_ProvideMyUserHomeTab1ViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Reads the module at each call; if the module was not built with a MyUserHomeTab1View, the null
   * result becomes a NullPointerException.
   */
  @Override
  public MyUserHomeTab1View get() {
    return Preconditions.checkNotNull(
        module.provideMyUserHomeTab1View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyUserHomeTab1View> create(UserModule module) {
    return new UserModule_ProvideMyUserHomeTab1ViewFactory(module);
  }
}
