/*
 * Dagger factory that builds an AdDao with its empty constructor and then runs the members
 * injector on it, so the object it returns already has its database helper.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdDao_Factory implements Factory<AdDao> {
  private final MembersInjector<AdDao> adDaoMembersInjector;

  public AdDao_Factory(MembersInjector<AdDao> adDaoMembersInjector) {
    this.adDaoMembersInjector = adDaoMembersInjector;
  }

  @Override
  public AdDao get() {
    return MembersInjectors.injectMembers(adDaoMembersInjector, new AdDao());
  }

  public static Factory<AdDao> create(MembersInjector<AdDao> adDaoMembersInjector) {
    return new AdDao_Factory(adDaoMembersInjector);
  }
}
