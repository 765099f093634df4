/*
 * Sets the presenter field of CircleFriendsLovePageActivity from a Dagger provider. injectMembers
 * rejects a null activity and then takes one value from the provider. The static injectPresenter
 * does the same assignment using a provider the caller passes in.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsLovePageActivity_MembersInjector
    implements MembersInjector<CircleFriendsLovePageActivity> {
  private final Provider<CircleFriendsLovePagePresenter> presenterProvider;

  public CircleFriendsLovePageActivity_MembersInjector(
      Provider<CircleFriendsLovePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleFriendsLovePageActivity> create(
      Provider<CircleFriendsLovePagePresenter> presenterProvider) {
    return new CircleFriendsLovePageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleFriendsLovePageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so its scope decides whether activities share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CircleFriendsLovePageActivity instance,
      Provider<CircleFriendsLovePagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
