/*
 * Builds GroupPresenter objects: the view from viewProvider goes to the constructor, then the
 * members injector fills the repository and DAO fields. Each get creates a new presenter.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.view.GroupView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final MembersInjector<GroupPresenter> groupPresenterMembersInjector;
  private final Provider<GroupView> viewProvider;

  public GroupPresenter_Factory(
      MembersInjector<GroupPresenter> groupPresenterMembersInjector,
      Provider<GroupView> viewProvider) {
    this.groupPresenterMembersInjector = groupPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  /**
   * Until MembersInjectors.injectMembers runs, mGroupRepository is null; the presenter returned
   * here is already filled and ready for getGroupList.
   */
  @Override
  public GroupPresenter get() {
    return MembersInjectors.injectMembers(
        groupPresenterMembersInjector, new GroupPresenter(viewProvider.get()));
  }

  public static Factory<GroupPresenter> create(
      MembersInjector<GroupPresenter> groupPresenterMembersInjector,
      Provider<GroupView> viewProvider) {
    return new GroupPresenter_Factory(groupPresenterMembersInjector, viewProvider);
  }
}
