/*
 * Provider that asks AdServiceModule for its view on every get call and fails rather than passing
 * a null on.
 */
package com.garrivik.nine.biz.ad.di;

import com.garrivik.nine.biz.ad.view.AdServiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdServiceModule_ProvideNewFriendViewFactory implements Factory<AdServiceView> {
    private final AdServiceModule module;

    public AdServiceModule_ProvideNewFriendViewFactory(AdServiceModule module) {
        this.module = module;
    }

    @Override
    public AdServiceView get() {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, for example when the module was built with a null view.
        return Preconditions.checkNotNull(
                module.provideNewFriendView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdServiceView> create(AdServiceModule module) {
        return new AdServiceModule_ProvideNewFriendViewFactory(module);
    }
}
