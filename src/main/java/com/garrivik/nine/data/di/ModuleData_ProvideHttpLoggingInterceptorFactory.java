/*
 * Exposes ModuleData.provideHttpLoggingInterceptor both as a Factory for the component and as a
 * static proxy for direct calls.
 */
package com.garrivik.nine.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the HTTP logging interceptor from ModuleData.
 */
public final class ModuleData_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final ModuleData module;

  public ModuleData_ProvideHttpLoggingInterceptorFactory(ModuleData module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Every get calls the module again and so builds a new interceptor at BASIC level; a single
    // shared instance only comes from the component caching this factory.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ModuleData module) {
    return new ModuleData_ProvideHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link ModuleData#provideHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ModuleData instance) {
    return instance.provideHttpLoggingInterceptor();
  }
}
