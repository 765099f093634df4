/*
 * Supplies TeamAVChatActivity to the graph by calling AVChatModule.provideTeamAVChatActivity on
 * every get. Preconditions.checkNotNull rejects a null result with the given message, so a module
 * built from AVChatActivity cannot serve this factory and fails there instead.
 */
package com.melrario.di;

import com.melrario.teamavchat.activity.TeamAVChatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AVChatModule_ProvideTeamAVChatActivityFactory
        implements Factory<TeamAVChatActivity> {
    private final AVChatModule module;

    public AVChatModule_ProvideTeamAVChatActivityFactory(AVChatModule module) {
        this.module = module;
    }

    @Override
    public TeamAVChatActivity get() {
        return Preconditions
                .checkNotNull(
                        module.provideTeamAVChatActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamAVChatActivity> create(AVChatModule module) {
        return new AVChatModule_ProvideTeamAVChatActivityFactory(module);
    }
}
