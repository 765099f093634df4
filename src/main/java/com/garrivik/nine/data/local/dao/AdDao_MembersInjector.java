/*
 * Fills the members AdDao inherits from BaseDao using the supplied DatabaseHelper provider; a null
 * instance is rejected with NullPointerException before anything is set.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDao_MembersInjector implements MembersInjector<AdDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public AdDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<AdDao> create(Provider<DatabaseHelper> helperProvider) {
    return new AdDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(AdDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AdDao declares no injected fields of its own, so injection is only the BaseDao step done by
    // BaseDao_MembersInjector.injectLazyHelper.
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
  }
}
