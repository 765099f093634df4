/*
 * Produces DiscoverService by applying ModuleData.provideDiscoverService to the Retrofit from its
 * provider. Each get() calls the module again; DaggerComponentData wraps this factory in
 * DoubleCheck so that one instance is shared per component.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.DiscoverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideDiscoverServiceFactory implements Factory<DiscoverService> {
  private final ModuleData module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideDiscoverServiceFactory(
      ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved from the provider on each call. If the module returns null, checkNotNull
   * throws NullPointerException with the given message.
   */
  @Override
  public DiscoverService get() {
    return Preconditions.checkNotNull(
        module.provideDiscoverService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverService> create(
      ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideDiscoverServiceFactory(module, retrofitProvider);
  }
}
