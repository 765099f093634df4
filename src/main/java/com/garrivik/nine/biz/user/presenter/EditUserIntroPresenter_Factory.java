/*
 * Builds EditUserIntroPresenter instances for Dagger. Each get() call constructs a new presenter
 * from the view provider, then runs the members injector on it to fill the injected fields.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.EditUserIntroView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditUserIntroPresenter_Factory implements Factory<EditUserIntroPresenter> {
  private final MembersInjector<EditUserIntroPresenter> editUserIntroPresenterMembersInjector;
  private final Provider<EditUserIntroView> viewProvider;

  public EditUserIntroPresenter_Factory(
      MembersInjector<EditUserIntroPresenter> editUserIntroPresenterMembersInjector,
      Provider<EditUserIntroView> viewProvider) {
    this.editUserIntroPresenterMembersInjector = editUserIntroPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditUserIntroPresenter get() {
    // Construction happens before field injection, so the presenter's injected fields are still
    // null while its constructor runs. injectMembers returns the same instance it filled.
    return MembersInjectors.injectMembers(
        editUserIntroPresenterMembersInjector, new EditUserIntroPresenter(viewProvider.get()));
  }

  public static Factory<EditUserIntroPresenter> create(
      MembersInjector<EditUserIntroPresenter> editUserIntroPresenterMembersInjector,
      Provider<EditUserIntroView> viewProvider) {
    return new EditUserIntroPresenter_Factory(editUserIntroPresenterMembersInjector, viewProvider);
  }
}
