/*
 * Dagger factory that returns the MainBarView held by a MainBarModule instance each time get() is
 * called.
 */
package com.garrivik.nine.biz.wine_bar.di;

import com.garrivik.nine.biz.wine_bar.view.MainBarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBarModule_ProvideMainBarViewFactory implements Factory<MainBarView> {
  private final MainBarModule module;

  public MainBarModule_ProvideMainBarViewFactory(MainBarModule module) {
    this.module = module;
  }

  @Override
  public MainBarView get() {
    // If the module was built around another view, the provider returns null, and checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainBarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainBarView> create(MainBarModule module) {
    return new MainBarModule_ProvideMainBarViewFactory(module);
  }
}
