/*
 * Builds MatchFriendRulePresenter objects for the Dagger graph by calling the no-argument
 * constructor and then running the stored members injector, which fills the three service fields.
 * Each get returns a new presenter, and the factory itself holds no other state.
 */
package com.garrivik.nine.biz.match.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchFriendRulePresenter_Factory implements Factory<MatchFriendRulePresenter> {
    private final MembersInjector<MatchFriendRulePresenter> matchFriendRulePresenterMembersInjector;

    public MatchFriendRulePresenter_Factory(MembersInjector<MatchFriendRulePresenter> matchFriendRulePresenterMembersInjector) {
        this.matchFriendRulePresenterMembersInjector = matchFriendRulePresenterMembersInjector;
    }

    @Override
    public MatchFriendRulePresenter get() {
        // Construction and field injection happen together here, so no caller receives a presenter
        // whose services are still null.
        return MembersInjectors.injectMembers(matchFriendRulePresenterMembersInjector, new MatchFriendRulePresenter());
    }

    public static Factory<MatchFriendRulePresenter> create(MembersInjector<MatchFriendRulePresenter> matchFriendRulePresenterMembersInjector) {
        return new MatchFriendRulePresenter_Factory(matchFriendRulePresenterMembersInjector);
    }
}
