/*
 * Dagger factory that returns the SearchBarView held by a MainBarModule instance each time get()
 * is called.
 */
package com.garrivik.nine.biz.wine_bar.di;

import com.garrivik.nine.biz.wine_bar.view.SearchBarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBarModule_ProvideSearchBarViewFactory implements Factory<SearchBarView> {
  private final MainBarModule module;

  public MainBarModule_ProvideSearchBarViewFactory(MainBarModule module) {
    this.module = module;
  }

  @Override
  public SearchBarView get() {
    // If the module was built around another view, the provider returns null here, and
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchBarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchBarView> create(MainBarModule module) {
    return new MainBarModule_ProvideSearchBarViewFactory(module);
  }
}
