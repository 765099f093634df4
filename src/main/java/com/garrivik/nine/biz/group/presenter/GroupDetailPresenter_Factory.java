/*
 * Builds GroupDetailPresenter objects: the view from viewProvider goes to the constructor, then
 * the members injector sets the service and repository fields. Every get returns a new presenter.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.discover.view.GroupDetailView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector;
  private final Provider<GroupDetailView> viewProvider;

  public GroupDetailPresenter_Factory(
      MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector,
      Provider<GroupDetailView> viewProvider) {
    this.groupDetailPresenterMembersInjector = groupDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction comes first and injection second, so getGroup and isMyGroup are only usable on
   * the returned instance, once mGroupRepository has been filled.
   */
  @Override
  public GroupDetailPresenter get() {
    return MembersInjectors.injectMembers(
        groupDetailPresenterMembersInjector, new GroupDetailPresenter(viewProvider.get()));
  }

  /**
   * Static counterpart of the constructor; neither provider is called until get runs.
   */
  public static Factory<GroupDetailPresenter> create(
      MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector,
      Provider<GroupDetailView> viewProvider) {
    return new GroupDetailPresenter_Factory(groupDetailPresenterMembersInjector, viewProvider);
  }
}
