/*
 * Supplies CircleFriendsPresenter_details objects to Dagger. get() first builds the presenter with
 * a view taken from the view provider, then hands it to the members injector so its field
 * dependencies are set before it is returned. Construction must come first, because those fields
 * can only be written on an existing object.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsPresenter_details_Factory implements Factory<CircleFriendsPresenter_details> {
    private final MembersInjector<CircleFriendsPresenter_details> circleFriendsPresenter_detailsMembersInjector;
    private final Provider<CircleFriendsView_details> viewProvider;

    public CircleFriendsPresenter_details_Factory(MembersInjector<CircleFriendsPresenter_details> circleFriendsPresenter_detailsMembersInjector, Provider<CircleFriendsView_details> viewProvider) {
        this.circleFriendsPresenter_detailsMembersInjector = circleFriendsPresenter_detailsMembersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public CircleFriendsPresenter_details get() {
        // Each call builds a new presenter and asks the view provider again; nothing is cached
        // here.
        return MembersInjectors.injectMembers(circleFriendsPresenter_detailsMembersInjector, new CircleFriendsPresenter_details(viewProvider.get()));
    }

    /**
     * Static shortcut for the constructor, typed as the Factory interface so callers depend only
     * on get().
     */
    public static Factory<CircleFriendsPresenter_details> create(MembersInjector<CircleFriendsPresenter_details> circleFriendsPresenter_detailsMembersInjector, Provider<CircleFriendsView_details> viewProvider) {
        return new CircleFriendsPresenter_details_Factory(circleFriendsPresenter_detailsMembersInjector, viewProvider);
    }
}
