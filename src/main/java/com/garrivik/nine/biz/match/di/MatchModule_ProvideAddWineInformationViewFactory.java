/*
 * Adapts MatchModule's AddWineInformationView binding to Dagger's Factory interface, so the graph
 * can request that view on demand.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.view.AddWineInformationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchModule_ProvideAddWineInformationViewFactory implements Factory<AddWineInformationView> {
    private final MatchModule module;

    public MatchModule_ProvideAddWineInformationViewFactory(MatchModule module) {
        this.module = module;
    }

    @Override
    public AddWineInformationView get() {
        // Calls the module on every get without caching, and throws NullPointerException with this
        // message when the module was built for another screen's view and returns null.
        return Preconditions.checkNotNull(
                module.provideAddWineInformationView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddWineInformationView> create(MatchModule module) {
        return new MatchModule_ProvideAddWineInformationViewFactory(module);
    }
}
