/*
 * Fetches SelectWineView from a MessageModule on demand through the Factory interface, without
 * holding the view itself.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.SelectWineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideSelectWineViewFactory implements Factory<SelectWineView> {
  private final MessageModule module;

  public MessageModule_ProvideSelectWineViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public SelectWineView get() {
    // A module constructed for another screen returns null here, and the check then throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSelectWineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectWineView> create(MessageModule module) {
    return new MessageModule_ProvideSelectWineViewFactory(module);
  }
}
