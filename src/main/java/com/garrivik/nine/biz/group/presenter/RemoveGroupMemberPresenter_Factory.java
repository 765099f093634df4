/*
 * Creates RemoveGroupMemberPresenter objects for Dagger. It constructs one around the provided
 * GroupMemberView, then lets the members injector set its group repository field.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.view.GroupMemberView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveGroupMemberPresenter_Factory implements Factory<RemoveGroupMemberPresenter> {
  private final MembersInjector<RemoveGroupMemberPresenter> removeGroupMemberPresenterMembersInjector;

  private final Provider<GroupMemberView> viewProvider;

  public RemoveGroupMemberPresenter_Factory(
      MembersInjector<RemoveGroupMemberPresenter> removeGroupMemberPresenterMembersInjector,
      Provider<GroupMemberView> viewProvider) {
    this.removeGroupMemberPresenterMembersInjector = removeGroupMemberPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public RemoveGroupMemberPresenter get() {
    // The constructor runs with only the view set, and mGroupRepository stays null until injection
    // finishes, so the constructor must not use it.
    return MembersInjectors.injectMembers(
        removeGroupMemberPresenterMembersInjector, new RemoveGroupMemberPresenter(viewProvider.get()));
  }

  public static Factory<RemoveGroupMemberPresenter> create(
      MembersInjector<RemoveGroupMemberPresenter> removeGroupMemberPresenterMembersInjector,
      Provider<GroupMemberView> viewProvider) {
    return new RemoveGroupMemberPresenter_Factory(
        removeGroupMemberPresenterMembersInjector, viewProvider);
  }
}
