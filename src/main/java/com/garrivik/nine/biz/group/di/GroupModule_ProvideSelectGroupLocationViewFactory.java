/*
 * Adapts GroupModule.provideSelectGroupLocationView to a Factory, so the injection graph can give
 * the location-picker view to its dependents.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.SelectGroupLocationView;

import dagger.internal.Factory;

public final class GroupModule_ProvideSelectGroupLocationViewFactory implements Factory<SelectGroupLocationView> {
  private final GroupModule module;

  public GroupModule_ProvideSelectGroupLocationViewFactory(GroupModule module) {
    this.module = module;
  }

  /**
   * Fetches the view from the module on every call; when the module was constructed with a
   * different view type, the null result throws NullPointerException.
   */
  @Override
  public SelectGroupLocationView get() {  
    SelectGroupLocationView result = module.provideSelectGroupLocationView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;  
  }

  public static Factory<SelectGroupLocationView> create(GroupModule module) {
    return new GroupModule_ProvideSelectGroupLocationViewFactory(module);
  }
}
