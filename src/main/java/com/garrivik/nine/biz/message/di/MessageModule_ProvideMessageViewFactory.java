/*
 * Turns MessageModule's MessageView provider into a Factory whose get() reads the module at call
 * time.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageView> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageView get() {
    // Throws NullPointerException carrying this text when no MessageView was given to the module's
    // constructor.
    return Preconditions.checkNotNull(module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageView> create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }
}
