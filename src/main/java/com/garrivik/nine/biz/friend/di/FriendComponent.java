/*
 * Dagger subcomponent that takes its views from FriendModule and fills the @Inject fields of the
 * friend fragment and the two friend activities.
 */
package com.garrivik.nine.biz.friend.di;

import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.friend.ui.FriendActivity;
import com.garrivik.nine.biz.friend.ui.FriendFragment;

import dagger.Subcomponent;

@Subcomponent(modules = FriendModule.class)
public interface FriendComponent {

    void inject(FriendFragment friendFragment);

    void inject(FriendActivity friendActivity);

    void inject(AddFriendActivity addFriendActivity);

}
