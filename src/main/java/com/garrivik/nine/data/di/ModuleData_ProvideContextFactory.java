/*
 * Turns ModuleData.provideContext into a Factory and also offers a static proxy.
 */
package com.garrivik.nine.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from ModuleData; the component wraps it to keep one instance.
 */
public final class ModuleData_ProvideContextFactory implements Factory<Context> {
  private final ModuleData module;

  public ModuleData_ProvideContextFactory(ModuleData module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from App.getInstance() surfaces here as a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ModuleData module) {
    return new ModuleData_ProvideContextFactory(module);
  }

  /** Proxies {@link ModuleData#provideContext()}. */
  public static Context proxyProvideContext(ModuleData instance) {
    return instance.provideContext();
  }
}
