/*
 * Creates CircleFriendsRepository instances for Dagger. get builds a new repository from the
 * provided context, then has the members injector set its service, cache, upload store and gallery
 * service fields, so the returned object is ready to use.
 */
package com.garrivik.nine.data.repository;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendsRepository_Factory implements Factory<CircleFriendsRepository> {
  private final MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

  private final Provider<Context> contextProvider;

  public CircleFriendsRepository_Factory(
      MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector,
      Provider<Context> contextProvider) {
    this.circleFriendsRepositoryMembersInjector = circleFriendsRepositoryMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CircleFriendsRepository get() {
    // Injection has to follow construction because the four dependencies are fields rather than
    // constructor arguments.
    return MembersInjectors.injectMembers(
        circleFriendsRepositoryMembersInjector, new CircleFriendsRepository(contextProvider.get()));
  }

  public static Factory<CircleFriendsRepository> create(
      MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector,
      Provider<Context> contextProvider) {
    return new CircleFriendsRepository_Factory(
        circleFriendsRepositoryMembersInjector, contextProvider);
  }
}
