/*
 * Declares a Dagger subcomponent that fills the @Inject members of the circle-friends screens,
 * including two screens from other packages, using bindings from CircleFriendsModule. Each inject
 * method serves one concrete type. The module carries only the one view it was built with, and its
 * factories reject null. A component instance can therefore serve only targets whose injected
 * members need that view or no view binding from the module.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.ui.BaseCommentListActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDiscussActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_1;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_2;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsShareActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CommentListOfMomentCommentActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListEarlyAllActivity;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity;
import com.garrivik.nine.biz.circle_friends_2.ui.CircleFriendsFragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment;

import dagger.Subcomponent;

/**
 * No builder is nested here, so a parent component must expose a method that takes a
 * CircleFriendsModule to create this subcomponent.
 */
@Subcomponent(modules = CircleFriendsModule.class)
public interface CircleFriendsComponent {
    void inject(CircleFriendsLovePageActivity activity);

    void inject(CircleFriendsMainFragment activity);

    void inject(CircleFriendsFragment_1 activity);

    void inject(NoteListActivity activity);

    void inject(NoteListEarlyAllActivity activity);

    void inject(CircleFriendsDiscussActivity activity);

    void inject(CircleFriendsFragment_2 activity);

    void inject(CircleFriendsTopicDetailsActivity activity);

    void inject(CircleFriendsTopicActivity activity);

    void inject(CircleFriendsDetailsActivity activity);

    void inject(PublishCircleFriendsActivity activity);

    void inject(CircleFriendsShareActivity activity);

    void inject(CommentListOfMomentCommentActivity activity);

    /**
     * Dagger injects by the declared parameter type, so a subclass passed here gets only the
     * members declared in BaseCommentListActivity and its supertypes.
     */
    void inject(BaseCommentListActivity activity);

    void inject(CircleFriendsFragment fragment);

    void inject(MyUserHomeTab2Fragment activity);
}
