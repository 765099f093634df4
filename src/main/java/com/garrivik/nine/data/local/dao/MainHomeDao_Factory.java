/*
 * Dagger factory for MainHomeDao: every get() constructs a new dao and passes it through the
 * stored members injector before returning it, and create() builds the factory from an injector.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainHomeDao_Factory implements Factory<MainHomeDao> {
  private final MembersInjector<MainHomeDao> mainHomeDaoMembersInjector;

  public MainHomeDao_Factory(MembersInjector<MainHomeDao> mainHomeDaoMembersInjector) {
    this.mainHomeDaoMembersInjector = mainHomeDaoMembersInjector;
  }

  @Override
  public MainHomeDao get() {
    return MembersInjectors.injectMembers(mainHomeDaoMembersInjector, new MainHomeDao());
  }

  public static Factory<MainHomeDao> create(
      MembersInjector<MainHomeDao> mainHomeDaoMembersInjector) {
    return new MainHomeDao_Factory(mainHomeDaoMembersInjector);
  }
}
