/*
 * Adapts GroupModule.provideGroupView to a Factory, letting the injection graph hand the group
 * view to whatever needs it.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.GroupView;

import dagger.internal.Factory;

public final class GroupModule_ProvideGroupViewFactory implements Factory<GroupView> {
  private final GroupModule module;

  public GroupModule_ProvideGroupViewFactory(GroupModule module) {
    this.module = module;
  }

  /**
   * No caching: every get re-reads the module field, and a null field raises NullPointerException
   * rather than returning null.
   */
  @Override
  public GroupView get() {  
    GroupView result = module.provideGroupView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;  
  }

  public static Factory<GroupView> create(GroupModule module) {
    return new GroupModule_ProvideGroupViewFactory(module);
  }
}
