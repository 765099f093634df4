/*
 * Dagger factory that returns the HotBarFrgmtView held by a MainBarModule instance each time get()
 * is called.
 */
package com.garrivik.nine.biz.wine_bar.di;

import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBarModule_ProvideHotBarFrgmtViewFactory
    implements Factory<HotBarFrgmtView> {
  private final MainBarModule module;

  public MainBarModule_ProvideHotBarFrgmtViewFactory(MainBarModule module) {
    this.module = module;
  }

  @Override
  public HotBarFrgmtView get() {
    // If the module was built around another view, the provider returns null here, and
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHotBarFrgmtView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotBarFrgmtView> create(MainBarModule module) {
    return new MainBarModule_ProvideHotBarFrgmtViewFactory(module);
  }
}
