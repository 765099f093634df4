/*
 * Holds the rule screen's view, set through setView, plus match, user and user-storage
 * dependencies that Dagger writes into its package-visible fields after the no-argument
 * constructor runs.
 */
package com.garrivik.nine.biz.match.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.match.view.MatchFriendRuleView;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.UserService;

import javax.inject.Inject;

public class MatchFriendRulePresenter {

    @Inject
    MatchService mMatchService;
    @Inject
    UserService mUserService;
    @Inject
    UserStorage mUserStorage;

    /**
     * Not injected; it stays null until setView is called.
     */
    private MatchFriendRuleView mView;

    @Inject
    public MatchFriendRulePresenter() {
    }

    public void setView(MatchFriendRuleView view) {
        mView = view;
    }
}
