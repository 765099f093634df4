/*
 * Declares a Dagger subcomponent whose bindings come from GroupModule; each inject overload takes
 * one of eight group screens and fills that screen's @Inject fields from the graph. GroupModule
 * holds only the view passed to its constructor, so a subcomponent is built per screen from a
 * module made with that screen's view. Asking for a view the module was not built with makes its
 * provider factory throw.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.ui.EditGroupBriefActivity;
import com.garrivik.nine.biz.group.ui.GroupActivity;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity;
import com.garrivik.nine.biz.group.ui.JoinGroupActivity;
import com.garrivik.nine.biz.group.ui.RemoveGroupMemberActivity;
import com.garrivik.nine.biz.group.ui.SearchLocationActivity;
import com.garrivik.nine.biz.group.ui.SelectGroupLocationActivity;

import dagger.Subcomponent;

/**
 * Overload resolution picks the inject method by the argument's static type, so each screen must
 * be passed as its own activity class.
 */
@Subcomponent(modules = GroupModule.class)
public interface GroupComponent {
    void inject(GroupActivity activity);
    void inject(JoinGroupActivity activity);
    void inject(SelectGroupLocationActivity locationActivity);
    void inject(SearchLocationActivity searchLocationActivity);
    void inject(EditGroupBriefActivity editGroupBriefActivity);
    void inject(GroupMemberActivity groupMemberActivity);
    void inject(InviteNewMemberActivity inviteNewMemberActivity);
    void inject(RemoveGroupMemberActivity removeGroupMemberActivity);
}
