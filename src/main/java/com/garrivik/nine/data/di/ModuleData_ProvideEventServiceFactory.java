/*
 * Produces EventService by calling ModuleData.provideEventService with the Retrofit from its
 * provider. The factory itself caches nothing; the DoubleCheck wrapper in DaggerComponentData
 * makes the service a single instance per component.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideEventServiceFactory implements Factory<EventService> {
  private final ModuleData module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideEventServiceFactory(ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves Retrofit and then the service. If the module returns null, the call fails
   * with a NullPointerException carrying the given message.
   */
  @Override
  public EventService get() {
    return Preconditions.checkNotNull(
        module.provideEventService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventService> create(ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideEventServiceFactory(module, retrofitProvider);
  }
}
