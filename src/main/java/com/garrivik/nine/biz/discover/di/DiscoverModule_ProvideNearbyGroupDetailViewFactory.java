/*
 * Factory for GroupDetailView that reads it from DiscoverModule through
 * provideNearbyGroupDetailView on every get. A module built for any other view returns null there,
 * and checkNotNull turns that into a NullPointerException instead of injecting null.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.discover.view.GroupDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideNearbyGroupDetailViewFactory implements Factory<GroupDetailView> {
    private final DiscoverModule module;

    public DiscoverModule_ProvideNearbyGroupDetailViewFactory(DiscoverModule module) {
        this.module = module;
    }

    @Override
    public GroupDetailView get() {
        return Preconditions.checkNotNull(
                module.provideNearbyGroupDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GroupDetailView> create(DiscoverModule module) {
        return new DiscoverModule_ProvideNearbyGroupDetailViewFactory(module);
    }
}
