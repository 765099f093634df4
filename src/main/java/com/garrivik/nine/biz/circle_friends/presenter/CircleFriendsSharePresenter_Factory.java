/*
 * Creates CircleFriendsSharePresenter objects for dependency injection in two steps. get() takes a
 * CircleFriendsShareView from viewProvider and passes it to the presenter's constructor. It then
 * hands the new object to the members injector, which fills its injected fields before the object
 * is returned. A new presenter is built on every get() call, and create is the static entry that
 * wires a factory from both collaborators.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsShareView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsSharePresenter_Factory implements Factory<CircleFriendsSharePresenter> {
  private final MembersInjector<CircleFriendsSharePresenter>
      circleFriendsSharePresenterMembersInjector;

  private final Provider<CircleFriendsShareView> viewProvider;

  public CircleFriendsSharePresenter_Factory(
      MembersInjector<CircleFriendsSharePresenter> circleFriendsSharePresenterMembersInjector,
      Provider<CircleFriendsShareView> viewProvider) {
    this.circleFriendsSharePresenterMembersInjector = circleFriendsSharePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFriendsSharePresenter get() {
    // Field injection runs only after construction, so the constructor sees no injected fields.
    return MembersInjectors.injectMembers(
        circleFriendsSharePresenterMembersInjector,
        new CircleFriendsSharePresenter(viewProvider.get()));
  }

  public static Factory<CircleFriendsSharePresenter> create(
      MembersInjector<CircleFriendsSharePresenter> circleFriendsSharePresenterMembersInjector,
      Provider<CircleFriendsShareView> viewProvider) {
    return new CircleFriendsSharePresenter_Factory(
        circleFriendsSharePresenterMembersInjector, viewProvider);
  }
}
