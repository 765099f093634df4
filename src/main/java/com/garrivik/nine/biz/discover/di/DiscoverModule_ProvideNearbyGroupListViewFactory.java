/*
 * Dagger Factory that yields the NearbyGroupListView held by its DiscoverModule, with create
 * simply wrapping the module. Every get call asks the module again, and a module built with some
 * other view returns null, which checkNotNull turns into a NullPointerException carrying the shown
 * message.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.group.view.NearbyGroupListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideNearbyGroupListViewFactory
        implements Factory<NearbyGroupListView> {
    private final DiscoverModule module;

    public DiscoverModule_ProvideNearbyGroupListViewFactory(DiscoverModule module) {
        this.module = module;
    }

    @Override
    public NearbyGroupListView get() {
        return Preconditions.checkNotNull(
                module.provideNearbyGroupListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NearbyGroupListView> create(DiscoverModule module) {
        return new DiscoverModule_ProvideNearbyGroupListViewFactory(module);
    }
}
