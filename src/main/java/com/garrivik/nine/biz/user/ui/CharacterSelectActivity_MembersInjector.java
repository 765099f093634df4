/*
 * Sets the CharacterSelectPresenter field of a CharacterSelectActivity from a Provider.
 * injectMembers throws a NullPointerException for a null activity before touching the Provider.
 * The static injectMPresenter writes the field without that check. Each call takes the Provider's
 * next value.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharacterSelectActivity_MembersInjector
    implements MembersInjector<CharacterSelectActivity> {
  private final Provider<CharacterSelectPresenter> mPresenterProvider;

  public CharacterSelectActivity_MembersInjector(
      Provider<CharacterSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CharacterSelectActivity> create(
      Provider<CharacterSelectPresenter> mPresenterProvider) {
    return new CharacterSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CharacterSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting the presenter here makes it available to Init_Component, which calls setView and
    // handleGetUserAvatar on it.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CharacterSelectActivity instance, Provider<CharacterSelectPresenter> mPresenterProvider) {
    // With a null instance, the provider's get() still runs before the field write throws.
    instance.mPresenter = mPresenterProvider.get();
  }
}
