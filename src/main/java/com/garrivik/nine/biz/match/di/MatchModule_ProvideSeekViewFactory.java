/*
 * Serves MatchModule's SeekView binding as a Dagger Factory for the fragment's dependencies.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.view.SeekView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchModule_ProvideSeekViewFactory implements Factory<SeekView> {
    private final MatchModule module;

    public MatchModule_ProvideSeekViewFactory(MatchModule module) {
        this.module = module;
    }

    @Override
    public SeekView get() {
        // Queries the module on each get; a null SeekView field, left by any other constructor,
        // causes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSeekView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SeekView> create(MatchModule module) {
        return new MatchModule_ProvideSeekViewFactory(module);
    }
}
