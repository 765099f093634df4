/*
 * Sets LaunchAdActivity's adPresenter and adDao fields from two providers. injectMembers rejects a
 * null activity, then fills adPresenter before adDao; the two static helpers each fill one field
 * without the null check. Each call asks the provider again, so whether repeated injection gives
 * the same objects depends on the providers.
 */
package com.garrivik.nine.biz.splash.ui;

import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.data.local.dao.AdDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchAdActivity_MembersInjector implements MembersInjector<LaunchAdActivity> {
  private final Provider<AdCommonPresenter> adPresenterProvider;

  private final Provider<AdDao> adDaoProvider;

  public LaunchAdActivity_MembersInjector(
      Provider<AdCommonPresenter> adPresenterProvider, Provider<AdDao> adDaoProvider) {
    this.adPresenterProvider = adPresenterProvider;
    this.adDaoProvider = adDaoProvider;
  }

  public static MembersInjector<LaunchAdActivity> create(
      Provider<AdCommonPresenter> adPresenterProvider, Provider<AdDao> adDaoProvider) {
    return new LaunchAdActivity_MembersInjector(adPresenterProvider, adDaoProvider);
  }

  @Override
  public void injectMembers(LaunchAdActivity instance) {
    // Checked before either provider is called, so a null activity triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adPresenter = adPresenterProvider.get();
    instance.adDao = adDaoProvider.get();
  }

  public static void injectAdPresenter(
      LaunchAdActivity instance, Provider<AdCommonPresenter> adPresenterProvider) {
    instance.adPresenter = adPresenterProvider.get();
  }

  public static void injectAdDao(LaunchAdActivity instance, Provider<AdDao> adDaoProvider) {
    instance.adDao = adDaoProvider.get();
  }
}
