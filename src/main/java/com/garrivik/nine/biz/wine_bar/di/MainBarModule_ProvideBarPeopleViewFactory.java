/*
 * Dagger factory that returns the BarPeopleView held by a MainBarModule instance each time get()
 * is called.
 */
package com.garrivik.nine.biz.wine_bar.di;

import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBarModule_ProvideBarPeopleViewFactory implements Factory<BarPeopleView> {
  private final MainBarModule module;

  public MainBarModule_ProvideBarPeopleViewFactory(MainBarModule module) {
    this.module = module;
  }

  @Override
  public BarPeopleView get() {
    // If the module was built around another view, the provider returns null here, and
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBarPeopleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BarPeopleView> create(MainBarModule module) {
    return new MainBarModule_ProvideBarPeopleViewFactory(module);
  }
}
