/*
 * Exposes UserModule.provideEditView as a Factory<EditView> that reads from a single module
 * instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.EditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideEditViewFactory implements Factory<EditView> {
  private final UserModule module;

  public UserModule_ProvideEditViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * A null from the provider, which happens when the module wraps another view, becomes a
   * NullPointerException instead of a null EditView.
   */
  @Override
  public EditView get() {
    return Preconditions.checkNotNull(
        module.provideEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditView> create(UserModule module) {
    return new UserModule_ProvideEditViewFactory(module);
  }
}
