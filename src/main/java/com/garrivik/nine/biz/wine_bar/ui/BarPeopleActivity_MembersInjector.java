/*
 * Fills BarPeopleActivity's presenter field from a provider. The field is package-visible so this
 * same-package class can assign it directly, and making it private would break this.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarPeopleActivity_MembersInjector implements MembersInjector<BarPeopleActivity> {
  private final Provider<BarPeoplePresenter> mPresenterProvider;

  public BarPeopleActivity_MembersInjector(Provider<BarPeoplePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BarPeopleActivity> create(
      Provider<BarPeoplePresenter> mPresenterProvider) {
    return new BarPeopleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BarPeopleActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the one field without the null check, so a null instance fails on the assignment itself.
   */
  public static void injectMPresenter(
      BarPeopleActivity instance, Provider<BarPeoplePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
