/*
 * Exposes UserModule.provideSettingView as a Factory<SettingView> reading from one module
 * instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.SettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSettingViewFactory implements Factory<SettingView> {
  private final UserModule module;

  public UserModule_ProvideSettingViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * The provider is called on each get; a module built around another view yields null here, and
   * checkNotNull throws NullPointerException.
   */
  @Override
  public SettingView get() {
    return Preconditions.checkNotNull(
        module.provideSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingView> create(UserModule module) {
    return new UserModule_ProvideSettingViewFactory(module);
  }
}
