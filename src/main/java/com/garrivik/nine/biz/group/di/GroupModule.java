/*
 * Supplies the view interface that group presenters take in their constructors. Each constructor
 * overload stores one view in its matching field, and each @Provides method returns one field.
 * Only the field set by the chosen constructor is non-null, so one module instance serves one
 * screen. Requesting another view type yields null, which the matching provider factory turns into
 * a NullPointerException.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.EditGroupBriefView;
import com.garrivik.nine.biz.group.view.GroupMemberView;
import com.garrivik.nine.biz.group.view.GroupView;
import com.garrivik.nine.biz.group.view.InviteNewMemberView;
import com.garrivik.nine.biz.group.view.JoinGroupView;
import com.garrivik.nine.biz.group.view.SearchLocationView;
import com.garrivik.nine.biz.group.view.SelectGroupLocationView;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupModule {
    /**
     * Each constructor assigns exactly one of these seven fields and leaves the other six null.
     */
    private GroupView mGroupView;
    private JoinGroupView mJoinGroupView;
    private SelectGroupLocationView mSelectGroupLocationView;
    private SearchLocationView mSearchLocationView;
    private EditGroupBriefView mEditGroupBriefView;
    private GroupMemberView mGroupMemberView;
    private InviteNewMemberView mInviteNewMemberView;

    /**
     * The overload is chosen by the argument's static type; an object that implements two of these
     * view interfaces needs a cast to pick one.
     */
    public GroupModule(GroupView view) {
        mGroupView = view;
    }

    public GroupModule(SelectGroupLocationView view) {
        mSelectGroupLocationView = view;
    }

    public GroupModule(SearchLocationView view) {
        mSearchLocationView = view;
    }

    public GroupModule(EditGroupBriefView view) {
        mEditGroupBriefView = view;
    }

    public GroupModule(GroupMemberView view) {
        mGroupMemberView = view;
    }

    public GroupModule(JoinGroupView view) {
        mJoinGroupView = view;
    }

    public GroupModule(InviteNewMemberView view) {
        mInviteNewMemberView = view;
    }


    /**
     * Providers return their field unchanged; the per-type factory classes call these methods and
     * throw if the result is null.
     */
    @Provides
    public GroupView provideGroupView() {
        return mGroupView;
    }

    @Provides
    public JoinGroupView provideJoinGroupView() {
        return mJoinGroupView;
    }

    @Provides
    public SelectGroupLocationView provideSelectGroupLocationView() {
        return mSelectGroupLocationView;
    }

    @Provides
    public SearchLocationView provideSearchLocationView() {
        return mSearchLocationView;
    }

    @Provides
    public EditGroupBriefView provideEditGroupBriefView() {
        return mEditGroupBriefView;
    }

    @Provides
    public GroupMemberView provideGroupMemberView() {
        return mGroupMemberView;
    }

    @Provides
    public InviteNewMemberView provideInviteNewMemberView() {
        return mInviteNewMemberView;
    }
}
