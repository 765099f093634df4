/*
 * Supplies a MatchService to dependency injection by taking a Retrofit instance from its provider
 * and passing it to ModuleData.provideMatchService. The constructor only stores the module and the
 * provider, so no Retrofit lookup happens until get runs.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.MatchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideMatchServiceFactory
    implements Factory<MatchService> {
  private final ModuleData module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideMatchServiceFactory(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchService get() {
    // The Retrofit lookup and the module call repeat on every get, and a null result from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMatchService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchService> create(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideMatchServiceFactory(module, retrofitProvider);
  }
}
