/*
 * Wraps ModuleData's CommonService method in the Factory interface, so the component can hold it
 * as a Provider.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies CommonService from ModuleData; each get() resolves Retrofit and calls the module again.
 */
public final class ModuleData_ProvideCommonServiceFactory
    implements Factory<CommonService> {
  private final ModuleData module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideCommonServiceFactory(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Whether repeated get calls share one instance depends on the component caching this factory,
    // not on anything in this class.
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonService> create(ModuleData module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideCommonServiceFactory(module, retrofitProvider);
  }
}
