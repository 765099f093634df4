/*
 * Adapts UserModule.provideEditUserIntroView into a Factory<EditUserIntroView> bound to one module
 * instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.EditUserIntroView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideEditUserIntroViewFactory implements Factory<EditUserIntroView> {
  private final UserModule module;

  public UserModule_ProvideEditUserIntroViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Reads the module each time; if the module holds no EditUserIntroView, checkNotNull throws
   * NullPointerException with the fixed message.
   */
  @Override
  public EditUserIntroView get() {
    return Preconditions.checkNotNull(
        module.provideEditUserIntroView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserIntroView> create(UserModule module) {
    return new UserModule_ProvideEditUserIntroViewFactory(module);
  }
}
