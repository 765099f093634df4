/*
 * Fills NoteListActivity's presenter and userStorage fields from two Dagger providers.
 * injectMembers sets both fields together, while the static helpers set one each. Every assignment
 * calls get() on its provider, so whether the instances are shared depends on how each provider is
 * scoped.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListActivity_MembersInjector implements MembersInjector<NoteListActivity> {
  /**
   * Provider for the presenter. get() is called on each injection rather than once here.
   */
  private final Provider<NoteListPresenter> presenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  public NoteListActivity_MembersInjector(
      Provider<NoteListPresenter> presenterProvider, Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Factory that only wraps the two providers. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NoteListActivity> create(
      Provider<NoteListPresenter> presenterProvider, Provider<UserStorage> userStorageProvider) {
    return new NoteListActivity_MembersInjector(presenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(NoteListActivity instance) {
    // A null target is rejected up front, so the failure carries a clear message instead of
    // surfacing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Static form that sets just the presenter from the given provider, without needing an injector
   * instance.
   */
  public static void injectPresenter(
      NoteListActivity instance, Provider<NoteListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserStorage(
      NoteListActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}
