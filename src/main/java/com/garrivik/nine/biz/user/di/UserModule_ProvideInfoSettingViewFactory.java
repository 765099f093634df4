/*
 * Adapts UserModule.provideInfoSettingView, the provider that returns the UserInfoSettingView,
 * into a Factory<UserInfoSettingView>.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.UserInfoSettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideInfoSettingViewFactory implements Factory<UserInfoSettingView> {
  private final UserModule module;

  public UserModule_ProvideInfoSettingViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Queries the module on every call and throws NullPointerException when the module was built
   * around a view other than UserInfoSettingView.
   */
  @Override
  public UserInfoSettingView get() {
    return Preconditions.checkNotNull(
        module.provideInfoSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoSettingView> create(UserModule module) {
    return new UserModule_ProvideInfoSettingViewFactory(module);
  }
}
