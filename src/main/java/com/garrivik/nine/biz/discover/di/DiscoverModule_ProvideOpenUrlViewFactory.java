/*
 * Supplies OpenUrlView to Dagger from the DiscoverModule kept at creation, asking again on each
 * get. A module built without an OpenUrlView returns null, and checkNotNull then throws a
 * NullPointerException.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.discover.view.OpenUrlView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideOpenUrlViewFactory implements Factory<OpenUrlView> {
    private final DiscoverModule module;

    public DiscoverModule_ProvideOpenUrlViewFactory(DiscoverModule module) {
        this.module = module;
    }

    @Override
    public OpenUrlView get() {
        return Preconditions.checkNotNull(
                module.provideOpenUrlView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenUrlView> create(DiscoverModule module) {
        return new DiscoverModule_ProvideOpenUrlViewFactory(module);
    }
}
