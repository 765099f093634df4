/*
 * Builds EditPresenter instances for Dagger. Each get call creates the presenter with a view from
 * the provider, then runs the members injector so that the UserStorage and GroupService fields are
 * set before the instance is returned.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.EditView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final MembersInjector<EditPresenter> editPresenterMembersInjector;

  private final Provider<EditView> viewProvider;

  public EditPresenter_Factory(
      MembersInjector<EditPresenter> editPresenterMembersInjector,
      Provider<EditView> viewProvider) {
    this.editPresenterMembersInjector = editPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditPresenter get() {
    // Constructor injection runs first, then field injection into the new instance.
    return MembersInjectors.injectMembers(
        editPresenterMembersInjector, new EditPresenter(viewProvider.get()));
  }

  public static Factory<EditPresenter> create(
      MembersInjector<EditPresenter> editPresenterMembersInjector,
      Provider<EditView> viewProvider) {
    return new EditPresenter_Factory(editPresenterMembersInjector, viewProvider);
  }
}
