/*
 * Holds the single view passed at construction and hands it to Dagger through two @Provides
 * methods.
 */
package com.garrivik.nine.biz.friend.di;

import com.garrivik.nine.biz.friend.view.AddFriendView;
import com.garrivik.nine.biz.friend.view.FriendView;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendModule {

    /**
     * Set only by the FriendView constructor; it stays null when the module is built with an
     * AddFriendView.
     */
    private FriendView mFriendView;

    private AddFriendView mAddFriendView;

    public FriendModule(FriendView friendView) {
        mFriendView = friendView;
    }

    /**
     * Leaves mFriendView null, so provideFriendView then returns null.
     */
    public FriendModule(AddFriendView addFriendView) {
        mAddFriendView = addFriendView;
    }

    @Provides
    public FriendView provideFriendView() {
        return mFriendView;
    }

    @Provides
    public AddFriendView provideAddFriendView() {
        return mAddFriendView;
    }

}
