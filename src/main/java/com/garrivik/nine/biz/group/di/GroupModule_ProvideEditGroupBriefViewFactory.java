/*
 * Adapts GroupModule.provideEditGroupBriefView to a Factory so the injection graph can request the
 * edit-brief view; create and the constructor only bind the module.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.EditGroupBriefView;

import dagger.internal.Factory;

public final class GroupModule_ProvideEditGroupBriefViewFactory implements Factory<EditGroupBriefView> {
  private final GroupModule module;

  public GroupModule_ProvideEditGroupBriefViewFactory(GroupModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get without caching; a null result, as when the module was built for
   * another view, throws instead of injecting null.
   */
  @Override
  public EditGroupBriefView get() {  
    EditGroupBriefView result = module.provideEditGroupBriefView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;  
  }

  public static Factory<EditGroupBriefView> create(GroupModule module) {
    return new GroupModule_ProvideEditGroupBriefViewFactory(module);
  }
}
