/*
 * Supplies the ChatDetailView binding by asking the wrapped MessageModule on each get() call and
 * rejecting null.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.ChatDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideChatDetailViewFactory implements Factory<ChatDetailView> {
    private final MessageModule module;

    public MessageModule_ProvideChatDetailViewFactory(MessageModule module) {
        this.module = module;
    }

    @Override
    public ChatDetailView get() {
        // Throws NullPointerException with this message when the module was built for another
        // view, since only the constructor taking ChatDetailView sets this field.
        return Preconditions.checkNotNull(module.provideChatDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatDetailView> create(MessageModule module) {
        return new MessageModule_ProvideChatDetailViewFactory(module);
    }
}
