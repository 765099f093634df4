/*
 * Builds EditPasswordPresenter instances for Dagger. Each get call passes a view from the provider
 * to the constructor, and the members injector then sets the UserService field before the
 * presenter is returned. The static create method only wraps both collaborators in a new factory.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.EditPasswordView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPasswordPresenter_Factory implements Factory<EditPasswordPresenter> {
  private final MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;

  private final Provider<EditPasswordView> viewProvider;

  public EditPasswordPresenter_Factory(
      MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector,
      Provider<EditPasswordView> viewProvider) {
    this.editPasswordPresenterMembersInjector = editPasswordPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditPasswordPresenter get() {
    // Construction comes first because field injection needs an existing instance to write into.
    return MembersInjectors.injectMembers(
        editPasswordPresenterMembersInjector, new EditPasswordPresenter(viewProvider.get()));
  }

  public static Factory<EditPasswordPresenter> create(
      MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector,
      Provider<EditPasswordView> viewProvider) {
    return new EditPasswordPresenter_Factory(editPasswordPresenterMembersInjector, viewProvider);
  }
}
