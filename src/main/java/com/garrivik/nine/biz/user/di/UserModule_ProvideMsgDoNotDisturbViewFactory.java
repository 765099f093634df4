/*
 * Turns UserModule.provideMsgDoNotDisturbView into a Factory<MsgDoNotDisturbView> held against one
 * module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.MsgDoNotDisturbView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMsgDoNotDisturbViewFactory implements Factory<MsgDoNotDisturbView> {
  private final UserModule module;

  public UserModule_ProvideMsgDoNotDisturbViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Reads the module anew each call; a module built from another view gives null, which
   * checkNotNull rejects with NullPointerException.
   */
  @Override
  public MsgDoNotDisturbView get() {
    return Preconditions.checkNotNull(
        module.provideMsgDoNotDisturbView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgDoNotDisturbView> create(UserModule module) {
    return new UserModule_ProvideMsgDoNotDisturbViewFactory(module);
  }
}
