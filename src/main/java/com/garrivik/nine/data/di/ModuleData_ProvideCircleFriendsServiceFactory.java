/*
 * Produces CircleFriendsService by handing the Retrofit from the given provider to
 * ModuleData.provideCircleFriendsService. The factory creates a new result on every get(); one
 * instance per component comes only from the DoubleCheck wrapper applied in DaggerComponentData.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.CircleFriendsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideCircleFriendsServiceFactory
    implements Factory<CircleFriendsService> {
  private final ModuleData module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideCircleFriendsServiceFactory(
      ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads Retrofit from its provider on each call. A null result from the module turns into a
   * NullPointerException carrying the given message.
   */
  @Override
  public CircleFriendsService get() {
    return Preconditions.checkNotNull(
        module.provideCircleFriendsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendsService> create(
      ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideCircleFriendsServiceFactory(module, retrofitProvider);
  }
}
