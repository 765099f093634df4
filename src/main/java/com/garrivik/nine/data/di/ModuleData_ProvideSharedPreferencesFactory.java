/*
 * get resolves a Context and hands it to the module; the static proxy does the same with a Context
 * the caller supplies.
 */
package com.garrivik.nine.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the cookie SharedPreferences from ModuleData using the Context provider.
 */
public final class ModuleData_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ModuleData module;

  private final Provider<Context> contextProvider;

  public ModuleData_ProvideSharedPreferencesFactory(ModuleData module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android returns the same SharedPreferences object for the same file name within a process,
    // so even uncached get calls share one store.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ModuleData module,
      Provider<Context> contextProvider) {
    return new ModuleData_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link ModuleData#provideSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvideSharedPreferences(ModuleData instance, Context context) {
    return instance.provideSharedPreferences(context);
  }
}
