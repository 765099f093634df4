/*
 * Presents MatchModule's MatchRuleDetailView binding to the graph as a Dagger Factory that reads
 * the module anew on each request.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.view.MatchRuleDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchModule_ProvideMatchRuleDetailViewFactory implements Factory<MatchRuleDetailView> {
    private final MatchModule module;

    public MatchModule_ProvideMatchRuleDetailViewFactory(MatchModule module) {
        this.module = module;
    }

    @Override
    public MatchRuleDetailView get() {
        // The null check turns a module built for another screen into an immediate
        // NullPointerException instead of a null view reaching a presenter.
        return Preconditions.checkNotNull(
                module.provideMatchRuleDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchRuleDetailView> create(MatchModule module) {
        return new MatchModule_ProvideMatchRuleDetailViewFactory(module);
    }
}
