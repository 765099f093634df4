/*
 * Fills the NoteService field of a NoteListEarlyAllPresenter after construction, drawing the
 * service from serviceProvider. injectMembers throws a NullPointerException on a null target, and
 * injectService assigns the field directly without that check.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.net.service.NoteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListEarlyAllPresenter_MembersInjector
    implements MembersInjector<NoteListEarlyAllPresenter> {
  private final Provider<NoteService> serviceProvider;

  public NoteListEarlyAllPresenter_MembersInjector(Provider<NoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NoteListEarlyAllPresenter> create(
      Provider<NoteService> serviceProvider) {
    return new NoteListEarlyAllPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NoteListEarlyAllPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new provider lookup happens on each injection; sharing depends on the provider's scope.
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      NoteListEarlyAllPresenter instance, Provider<NoteService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
