/*
 * Wraps a MessageModule as a Factory of ChatView, calling provideChatView() on every get() rather
 * than keeping the result.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.ChatView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideChatViewFactory implements Factory<ChatView> {
  private final MessageModule module;

  public MessageModule_ProvideChatViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public ChatView get() {
    // Fails at once with NullPointerException if the module was not constructed with a ChatView.
    return Preconditions.checkNotNull(module.provideChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatView> create(MessageModule module) {
    return new MessageModule_ProvideChatViewFactory(module);
  }
}
