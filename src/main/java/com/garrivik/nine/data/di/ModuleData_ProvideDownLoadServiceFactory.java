/*
 * Produces DownLoadService by passing the Retrofit from its provider to
 * ModuleData.provideDownLoadService. The factory keeps no state beyond the module and the
 * provider; DaggerComponentData adds per-component caching with DoubleCheck.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.DownLoadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideDownLoadServiceFactory implements Factory<DownLoadService> {
  private final ModuleData module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideDownLoadServiceFactory(ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for Retrofit on every call. A null from the module becomes a
   * NullPointerException with the given message instead of reaching callers.
   */
  @Override
  public DownLoadService get() {
    return Preconditions.checkNotNull(
        module.provideDownLoadService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownLoadService> create(ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideDownLoadServiceFactory(module, retrofitProvider);
  }
}
