/*
 * Produces ReportService through ModuleData.provideComplaintService, applied to the Retrofit from
 * its provider. The factory does no caching itself; DaggerComponentData wraps it in DoubleCheck so
 * that one ReportService exists per component.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideComplaintServiceFactory implements Factory<ReportService> {
  private final ModuleData module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideComplaintServiceFactory(ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit on every call, then rejects a null module result with a NullPointerException
   * carrying the given message.
   */
  @Override
  public ReportService get() {
    return Preconditions.checkNotNull(
        module.provideComplaintService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportService> create(ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideComplaintServiceFactory(module, retrofitProvider);
  }
}
