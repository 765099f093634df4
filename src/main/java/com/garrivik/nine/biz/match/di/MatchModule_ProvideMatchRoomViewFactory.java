/*
 * Turns MatchModule's MatchRoomView binding into a Dagger Factory used wherever the room screen's
 * view is injected.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.view.MatchRoomView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchModule_ProvideMatchRoomViewFactory implements Factory<MatchRoomView> {
    private final MatchModule module;

    public MatchModule_ProvideMatchRoomViewFactory(MatchModule module) {
        this.module = module;
    }

    @Override
    public MatchRoomView get() {
        // Delegates to the module on every call, and fails with NullPointerException if the module
        // was constructed with some other view.
        return Preconditions.checkNotNull(
                module.provideMatchRoomView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchRoomView> create(MatchModule module) {
        return new MatchModule_ProvideMatchRoomViewFactory(module);
    }
}
