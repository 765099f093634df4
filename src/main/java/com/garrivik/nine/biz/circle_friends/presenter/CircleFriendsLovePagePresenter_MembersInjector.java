/*
 * Sets the presenter's one field-injected dependency, service, from the provider. injectMembers
 * throws on a null instance, and the static injectService sets the same field for a given
 * instance.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.net.service.CircleFriendsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsLovePagePresenter_MembersInjector
    implements MembersInjector<CircleFriendsLovePagePresenter> {
  private final Provider<CircleFriendsService> serviceProvider;

  public CircleFriendsLovePagePresenter_MembersInjector(
      Provider<CircleFriendsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CircleFriendsLovePagePresenter> create(
      Provider<CircleFriendsService> serviceProvider) {
    return new CircleFriendsLovePagePresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CircleFriendsLovePagePresenter instance) {
    // The null check runs before the field is assigned, so a null instance fails with this
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      CircleFriendsLovePagePresenter instance, Provider<CircleFriendsService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
