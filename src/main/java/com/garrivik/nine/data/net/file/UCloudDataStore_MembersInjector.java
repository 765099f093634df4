/*
 * Dagger members injector that fills UCloudDataStore's package-private fields from providers.
 * injectMembers sets both fields and asks each provider once per call; the static helpers set one
 * field each for callers that inject the fields separately.
 */
package com.garrivik.nine.data.net.file;

import com.garrivik.nine.util.ucloud.UCloudHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCloudDataStore_MembersInjector
    implements MembersInjector<UCloudDataStore> {
  private final Provider<UCloudHelper> uCloudHelperProvider;
  private final Provider<RichMomentService> richMomentServiceProvider;

  public UCloudDataStore_MembersInjector(
      Provider<UCloudHelper> uCloudHelperProvider,
      Provider<RichMomentService> richMomentServiceProvider) {
    this.uCloudHelperProvider = uCloudHelperProvider;
    this.richMomentServiceProvider = richMomentServiceProvider;
  }

  public static MembersInjector<UCloudDataStore> create(
      Provider<UCloudHelper> uCloudHelperProvider,
      Provider<RichMomentService> richMomentServiceProvider) {
    return new UCloudDataStore_MembersInjector(uCloudHelperProvider, richMomentServiceProvider);
  }

  @Override
  public void injectMembers(UCloudDataStore instance) {
    // A null target fails at once with a NullPointerException instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection, so whether instances are shared depends on how
    // that provider is scoped.
    instance.uCloudHelper = uCloudHelperProvider.get();
    instance.richMomentService = richMomentServiceProvider.get();
  }

  public static void injectUCloudHelper(
      UCloudDataStore instance, Provider<UCloudHelper> uCloudHelperProvider) {
    instance.uCloudHelper = uCloudHelperProvider.get();
  }

  public static void injectRichMomentService(
      UCloudDataStore instance, Provider<RichMomentService> richMomentServiceProvider) {
    instance.richMomentService = richMomentServiceProvider.get();
  }
}
