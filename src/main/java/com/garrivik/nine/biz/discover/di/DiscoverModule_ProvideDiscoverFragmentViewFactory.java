/*
 * Dagger Factory that returns the DiscoverFragmentView stored in its DiscoverModule; create and
 * the constructor both just keep the module. Each get call reads the module again and throws a
 * NullPointerException when that view was never supplied, because the module then returns null.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.discover.view.DiscoverFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideDiscoverFragmentViewFactory
        implements Factory<DiscoverFragmentView> {
    private final DiscoverModule module;

    public DiscoverModule_ProvideDiscoverFragmentViewFactory(DiscoverModule module) {
        this.module = module;
    }

    @Override
    public DiscoverFragmentView get() {
        return Preconditions.checkNotNull(
                module.provideDiscoverFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiscoverFragmentView> create(DiscoverModule module) {
        return new DiscoverModule_ProvideDiscoverFragmentViewFactory(module);
    }
}
