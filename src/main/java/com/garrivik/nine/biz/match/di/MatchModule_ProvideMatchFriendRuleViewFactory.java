/*
 * Wraps MatchModule's MatchFriendRuleView binding in a Dagger Factory that the graph calls
 * whenever the rule screen's view is needed.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.view.MatchFriendRuleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchModule_ProvideMatchFriendRuleViewFactory implements Factory<MatchFriendRuleView> {
    private final MatchModule module;

    public MatchModule_ProvideMatchFriendRuleViewFactory(MatchModule module) {
        this.module = module;
    }

    @Override
    public MatchFriendRuleView get() {
        // Asks the module each time; a null, as when the module holds a different view, becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideMatchFriendRuleView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchFriendRuleView> create(MatchModule module) {
        return new MatchModule_ProvideMatchFriendRuleViewFactory(module);
    }
}
