/*
 * Sets MatchRoomActivity's presenter field from a Dagger provider. injectMembers rejects a null
 * activity with NullPointerException and then takes one value from the provider. The static
 * injectPresenter makes the same assignment without the null check, for a caller that holds no
 * injector.
 */
package com.garrivik.nine.biz.match.ui;

import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchRoomActivity_MembersInjector implements
        MembersInjector<MatchRoomActivity> {
    private final Provider<MatchRoomPresenter> presenterProvider;

    public MatchRoomActivity_MembersInjector(
            Provider<MatchRoomPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MatchRoomActivity> create(
            Provider<MatchRoomPresenter> presenterProvider) {
        return new MatchRoomActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MatchRoomActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so its scope decides whether activities share
        // a presenter.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MatchRoomActivity instance, Provider<MatchRoomPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
