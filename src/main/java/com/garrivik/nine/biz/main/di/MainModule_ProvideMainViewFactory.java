/*
 * Supplies the MainView that a MainModule holds. Each get asks the module again, and nothing is
 * cached here.
 */
package com.garrivik.nine.biz.main.di;

import com.garrivik.nine.biz.main.view.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps MainModule.provideMainView for injection.
 */
public final class MainModule_ProvideMainViewFactory implements Factory<MainView> {
  /**
   * The module instance decides which view is returned.
   */
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    // Throws if the module was built without a MainView, because the provider is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; each factory is tied to the one module it wraps.
   */
  public static Factory<MainView> create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }
}
