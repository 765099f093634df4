/*
 * Builds a MatchRoomPresenter on each get call. It takes a view from the view provider, passes it
 * to the constructor, and then lets the members injector fill the service fields before returning.
 * create is a static shortcut for the constructor.
 */
package com.garrivik.nine.biz.match.presenter;

import com.garrivik.nine.biz.match.view.MatchRoomView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchRoomPresenter_Factory implements Factory<MatchRoomPresenter> {
  private final MembersInjector<MatchRoomPresenter> matchRoomPresenterMembersInjector;

  private final Provider<MatchRoomView> viewProvider;

  public MatchRoomPresenter_Factory(
      MembersInjector<MatchRoomPresenter> matchRoomPresenterMembersInjector,
      Provider<MatchRoomView> viewProvider) {
    this.matchRoomPresenterMembersInjector = matchRoomPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MatchRoomPresenter get() {
    // Injection runs after construction, so the constructor itself never sees the services.
    return MembersInjectors.injectMembers(
        matchRoomPresenterMembersInjector, new MatchRoomPresenter(viewProvider.get()));
  }

  public static Factory<MatchRoomPresenter> create(
      MembersInjector<MatchRoomPresenter> matchRoomPresenterMembersInjector,
      Provider<MatchRoomView> viewProvider) {
    return new MatchRoomPresenter_Factory(matchRoomPresenterMembersInjector, viewProvider);
  }
}
