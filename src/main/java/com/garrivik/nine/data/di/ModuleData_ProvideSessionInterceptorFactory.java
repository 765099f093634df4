/*
 * Supplies a SessionInterceptor built by ModuleData from a SharedPreferences taken from its
 * provider. get resolves the preferences and checks the result for null. The static proxy instead
 * calls the module method directly with a SharedPreferences supplied by the caller, and uses
 * neither the provider nor the null check.
 */
package com.garrivik.nine.data.di;

import android.content.SharedPreferences;

import com.garrivik.nine.data.net.interceptor.SessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleData_ProvideSessionInterceptorFactory
    implements Factory<SessionInterceptor> {
  private final ModuleData module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ModuleData_ProvideSessionInterceptorFactory(ModuleData module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionInterceptor get() {
    // The preferences are fetched from the provider on each get and are not kept in this factory,
    // and a null interceptor throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSessionInterceptor(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionInterceptor> create(ModuleData module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ModuleData_ProvideSessionInterceptorFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ModuleData#provideSessionInterceptor(SharedPreferences)}. */
  public static SessionInterceptor proxyProvideSessionInterceptor(ModuleData instance, SharedPreferences sharedPreferences) {
    // Whatever the module returns, null included, goes straight back to the caller.
    return instance.provideSessionInterceptor(sharedPreferences);
  }
}
