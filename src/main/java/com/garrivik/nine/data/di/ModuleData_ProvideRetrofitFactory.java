/*
 * Lets the component obtain Retrofit by calling ModuleData.provideRetrofit with the client from
 * okHttpClientProvider, or lets code call the module directly through the static proxy.
 */
package com.garrivik.nine.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from ModuleData on the OkHttpClient provider; caching is left to the component.
 */
public final class ModuleData_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ModuleData module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ModuleData_ProvideRetrofitFactory(ModuleData module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on every get, before the module runs; a null Retrofit from the module
    // throws a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ModuleData module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ModuleData_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ModuleData#provideRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideRetrofit(ModuleData instance, OkHttpClient okHttpClient) {
    return instance.provideRetrofit(okHttpClient);
  }
}
