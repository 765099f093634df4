/*
 * Supplies EditGroupNamePresenter to Dagger: each get() constructs one around the view from
 * viewProvider, then passes it to the members injector so mGroupRepository is set before the
 * presenter is returned.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.EditGroupNameView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditGroupNamePresenter_Factory implements Factory<EditGroupNamePresenter> {
  private final MembersInjector<EditGroupNamePresenter> editGroupNamePresenterMembersInjector;
  private final Provider<EditGroupNameView> viewProvider;

  public EditGroupNamePresenter_Factory(
      MembersInjector<EditGroupNamePresenter> editGroupNamePresenterMembersInjector,
      Provider<EditGroupNameView> viewProvider) {
    this.editGroupNamePresenterMembersInjector = editGroupNamePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditGroupNamePresenter get() {
    // Until injection finishes mGroupRepository is null, so the presenter's constructor cannot use
    // the repository.
    return MembersInjectors.injectMembers(
        editGroupNamePresenterMembersInjector, new EditGroupNamePresenter(viewProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static Factory<EditGroupNamePresenter> create(
      MembersInjector<EditGroupNamePresenter> editGroupNamePresenterMembersInjector,
      Provider<EditGroupNameView> viewProvider) {
    return new EditGroupNamePresenter_Factory(editGroupNamePresenterMembersInjector, viewProvider);
  }
}
