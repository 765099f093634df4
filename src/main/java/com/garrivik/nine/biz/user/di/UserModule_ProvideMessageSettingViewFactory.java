/*
 * Wraps UserModule.provideMessageSettingView as a Factory<MessageSettingView> reading from one
 * module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.MessageSettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMessageSettingViewFactory implements Factory<MessageSettingView> {
  private final UserModule module;

  public UserModule_ProvideMessageSettingViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * The provider is called on every get; if the module holds no MessageSettingView, the null
   * result is turned into a NullPointerException with the fixed message.
   */
  @Override
  public MessageSettingView get() {
    return Preconditions.checkNotNull(
        module.provideMessageSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSettingView> create(UserModule module) {
    return new UserModule_ProvideMessageSettingViewFactory(module);
  }
}
