/*
 * Supplies AVChatActivity to the graph by calling AVChatModule.provideAVChatActivity on every get.
 * Preconditions.checkNotNull rejects a null result with the given message, so a module built from
 * TeamAVChatActivity cannot serve this factory.
 */
package com.melrario.di;

import com.melrario.activity.AVChatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AVChatModule_ProvideAVChatActivityFactory
        implements Factory<AVChatActivity> {
    private final AVChatModule module;

    public AVChatModule_ProvideAVChatActivityFactory(AVChatModule module) {
        this.module = module;
    }

    @Override
    public AVChatActivity get() {
        return Preconditions
                .checkNotNull(
                        module.provideAVChatActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AVChatActivity> create(AVChatModule module) {
        return new AVChatModule_ProvideAVChatActivityFactory(module);
    }
}
