/*
 * Dagger factory for CircleFriendsListCache; one shared factory instance serves all callers, yet
 * get() builds a new cache object on every call.
 */
package com.garrivik.nine.data.local.cache;

import dagger.internal.Factory;

public final class CircleFriendsListCache_Factory implements Factory<CircleFriendsListCache> {
  private static final CircleFriendsListCache_Factory INSTANCE =
      new CircleFriendsListCache_Factory();

  @Override
  public CircleFriendsListCache get() {
    return new CircleFriendsListCache();
  }

  public static Factory<CircleFriendsListCache> create() {
    return INSTANCE;
  }
}
