/*
 * Turns UserModule.provideCircleFriendsViewUserhome into a Factory<CircleFriendsView_userhome>
 * over one module instance.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideCircleFriendsViewUserhomeFactory implements Factory<CircleFriendsView_userhome> {
  private final UserModule module;

  public UserModule_ProvideCircleFriendsViewUserhomeFactory(UserModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module field holds at call time; when the module was not built with a
   * CircleFriendsView_userhome, Preconditions throws NullPointerException with the message shown.
   */
  @Override
  public CircleFriendsView_userhome get() {
    return Preconditions.checkNotNull(
        module.provideCircleFriendsViewUserhome(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendsView_userhome> create(UserModule module) {
    return new UserModule_ProvideCircleFriendsViewUserhomeFactory(module);
  }
}
