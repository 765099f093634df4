/*
 * Produces GalleryService by passing the Retrofit from its provider to
 * ModuleData.provideGalleryService. The factory stores nothing but its two inputs;
 * DaggerComponentData's DoubleCheck wrapper caches the result once per component.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.service.GalleryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleData_ProvideGalleryServiceFactory implements Factory<GalleryService> {
  private final ModuleData module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleData_ProvideGalleryServiceFactory(ModuleData module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit on each call. If the module returns null, checkNotNull throws
   * NullPointerException with the given message.
   */
  @Override
  public GalleryService get() {
    return Preconditions.checkNotNull(
        module.provideGalleryService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryService> create(ModuleData module, Provider<Retrofit> retrofitProvider) {
    return new ModuleData_ProvideGalleryServiceFactory(module, retrofitProvider);
  }
}
