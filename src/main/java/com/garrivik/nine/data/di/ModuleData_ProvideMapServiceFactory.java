/*
 * Supplies a MapService to dependency injection by taking a Retrofit instance from its provider
 * and passing it to ModuleData.provideMapService. The constructor and create only store the module
 * and the provider, so nothing is resolved before get.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideMapServiceFactory
    implements Factory<MapService> {
  private final ModuleData module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideMapServiceFactory(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapService get() {
    // Each get repeats the Retrofit lookup and the module call, and a null MapService throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMapService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapService> create(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideMapServiceFactory(module, retrofitProvider);
  }
}
