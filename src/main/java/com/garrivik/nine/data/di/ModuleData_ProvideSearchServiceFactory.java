/*
 * Supplies a SearchService to dependency injection by taking a Retrofit instance from its provider
 * and passing it to ModuleData.provideSearchService. The constructor only stores the module and
 * the provider, so no Retrofit lookup happens until get runs.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideSearchServiceFactory
    implements Factory<SearchService> {
  private final ModuleData module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideSearchServiceFactory(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // The Retrofit lookup and the module call repeat on every get, and a null result from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchService> create(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideSearchServiceFactory(module, retrofitProvider);
  }
}
