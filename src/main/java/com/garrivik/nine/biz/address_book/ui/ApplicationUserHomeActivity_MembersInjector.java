/*
 * Sets the presenter field of ApplicationUserHomeActivity from a Dagger provider. injectMembers
 * uses the provider stored by the constructor or create, while the static injectMPresenter uses
 * one passed in on each call.
 */
package com.garrivik.nine.biz.address_book.ui;

import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationUserHomeActivity_MembersInjector implements MembersInjector<ApplicationUserHomeActivity> {
  private final Provider<ApplicationUserHomePresenter> mPresenterProvider;

  public ApplicationUserHomeActivity_MembersInjector(
      Provider<ApplicationUserHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplicationUserHomeActivity> create(
      Provider<ApplicationUserHomePresenter> mPresenterProvider) {
    return new ApplicationUserHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplicationUserHomeActivity instance) {
    // A null activity throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again, so each activity gets whatever presenter the provider
    // hands out at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ApplicationUserHomeActivity instance,
      Provider<ApplicationUserHomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
