/*
 * Adapts GroupModule.provideInviteNewMemberView to a Factory so the graph can supply the invite
 * screen's view to its presenter.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.InviteNewMemberView;

import dagger.internal.Factory;

public final class GroupModule_ProvideInviteNewMemberViewFactory implements Factory<InviteNewMemberView> {
  private final GroupModule module;

  public GroupModule_ProvideInviteNewMemberViewFactory(GroupModule module) {
    this.module = module;
  }

  /**
   * Re-queries the module on each call; a module made with some other view leaves this field null,
   * so get throws NullPointerException.
   */
  @Override
  public InviteNewMemberView get() {  
    InviteNewMemberView result = module.provideInviteNewMemberView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;  
  }

  public static Factory<InviteNewMemberView> create(GroupModule module) {
    return new GroupModule_ProvideInviteNewMemberViewFactory(module);
  }
}
