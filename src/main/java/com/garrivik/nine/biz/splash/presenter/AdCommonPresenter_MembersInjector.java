/*
 * Fills AdCommonPresenter's adService field from a provider, either through injectMembers, which
 * rejects a null presenter first, or through the static helper, which has no null check.
 */
package com.garrivik.nine.biz.splash.presenter;

import com.garrivik.nine.data.net.service.AdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdCommonPresenter_MembersInjector implements MembersInjector<AdCommonPresenter> {
  private final Provider<AdService> adServiceProvider;

  public AdCommonPresenter_MembersInjector(Provider<AdService> adServiceProvider) {
    this.adServiceProvider = adServiceProvider;
  }

  public static MembersInjector<AdCommonPresenter> create(Provider<AdService> adServiceProvider) {
    return new AdCommonPresenter_MembersInjector(adServiceProvider);
  }

  @Override
  public void injectMembers(AdCommonPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so whether presenters share one AdService depends
    // on that provider.
    instance.adService = adServiceProvider.get();
  }

  public static void injectAdService(AdCommonPresenter instance, Provider<AdService> adServiceProvider) {
    instance.adService = adServiceProvider.get();
  }
}
