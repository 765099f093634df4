/*
 * Reads the ChatForwardView binding from a MessageModule when needed. create() and the constructor
 * only store the module, and nothing is looked up until get() is called.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.ChatForwardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideChatForwardViewFactory implements Factory<ChatForwardView> {
  private final MessageModule module;

  public MessageModule_ProvideChatForwardViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public ChatForwardView get() {
    // A module made with any other view yields null here, which becomes a NullPointerException
    // carrying this text.
    return Preconditions.checkNotNull(module.provideChatForwardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatForwardView> create(MessageModule module) {
    return new MessageModule_ProvideChatForwardViewFactory(module);
  }
}
