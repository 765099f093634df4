/*
 * A Dagger members injector for OpenUrlActivity's only @Inject field, mPresenter, which it takes
 * from a provider on each injection. injectMembers checks for null, and the static helper assigns
 * from a provider given per call.
 */
package com.garrivik.nine.biz.discover.ui;

import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenUrlActivity_MembersInjector implements MembersInjector<OpenUrlActivity> {
  private final Provider<OpenUrlPresenter> mPresenterProvider;

  public OpenUrlActivity_MembersInjector(Provider<OpenUrlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OpenUrlActivity> create(
      Provider<OpenUrlPresenter> mPresenterProvider) {
    return new OpenUrlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenUrlActivity instance) {
    // A null activity fails fast with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() on every injection; sharing depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      OpenUrlActivity instance, Provider<OpenUrlPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
