/*
 * Produces GroupService by applying ModuleData.provideGroupService to the Retrofit from its
 * provider. The factory makes no instance of its own to keep; DaggerComponentData wraps it in
 * DoubleCheck so that one GroupService serves the whole component.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.GroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideGroupServiceFactory implements Factory<GroupService> {
  private final ModuleData module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideGroupServiceFactory(ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads Retrofit from its provider on every call. A null module result is turned into a
   * NullPointerException with the given message.
   */
  @Override
  public GroupService get() {
    return Preconditions.checkNotNull(
        module.provideGroupService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupService> create(ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideGroupServiceFactory(module, retrofitProvider);
  }
}
