/*
 * Supplies VideoIntroDao instances for injection: every get() creates a new DAO through the
 * no-argument constructor and passes it through the members injector, so its inherited database
 * helper is set before the caller sees it.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoIntroDao_Factory implements Factory<VideoIntroDao> {
  private final MembersInjector<VideoIntroDao> videoIntroDaoMembersInjector;

  public VideoIntroDao_Factory(MembersInjector<VideoIntroDao> videoIntroDaoMembersInjector) {
    this.videoIntroDaoMembersInjector = videoIntroDaoMembersInjector;
  }

  @Override
  public VideoIntroDao get() {
    return MembersInjectors.injectMembers(videoIntroDaoMembersInjector, new VideoIntroDao());
  }

  public static Factory<VideoIntroDao> create(
      MembersInjector<VideoIntroDao> videoIntroDaoMembersInjector) {
    return new VideoIntroDao_Factory(videoIntroDaoMembersInjector);
  }
}
