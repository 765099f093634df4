/*
 * Fills OpenUrlPresenter's injected field: each injectMembers call pulls one DiscoverService from
 * the provider and assigns it to mDiscoverService.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.data.net.service.DiscoverService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenUrlPresenter_MembersInjector
    implements MembersInjector<OpenUrlPresenter> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;

  public OpenUrlPresenter_MembersInjector(
      Provider<DiscoverService> mDiscoverServiceProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
  }

  public static MembersInjector<OpenUrlPresenter> create(
      Provider<DiscoverService> mDiscoverServiceProvider) {
    return new OpenUrlPresenter_MembersInjector(mDiscoverServiceProvider);
  }

  @Override
  public void injectMembers(OpenUrlPresenter instance) {
    // A null instance fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  /**
   * Static variant for setting only this field; it skips the null check, so a null instance fails
   * on the assignment instead.
   */
  public static void injectMDiscoverService(
      OpenUrlPresenter instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }
}
