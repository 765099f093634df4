/*
 * Builds a PublishCircleFriendsPrensenter on each get() call. The view from viewProvider goes to
 * the constructor, then the members injector fills the presenter's injected fields before the
 * object is returned. create() is the static way to wire the two providers together.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.PublishCircleFriendsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishCircleFriendsPrensenter_Factory
    implements Factory<PublishCircleFriendsPrensenter> {
  private final MembersInjector<PublishCircleFriendsPrensenter>
      publishCircleFriendsPrensenterMembersInjector;

  private final Provider<PublishCircleFriendsView> viewProvider;

  public PublishCircleFriendsPrensenter_Factory(
      MembersInjector<PublishCircleFriendsPrensenter>
          publishCircleFriendsPrensenterMembersInjector,
      Provider<PublishCircleFriendsView> viewProvider) {
    this.publishCircleFriendsPrensenterMembersInjector =
        publishCircleFriendsPrensenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PublishCircleFriendsPrensenter get() {
    // Each call makes a new presenter and asks viewProvider once. MembersInjectors.injectMembers
    // runs the injector on that instance and returns the same instance, so its fields are set
    // before any caller sees it.
    return MembersInjectors.injectMembers(
        publishCircleFriendsPrensenterMembersInjector,
        new PublishCircleFriendsPrensenter(viewProvider.get()));
  }

  public static Factory<PublishCircleFriendsPrensenter> create(
      MembersInjector<PublishCircleFriendsPrensenter>
          publishCircleFriendsPrensenterMembersInjector,
      Provider<PublishCircleFriendsView> viewProvider) {
    return new PublishCircleFriendsPrensenter_Factory(
        publishCircleFriendsPrensenterMembersInjector, viewProvider);
  }
}
