/*
 * Copies a presenter and a UserStorage from two providers into the package-visible fields of a
 * CircleFriendsTopicDetailsActivity. The component builds one injector through create and calls
 * injectMembers on each activity, while the static inject methods set one field each for callers
 * that hold a single provider.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter, userStorage on a CircleFriendsTopicDetailsActivity,
 * in the order the component passes the providers.
 */
public final class CircleFriendsTopicDetailsActivity_MembersInjector implements MembersInjector<CircleFriendsTopicDetailsActivity> {
  private final Provider<CircleFriendsPresenter_topic_details> presenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * Both providers are kept rather than resolved, and each injection asks them again, so every
   * activity gets whatever its provider returns at that moment.
   */
  public CircleFriendsTopicDetailsActivity_MembersInjector(
      Provider<CircleFriendsPresenter_topic_details> presenterProvider,
      Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CircleFriendsTopicDetailsActivity> create(
      Provider<CircleFriendsPresenter_topic_details> presenterProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsTopicDetailsActivity_MembersInjector(presenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsTopicDetailsActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from outside the class, so they cannot be private and must
    // stay in this package.
    instance.presenter = presenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Sets only one field, asking its provider once; there is no null check, so a null instance
   * fails at the assignment.
   */
  public static void injectPresenter(CircleFriendsTopicDetailsActivity instance, Provider<CircleFriendsPresenter_topic_details> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserStorage(CircleFriendsTopicDetailsActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}
