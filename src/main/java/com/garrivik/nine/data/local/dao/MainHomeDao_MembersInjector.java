/*
 * Injects a MainHomeDao, whose only dependency is the DatabaseHelper provider kept from
 * construction and handed to BaseDao_MembersInjector on each injectMembers call.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHomeDao_MembersInjector implements MembersInjector<MainHomeDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public MainHomeDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainHomeDao> create(Provider<DatabaseHelper> helperProvider) {
    return new MainHomeDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MainHomeDao instance) {
    // A null instance is refused with a NullPointerException rather than reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
  }
}
