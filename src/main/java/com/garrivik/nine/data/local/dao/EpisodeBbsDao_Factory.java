/*
 * Supplies EpisodeBbsDao objects to Dagger by building one with the no-arg constructor and passing
 * it through the members injector held since construction.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodeBbsDao_Factory implements Factory<EpisodeBbsDao> {
  private final MembersInjector<EpisodeBbsDao> episodeBbsDaoMembersInjector;

  public EpisodeBbsDao_Factory(MembersInjector<EpisodeBbsDao> episodeBbsDaoMembersInjector) {
    this.episodeBbsDaoMembersInjector = episodeBbsDaoMembersInjector;
  }

  @Override
  public EpisodeBbsDao get() {
    // MembersInjectors.injectMembers runs the injector on the new dao and returns that same
    // object, so each call yields a separate, injected instance.
    return MembersInjectors.injectMembers(
        episodeBbsDaoMembersInjector, new EpisodeBbsDao());
  }

  public static Factory<EpisodeBbsDao> create(
      MembersInjector<EpisodeBbsDao> episodeBbsDaoMembersInjector) {
    return new EpisodeBbsDao_Factory(episodeBbsDaoMembersInjector);
  }
}
