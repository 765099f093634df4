/*
 * Exposes the MessageMainView held by a MessageModule through Factory.get(), returning the same
 * stored object on each call.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.MessageMainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageMainViewFactory implements Factory<MessageMainView> {
  private final MessageModule module;

  public MessageModule_ProvideMessageMainViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageMainView get() {
    // If the module was created for a different view, the field is null and this check throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideMessageMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageMainView> create(MessageModule module) {
    return new MessageModule_ProvideMessageMainViewFactory(module);
  }
}
