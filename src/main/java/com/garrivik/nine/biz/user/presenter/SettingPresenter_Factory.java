/*
 * Builds a SettingPresenter for Dagger by taking a SettingView from the provider on each get().
 * Each call yields a new presenter and runs no member injection step.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.SettingView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingView> viewProvider;

  public SettingPresenter_Factory(Provider<SettingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter(viewProvider.get());
  }

  public static Factory<SettingPresenter> create(Provider<SettingView> viewProvider) {
    return new SettingPresenter_Factory(viewProvider);
  }
}
