/*
 * Adapts GroupModule.provideJoinGroupView to a Factory so the injection graph can supply the
 * join-group view.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.JoinGroupView;

import dagger.internal.Factory;

public final class GroupModule_ProvideJoinGroupViewFactory implements Factory<JoinGroupView> {
  private final GroupModule module;

  public GroupModule_ProvideJoinGroupViewFactory(GroupModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module holds, checked on each call; null, from a module built for another
   * screen, becomes a NullPointerException.
   */
  @Override
  public JoinGroupView get() {  
    JoinGroupView result = module.provideJoinGroupView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;  
  }

  public static Factory<JoinGroupView> create(GroupModule module) {
    return new GroupModule_ProvideJoinGroupViewFactory(module);
  }
}
