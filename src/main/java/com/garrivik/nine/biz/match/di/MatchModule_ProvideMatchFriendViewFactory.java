/*
 * Exposes MatchModule's MatchFriendView binding as a Dagger Factory, delegating each request
 * straight to the module.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.view.MatchFriendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchModule_ProvideMatchFriendViewFactory implements Factory<MatchFriendView> {
    private final MatchModule module;

    public MatchModule_ProvideMatchFriendViewFactory(MatchModule module) {
        this.module = module;
    }

    @Override
    public MatchFriendView get() {
        // There is no caching, so every get re-reads the module's field; if that field is null,
        // checkNotNull throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMatchFriendView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchFriendView> create(MatchModule module) {
        return new MatchModule_ProvideMatchFriendViewFactory(module);
    }
}
