/*
 * Builds AdCommonPresenter instances on demand: each get call constructs a new presenter with its
 * no-argument constructor and then runs the members injector on it, so every call yields a
 * distinct, injected object.
 */
package com.garrivik.nine.biz.splash.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdCommonPresenter_Factory implements Factory<AdCommonPresenter> {
  private final MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

  public AdCommonPresenter_Factory(MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector) {
    this.adCommonPresenterMembersInjector = adCommonPresenterMembersInjector;
  }

  @Override
  public AdCommonPresenter get() {
    // injectMembers returns the same instance after filling it, so the returned presenter already
    // has its adService.
    return MembersInjectors.injectMembers(adCommonPresenterMembersInjector, new AdCommonPresenter());
  }

  public static Factory<AdCommonPresenter> create(MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector) {
    return new AdCommonPresenter_Factory(adCommonPresenterMembersInjector);
  }
}
