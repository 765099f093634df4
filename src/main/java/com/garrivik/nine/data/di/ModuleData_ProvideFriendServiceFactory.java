/*
 * Produces FriendService by calling ModuleData.provideFriendService with the Retrofit from its
 * provider. The factory builds on every get(); only the DoubleCheck wrapper applied in
 * DaggerComponentData keeps a single instance per component.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.FriendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideFriendServiceFactory implements Factory<FriendService> {
  private final ModuleData module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideFriendServiceFactory(ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit from its provider on each call. A null module result throws
   * NullPointerException with the given message.
   */
  @Override
  public FriendService get() {
    return Preconditions.checkNotNull(
        module.provideFriendService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendService> create(ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideFriendServiceFactory(module, retrofitProvider);
  }
}
