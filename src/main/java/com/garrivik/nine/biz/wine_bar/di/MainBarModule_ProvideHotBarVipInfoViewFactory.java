/*
 * Dagger factory that returns the HotBarVipInfoView stored in a MainBarModule instance each time
 * get() is called.
 */
package com.garrivik.nine.biz.wine_bar.di;

import com.garrivik.nine.biz.wine_bar.view.HotBarVipInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBarModule_ProvideHotBarVipInfoViewFactory
    implements Factory<HotBarVipInfoView> {
  private final MainBarModule module;

  public MainBarModule_ProvideHotBarVipInfoViewFactory(MainBarModule module) {
    this.module = module;
  }

  @Override
  public HotBarVipInfoView get() {
    // A module built with any other constructor holds null for this view, so checkNotNull throws a
    // NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideHotBarVipInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotBarVipInfoView> create(MainBarModule module) {
    return new MainBarModule_ProvideHotBarVipInfoViewFactory(module);
  }
}
