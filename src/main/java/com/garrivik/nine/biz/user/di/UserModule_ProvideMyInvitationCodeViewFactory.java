/*
 * Exposes UserModule.provideMyInvitationCodeView as a Factory<MyInvitationCodeView> over one fixed
 * module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.MyInvitationCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMyInvitationCodeViewFactory implements Factory<MyInvitationCodeView> {
  private final UserModule module;

  public UserModule_ProvideMyInvitationCodeViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * The provider is called on every get; a null field, meaning the module wraps a different view,
   * makes checkNotNull throw NullPointerException with the message shown.
   */
  @Override
  public MyInvitationCodeView get() {
    return Preconditions.checkNotNull(
        module.provideMyInvitationCodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyInvitationCodeView> create(UserModule module) {
    return new UserModule_ProvideMyInvitationCodeViewFactory(module);
  }
}
