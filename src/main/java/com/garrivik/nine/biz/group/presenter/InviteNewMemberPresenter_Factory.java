/*
 * Builds an InviteNewMemberPresenter for Dagger. Each get constructs one with a view from the
 * provider, then hands it to the members injector, which fills the field-injected storage and
 * repositories.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.view.InviteNewMemberView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteNewMemberPresenter_Factory implements Factory<InviteNewMemberPresenter> {
  private final MembersInjector<InviteNewMemberPresenter> inviteNewMemberPresenterMembersInjector;

  private final Provider<InviteNewMemberView> viewProvider;

  public InviteNewMemberPresenter_Factory(
      MembersInjector<InviteNewMemberPresenter> inviteNewMemberPresenterMembersInjector,
      Provider<InviteNewMemberView> viewProvider) {
    this.inviteNewMemberPresenterMembersInjector = inviteNewMemberPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public InviteNewMemberPresenter get() {
    // The constructor runs first and field injection second, so the injected fields are still null
    // while the constructor runs; injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        inviteNewMemberPresenterMembersInjector, new InviteNewMemberPresenter(viewProvider.get()));
  }

  public static Factory<InviteNewMemberPresenter> create(
      MembersInjector<InviteNewMemberPresenter> inviteNewMemberPresenterMembersInjector,
      Provider<InviteNewMemberView> viewProvider) {
    return new InviteNewMemberPresenter_Factory(
        inviteNewMemberPresenterMembersInjector, viewProvider);
  }
}
