/*
 * Fills MatchFriendActivity's socket client and presenter fields from Dagger Providers.
 * injectMembers throws NullPointerException for a null activity, then sets the socket client
 * before the presenter. The two static methods each set one field on its own, with no null check.
 */
package com.garrivik.nine.biz.match.ui;

import com.garrivik.nine.biz.match.presenter.MatchFriendPresenter;
import com.garrivik.nine.data.net.MeetSocketClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFriendActivity_MembersInjector implements MembersInjector<MatchFriendActivity> {
  private final Provider<MeetSocketClient> mSocketClientProvider;

  private final Provider<MatchFriendPresenter> mPresenterProvider;

  public MatchFriendActivity_MembersInjector(
      Provider<MeetSocketClient> mSocketClientProvider,
      Provider<MatchFriendPresenter> mPresenterProvider) {
    this.mSocketClientProvider = mSocketClientProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchFriendActivity> create(
      Provider<MeetSocketClient> mSocketClientProvider,
      Provider<MatchFriendPresenter> mPresenterProvider) {
    return new MatchFriendActivity_MembersInjector(mSocketClientProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchFriendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from each provider; whether instances are shared depends on
    // the providers' scopes.
    instance.mSocketClient = mSocketClientProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMSocketClient(MatchFriendActivity instance,
      Provider<MeetSocketClient> mSocketClientProvider) {
    instance.mSocketClient = mSocketClientProvider.get();
  }

  public static void injectMPresenter(MatchFriendActivity instance,
      Provider<MatchFriendPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
