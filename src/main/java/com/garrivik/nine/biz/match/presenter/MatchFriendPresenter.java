/*
 * Keeps the friend-matching view passed to setView; the no-argument @Inject constructor lets
 * Dagger create it without any bindings.
 */
package com.garrivik.nine.biz.match.presenter;

import android.support.annotation.NonNull;

import com.garrivik.nine.biz.match.view.MatchFriendView;

import javax.inject.Inject;

public class MatchFriendPresenter {
    private MatchFriendView mView;

    @Inject
    public MatchFriendPresenter() {
    }

    public void setView(@NonNull MatchFriendView view) {
        mView = view;
    }
}
