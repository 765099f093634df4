/*
 * Fills the injectable members of an existing EpisodeBbsDao, whose only dependency is the
 * DatabaseHelper provider; that provider goes to the BaseDao injector for the inherited state.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeBbsDao_MembersInjector implements MembersInjector<EpisodeBbsDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public EpisodeBbsDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<EpisodeBbsDao> create(Provider<DatabaseHelper> helperProvider) {
    return new EpisodeBbsDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(EpisodeBbsDao instance) {
    // A null target is rejected here with a NullPointerException instead of being handed to the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
  }
}
