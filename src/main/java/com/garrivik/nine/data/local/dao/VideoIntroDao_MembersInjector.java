/*
 * Injects a VideoIntroDao's fields after construction; the class declares none of its own, so the
 * only work is passing the database helper provider to the BaseDao injector.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoIntroDao_MembersInjector implements MembersInjector<VideoIntroDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public VideoIntroDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<VideoIntroDao> create(Provider<DatabaseHelper> helperProvider) {
    return new VideoIntroDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(VideoIntroDao instance) {
    // A null instance fails here at once rather than later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
  }
}
