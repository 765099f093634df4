/*
 * Produces AdService by passing the Retrofit from its provider to ModuleData.provideAdService. The
 * factory stores no instance of its own; DaggerComponentData wraps it in DoubleCheck, so the
 * service is created once per component.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.AdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideAdServiceFactory implements Factory<AdService> {
  private final ModuleData module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideAdServiceFactory(ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Calls retrofitProvider.get() on every invocation. If the module returns null, a
   * NullPointerException with the given message is thrown instead of the null reaching callers.
   */
  @Override
  public AdService get() {
    return Preconditions.checkNotNull(
        module.provideAdService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdService> create(ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideAdServiceFactory(module, retrofitProvider);
  }
}
