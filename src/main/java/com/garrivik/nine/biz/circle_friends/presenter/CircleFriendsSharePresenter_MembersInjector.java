/*
 * Assigns a DownLoadService from serviceProvider to the service field of a
 * CircleFriendsSharePresenter that already exists. injectMembers checks for a null target and
 * throws a NullPointerException with its own message, while the static injectService makes the
 * same assignment without that check.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.net.service.DownLoadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsSharePresenter_MembersInjector
    implements MembersInjector<CircleFriendsSharePresenter> {
  private final Provider<DownLoadService> serviceProvider;

  public CircleFriendsSharePresenter_MembersInjector(Provider<DownLoadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CircleFriendsSharePresenter> create(
      Provider<DownLoadService> serviceProvider) {
    return new CircleFriendsSharePresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CircleFriendsSharePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew; whether instances are shared depends on the
    // provider's scoping.
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      CircleFriendsSharePresenter instance, Provider<DownLoadService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
