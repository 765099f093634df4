/*
 * Fills a BaseDao's lazyHelper field by wrapping a DatabaseHelper provider in DoubleCheck.lazy, so
 * the provider is consulted at most once per injected instance.
 */
package com.garrivik.nine.data.local;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseDao_MembersInjector implements MembersInjector<BaseDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public BaseDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BaseDao> create(Provider<DatabaseHelper> helperProvider) {  
    return new BaseDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(BaseDao instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection creates a new Lazy, so separately injected DAOs share one helper only if the
    // provider returns the same one.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }

  public static void injectLazyHelper(
      BaseDao instance, Provider<DatabaseHelper> helperProvider) {
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
