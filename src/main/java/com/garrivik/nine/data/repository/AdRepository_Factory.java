/*
 * Builds AdRepository instances for Dagger. Each get call constructs a new repository from the
 * provided context, then runs the members injector so the service and DAO fields are set before
 * the instance is returned.
 */
package com.garrivik.nine.data.repository;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final MembersInjector<AdRepository> adRepositoryMembersInjector;

  private final Provider<Context> contextProvider;

  public AdRepository_Factory(
      MembersInjector<AdRepository> adRepositoryMembersInjector, Provider<Context> contextProvider) {
    this.adRepositoryMembersInjector = adRepositoryMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdRepository get() {
    // Construction comes first and injection second. Returning the bare constructor result would
    // leave the injected fields null.
    return MembersInjectors.injectMembers(
        adRepositoryMembersInjector, new AdRepository(contextProvider.get()));
  }

  public static Factory<AdRepository> create(
      MembersInjector<AdRepository> adRepositoryMembersInjector, Provider<Context> contextProvider) {
    return new AdRepository_Factory(adRepositoryMembersInjector, contextProvider);
  }
}
