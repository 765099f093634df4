/*
 * Dagger subcomponent that fills the injected fields of the message screens, using the bindings
 * from MessageModule together with those of the parent component it is created from. Each inject
 * overload takes one screen type. The module passed in must carry the view that screen's
 * dependencies ask for, because every other view binding in it is null and fails when looked up.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.message.ui.ChatDetailActivity;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.biz.message.ui.EditGroupNameActivity;
import com.garrivik.nine.biz.message.ui.MessageFragment;
import com.garrivik.nine.biz.message.ui.MessageMainFragment;
import com.garrivik.nine.biz.message.ui.SearchFriendsActivity;
import com.garrivik.nine.biz.message.ui.SelectLocationActivity;
import com.garrivik.nine.biz.message.ui.SelectWineActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;

import dagger.Subcomponent;

@Subcomponent(modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment messageFragment);

    void inject(ChatActivity chatActivity);

    void inject(MessageMainFragment messageMainFragment);

    void inject(ChatDetailActivity chatDetailActivity);

    void inject(ChatForwardActivity chatForwardActivity);

    void inject(EditGroupNameActivity editGroupNameActivity);

    void inject(SelectWineActivity selectWineActivity);

    void inject(SearchFriendsActivity searchFriendsActivity);

    void inject(SelectLocationActivity selectLocationActivity);

    void inject(ShowLocationActivity showLocationActivity);
}
