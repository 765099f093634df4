/*
 * Sets the presenter field of a SelectGroupLocationActivity from a provider supplied when the
 * injector is created. injectMembers rejects a null activity before touching the provider. The
 * static injectMPresenter does the same assignment for a given instance and provider, without the
 * null check, and each call takes its value from get().
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupLocationActivity_MembersInjector implements MembersInjector<SelectGroupLocationActivity> {
  private final Provider<SelectGroupLocationPresenter> mPresenterProvider;

  public SelectGroupLocationActivity_MembersInjector(
      Provider<SelectGroupLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectGroupLocationActivity> create(
      Provider<SelectGroupLocationPresenter> mPresenterProvider) {
    return new SelectGroupLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectGroupLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SelectGroupLocationActivity instance,
      Provider<SelectGroupLocationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
