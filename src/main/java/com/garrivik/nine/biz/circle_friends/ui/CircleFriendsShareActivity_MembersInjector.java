/*
 * Sets the presenter field of CircleFriendsShareActivity from a provider, with one get() call per
 * injection. injectMembers throws NullPointerException for a null activity, while the static
 * injectPresenter makes the same assignment without that check.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsShareActivity_MembersInjector
    implements MembersInjector<CircleFriendsShareActivity> {
  private final Provider<CircleFriendsSharePresenter> presenterProvider;

  public CircleFriendsShareActivity_MembersInjector(
      Provider<CircleFriendsSharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * create and the public constructor build the same injector; create returns it typed as
   * MembersInjector.
   */
  public static MembersInjector<CircleFriendsShareActivity> create(
      Provider<CircleFriendsSharePresenter> presenterProvider) {
    return new CircleFriendsShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleFriendsShareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CircleFriendsShareActivity instance,
      Provider<CircleFriendsSharePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
