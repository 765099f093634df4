/*
 * Exposes UserModule.provideCharacterSelectView as a Factory<CharacterSelectView> that reads from
 * one fixed module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.CharacterSelectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideCharacterSelectViewFactory
    implements Factory<CharacterSelectView> {
  private final UserModule module;

  public UserModule_ProvideCharacterSelectViewFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Calls the provider fresh on each get and rejects a null result with NullPointerException, as
   * happens when the module holds another view.
   */
  @Override
  public CharacterSelectView get() {
    return Preconditions.checkNotNull(
        module.provideCharacterSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CharacterSelectView> create(UserModule module) {
    return new UserModule_ProvideCharacterSelectViewFactory(module);
  }
}
