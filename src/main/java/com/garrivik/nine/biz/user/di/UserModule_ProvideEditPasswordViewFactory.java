/*
 * Wraps UserModule.provideEditPasswordView as a Factory<EditPasswordView> that reads from one
 * module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.EditPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideEditPasswordViewFactory implements Factory<EditPasswordView> {
  private final UserModule module;

  public UserModule_ProvideEditPasswordViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * The provider is called on every get; a null field, meaning the module holds a different view,
   * throws NullPointerException here rather than returning null.
   */
  @Override
  public EditPasswordView get() {
    return Preconditions.checkNotNull(
        module.provideEditPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPasswordView> create(UserModule module) {
    return new UserModule_ProvideEditPasswordViewFactory(module);
  }
}
