/*
 * Dagger factory for UCloudDataStore: each get() builds a new instance with the no-argument
 * constructor and then runs the members injector, so the injected fields are set before the
 * instance is returned.
 */
package com.garrivik.nine.data.net.file;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UCloudDataStore_Factory implements Factory<UCloudDataStore> {
  private final MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

  public UCloudDataStore_Factory(MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector) {
    this.uCloudDataStoreMembersInjector = uCloudDataStoreMembersInjector;
  }

  @Override
  public UCloudDataStore get() {
    return MembersInjectors.injectMembers(uCloudDataStoreMembersInjector, new UCloudDataStore());
  }

  public static Factory<UCloudDataStore> create(
      MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector) {
    return new UCloudDataStore_Factory(uCloudDataStoreMembersInjector);
  }
}
