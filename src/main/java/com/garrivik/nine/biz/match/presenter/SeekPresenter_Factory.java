/*
 * Creates a new SeekPresenter with its no-argument constructor on every get call. It then lets the
 * members injector set the socket client and user storage before returning it. create wraps the
 * constructor.
 */
package com.garrivik.nine.biz.match.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SeekPresenter_Factory implements Factory<SeekPresenter> {
  private final MembersInjector<SeekPresenter> seekPresenterMembersInjector;

  public SeekPresenter_Factory(MembersInjector<SeekPresenter> seekPresenterMembersInjector) {
    this.seekPresenterMembersInjector = seekPresenterMembersInjector;
  }

  @Override
  public SeekPresenter get() {
    return MembersInjectors.injectMembers(seekPresenterMembersInjector, new SeekPresenter());
  }

  public static Factory<SeekPresenter> create(
      MembersInjector<SeekPresenter> seekPresenterMembersInjector) {
    return new SeekPresenter_Factory(seekPresenterMembersInjector);
  }
}
