/*
 * Produces AddCookiesInterceptor by passing the SharedPreferences from its provider to
 * ModuleData.provideAddCookiesInterceptor. Caching comes from the DoubleCheck wrapper in
 * DaggerComponentData, not from this factory.
 */
package com.garrivik.nine.data.di;

import android.content.SharedPreferences;

import com.garrivik.nine.data.net.interceptor.AddCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleData_ProvideAddCookiesInterceptorFactory implements Factory<AddCookiesInterceptor> {
  private final ModuleData module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ModuleData_ProvideAddCookiesInterceptorFactory(ModuleData module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolves SharedPreferences on each call. If the module returns null, NullPointerException is
   * thrown with the given message.
   */
  @Override
  public AddCookiesInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideAddCookiesInterceptor(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCookiesInterceptor> create(ModuleData module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ModuleData_ProvideAddCookiesInterceptorFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ModuleData#provideAddCookiesInterceptor(SharedPreferences)}. */
  public static AddCookiesInterceptor proxyProvideAddCookiesInterceptor(ModuleData instance, SharedPreferences sharedPreferences) {
    // Goes around both the provider and the null check: it calls the module method directly with
    // preferences the caller supplies, so whatever the module returns, null included, is passed
    // back unchanged.
    return instance.provideAddCookiesInterceptor(sharedPreferences);
  }
}
