/*
 * Adapts GroupModule.provideSearchLocationView to a Factory so the graph can supply the
 * location-search view to what depends on it.
 */
package com.garrivik.nine.biz.group.di;

import com.garrivik.nine.biz.group.view.SearchLocationView;

import dagger.internal.Factory;

public final class GroupModule_ProvideSearchLocationViewFactory implements Factory<SearchLocationView> {
  private final GroupModule module;

  public GroupModule_ProvideSearchLocationViewFactory(GroupModule module) {
    this.module = module;
  }

  /**
   * Asks the module each time and never stores the result; a missing view, meaning a module built
   * for another screen, throws NullPointerException.
   */
  @Override
  public SearchLocationView get() {  
    SearchLocationView result = module.provideSearchLocationView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;  
  }

  public static Factory<SearchLocationView> create(GroupModule module) {
    return new GroupModule_ProvideSearchLocationViewFactory(module);
  }
}
