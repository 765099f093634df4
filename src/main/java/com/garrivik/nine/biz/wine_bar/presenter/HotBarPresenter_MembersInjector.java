/*
 * Fills the three service fields of a HotBarPresenter: serviceProvider goes to the MapService
 * field, userServiceProvider to the UserService field and circleFriendsServiceProvider to the
 * CircleFriendsService field. These fields are package-visible so that this class, in the same
 * package, can assign them after the constructor has run.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.MapService;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotBarPresenter_MembersInjector implements MembersInjector<HotBarPresenter> {
  private final Provider<MapService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CircleFriendsService> circleFriendsServiceProvider;

  public HotBarPresenter_MembersInjector(
      Provider<MapService> serviceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CircleFriendsService> circleFriendsServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
    this.circleFriendsServiceProvider = circleFriendsServiceProvider;
  }

  public static MembersInjector<HotBarPresenter> create(
      Provider<MapService> serviceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CircleFriendsService> circleFriendsServiceProvider) {
    return new HotBarPresenter_MembersInjector(
        serviceProvider, userServiceProvider, circleFriendsServiceProvider);
  }

  @Override
  public void injectMembers(HotBarPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injected instance, in the order the fields appear. A
    // provider that throws leaves the later fields unset.
    instance.service = serviceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.circleFriendsService = circleFriendsServiceProvider.get();
  }

  /**
   * The static inject methods each set a single field from its provider and skip the null check
   * that injectMembers performs.
   */
  public static void injectService(
      HotBarPresenter instance, Provider<MapService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectUserService(
      HotBarPresenter instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCircleFriendsService(
      HotBarPresenter instance, Provider<CircleFriendsService> circleFriendsServiceProvider) {
    instance.circleFriendsService = circleFriendsServiceProvider.get();
  }
}
