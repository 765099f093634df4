/*
 * Supplies JoinGroupPresenter instances. Each get builds a new presenter around the provided view,
 * then sets its group repository field through the members injector.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.view.JoinGroupView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JoinGroupPresenter_Factory implements Factory<JoinGroupPresenter> {
  private final MembersInjector<JoinGroupPresenter> joinGroupPresenterMembersInjector;

  private final Provider<JoinGroupView> viewProvider;

  public JoinGroupPresenter_Factory(
      MembersInjector<JoinGroupPresenter> joinGroupPresenterMembersInjector,
      Provider<JoinGroupView> viewProvider) {
    this.joinGroupPresenterMembersInjector = joinGroupPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public JoinGroupPresenter get() {
    // Nothing is cached, so every get returns a distinct presenter bound to whatever view the
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        joinGroupPresenterMembersInjector, new JoinGroupPresenter(viewProvider.get()));
  }

  public static Factory<JoinGroupPresenter> create(
      MembersInjector<JoinGroupPresenter> joinGroupPresenterMembersInjector,
      Provider<JoinGroupView> viewProvider) {
    return new JoinGroupPresenter_Factory(joinGroupPresenterMembersInjector, viewProvider);
  }
}
