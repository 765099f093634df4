/*
 * Supplies CircleFriendsPresenter_topic_details objects to Dagger. get() builds the presenter with
 * a view from the view provider and then passes it through the members injector, which fills its
 * service, eventService, repository and cache fields. The presenter's request methods use those
 * fields, so a presenter must come from get() or be injected some other way before it is used.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsPresenter_topic_details_Factory implements Factory<CircleFriendsPresenter_topic_details> {
    private final MembersInjector<CircleFriendsPresenter_topic_details> circleFriendsPresenter_topic_detailsMembersInjector;
    private final Provider<CircleFriendsTopicDetailsView> viewProvider;

    public CircleFriendsPresenter_topic_details_Factory(MembersInjector<CircleFriendsPresenter_topic_details> circleFriendsPresenter_topic_detailsMembersInjector, Provider<CircleFriendsTopicDetailsView> viewProvider) {
        this.circleFriendsPresenter_topic_detailsMembersInjector = circleFriendsPresenter_topic_detailsMembersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public CircleFriendsPresenter_topic_details get() {
        // Every call yields a new presenter and a fresh request to the view provider; no instance
        // is reused.
        return MembersInjectors.injectMembers(circleFriendsPresenter_topic_detailsMembersInjector, new CircleFriendsPresenter_topic_details(viewProvider.get()));
    }

    /**
     * Static equivalent of the constructor, returning the plain Factory type.
     */
    public static Factory<CircleFriendsPresenter_topic_details> create(MembersInjector<CircleFriendsPresenter_topic_details> circleFriendsPresenter_topic_detailsMembersInjector, Provider<CircleFriendsTopicDetailsView> viewProvider) {
        return new CircleFriendsPresenter_topic_details_Factory(circleFriendsPresenter_topic_detailsMembersInjector, viewProvider);
    }
}
