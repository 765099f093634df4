/*
 * Adapts ModuleData.provideUserService to the component's Factory interface.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserService from ModuleData; each get() resolves Retrofit and calls the module again.
 */
public final class ModuleData_ProvideUserServiceFactory
    implements Factory<UserService> {
  private final ModuleData module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideUserServiceFactory(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Unless the component caches this factory, every get yields a fresh UserService proxy built
    // by retrofit.create. A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
