/*
 * Adapts UserModule.provideAccountRecordView into a Factory<AccountRecordView> bound to one module
 * instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.AccountRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAccountRecordViewFactory implements Factory<AccountRecordView> {
  private final UserModule module;

  public UserModule_ProvideAccountRecordViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call and throws NullPointerException with the fixed message when the
   * module holds no AccountRecordView.
   */
  @Override
  public AccountRecordView get() {
    return Preconditions.checkNotNull(
        module.provideAccountRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRecordView> create(UserModule module) {
    return new UserModule_ProvideAccountRecordViewFactory(module);
  }
}
