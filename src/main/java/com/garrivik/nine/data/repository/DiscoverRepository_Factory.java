/*
 * Builds DiscoverRepository objects for Dagger. Each get() call creates a new instance with the
 * no-argument constructor, then passes it to the members injector to fill its four @Inject fields.
 */
package com.garrivik.nine.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector;

  public DiscoverRepository_Factory(
      MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector) {
    this.discoverRepositoryMembersInjector = discoverRepositoryMembersInjector;
  }

  @Override
  public DiscoverRepository get() {
    return MembersInjectors.injectMembers(discoverRepositoryMembersInjector, new DiscoverRepository());
  }

  /**
   * The static entry point for obtaining this factory.
   */
  public static Factory<DiscoverRepository> create(
      MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector) {
    return new DiscoverRepository_Factory(discoverRepositoryMembersInjector);
  }
}
