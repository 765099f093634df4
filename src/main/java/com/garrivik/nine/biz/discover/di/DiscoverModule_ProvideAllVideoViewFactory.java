/*
 * Supplies AllVideoView to Dagger by asking the DiscoverModule given at creation on every get
 * call. Preconditions.checkNotNull throws a NullPointerException with the shown message if the
 * module was not built with an AllVideoView.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.discover.view.AllVideoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideAllVideoViewFactory implements Factory<AllVideoView> {
    private final DiscoverModule module;

    public DiscoverModule_ProvideAllVideoViewFactory(DiscoverModule module) {
        this.module = module;
    }

    @Override
    public AllVideoView get() {
        return Preconditions.checkNotNull(
                module.provideAllVideoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AllVideoView> create(DiscoverModule module) {
        return new DiscoverModule_ProvideAllVideoViewFactory(module);
    }
}
