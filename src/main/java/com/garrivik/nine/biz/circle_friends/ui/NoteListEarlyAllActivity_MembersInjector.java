/*
 * Fills NoteListEarlyAllActivity's presenter and userStorage fields from two Dagger providers.
 * injectMembers sets both fields together, and the static helpers set one field each from a
 * provider passed in. Each assignment calls get() on its provider, so how many instances exist
 * depends on how each provider is scoped. Init_Component reads userStorage, so injection must
 * finish before it runs.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListEarlyAllActivity_MembersInjector implements MembersInjector<NoteListEarlyAllActivity> {
  /**
   * Provider for the presenter, queried once for each injection.
   */
  private final Provider<NoteListEarlyAllPresenter> presenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  public NoteListEarlyAllActivity_MembersInjector(
      Provider<NoteListEarlyAllPresenter> presenterProvider,
      Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Factory that only stores the two providers. No instance is requested from them until
   * injectMembers runs.
   */
  public static MembersInjector<NoteListEarlyAllActivity> create(
      Provider<NoteListEarlyAllPresenter> presenterProvider,
      Provider<UserStorage> userStorageProvider) {
    return new NoteListEarlyAllActivity_MembersInjector(presenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(NoteListEarlyAllActivity instance) {
    // A null activity fails here with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Sets only the presenter, without building an injector. userStorage is left as it was.
   */
  public static void injectPresenter(
      NoteListEarlyAllActivity instance, Provider<NoteListEarlyAllPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserStorage(
      NoteListEarlyAllActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}
