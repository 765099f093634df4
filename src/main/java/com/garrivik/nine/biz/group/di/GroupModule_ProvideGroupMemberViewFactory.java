/*
 * Adapts GroupModule.provideGroupMemberView to a Factory so the injection graph can obtain the
 * member-list view from the bound module.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.GroupMemberView;

import dagger.internal.Factory;

public final class GroupModule_ProvideGroupMemberViewFactory implements Factory<GroupMemberView> {
  private final GroupModule module;

  public GroupModule_ProvideGroupMemberViewFactory(GroupModule module) {
    this.module = module;
  }

  /**
   * Each get asks the module again; if the module was built around a different view, its member
   * field is null and this throws NullPointerException.
   */
  @Override
  public GroupMemberView get() {  
    GroupMemberView result = module.provideGroupMemberView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;  
  }

  public static Factory<GroupMemberView> create(GroupModule module) {
    return new GroupModule_ProvideGroupMemberViewFactory(module);
  }
}
