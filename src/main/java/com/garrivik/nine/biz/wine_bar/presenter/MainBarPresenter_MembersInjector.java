/*
 * Sets the three @Inject service fields on a MainBarPresenter from one Provider for each field.
 * injectMembers fills all three in a single pass and is what MainBarPresenter_Factory uses after
 * it calls the constructor. The static inject methods each set one field from a given provider.
 * The fields are package-private, so this class must stay in the presenter's package to write
 * them.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.MapService;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBarPresenter_MembersInjector implements MembersInjector<MainBarPresenter> {
  /**
   * The map service feeds the bar list, bar details, check-in and bar sign calls.
   */
  private final Provider<MapService> serviceProvider;

  /**
   * The circle-friends service feeds follow and unfollow.
   */
  private final Provider<CircleFriendsService> circleFriendsServiceProvider;

  /**
   * The user service feeds both submitBar methods.
   */
  private final Provider<UserService> userServiceProvider;

  public MainBarPresenter_MembersInjector(
      Provider<MapService> serviceProvider,
      Provider<CircleFriendsService> circleFriendsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.circleFriendsServiceProvider = circleFriendsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MainBarPresenter> create(
      Provider<MapService> serviceProvider,
      Provider<CircleFriendsService> circleFriendsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new MainBarPresenter_MembersInjector(
        serviceProvider, circleFriendsServiceProvider, userServiceProvider);
  }

  /**
   * Fills every field on each call; calling it twice replaces the fields with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(MainBarPresenter instance) {
    // Rejects null before any provider is asked for a value, so no service is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider again; whether it returns a shared service depends on how that
    // provider is set up.
    instance.service = serviceProvider.get();
    instance.circleFriendsService = circleFriendsServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Sets one field only and does no null check on the instance.
   */
  public static void injectService(
      MainBarPresenter instance, Provider<MapService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectCircleFriendsService(
      MainBarPresenter instance, Provider<CircleFriendsService> circleFriendsServiceProvider) {
    instance.circleFriendsService = circleFriendsServiceProvider.get();
  }

  public static void injectUserService(
      MainBarPresenter instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
