/*
 * Supplies MatchFriendPresenter to the graph. create returns one shared stateless factory, while
 * each get still builds a new presenter.
 */
package com.garrivik.nine.biz.match.presenter;

import dagger.internal.Factory;

public final class MatchFriendPresenter_Factory implements Factory<MatchFriendPresenter> {
    private static final MatchFriendPresenter_Factory INSTANCE = new MatchFriendPresenter_Factory();

    @Override
    public MatchFriendPresenter get() {
        return new MatchFriendPresenter();
    }

    public static Factory<MatchFriendPresenter> create() {
        return INSTANCE;
    }
}
