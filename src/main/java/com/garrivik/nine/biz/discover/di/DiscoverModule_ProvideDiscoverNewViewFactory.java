/*
 * Dagger Factory for DiscoverNewView that keeps the DiscoverModule passed to create and asks it
 * for the view on each get. If the module was built for another view, provideDiscoverNewView
 * returns null and checkNotNull throws a NullPointerException.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.discover.view.DiscoverNewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideDiscoverNewViewFactory
        implements Factory<DiscoverNewView> {
    private final DiscoverModule module;

    public DiscoverModule_ProvideDiscoverNewViewFactory(DiscoverModule module) {
        this.module = module;
    }

    @Override
    public DiscoverNewView get() {
        return Preconditions.checkNotNull(
                module.provideDiscoverNewView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiscoverNewView> create(DiscoverModule module) {
        return new DiscoverModule_ProvideDiscoverNewViewFactory(module);
    }
}
