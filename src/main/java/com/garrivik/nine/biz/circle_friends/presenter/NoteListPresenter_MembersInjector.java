/*
 * Injects a NoteService from serviceProvider into the service field of an existing
 * NoteListPresenter. injectMembers refuses a null target with a NullPointerException, and
 * injectService performs the plain assignment.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.net.service.NoteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListPresenter_MembersInjector
    implements MembersInjector<NoteListPresenter> {
  private final Provider<NoteService> serviceProvider;

  public NoteListPresenter_MembersInjector(Provider<NoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NoteListPresenter> create(
      Provider<NoteService> serviceProvider) {
    return new NoteListPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NoteListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection; whether the service is shared depends on its
    // scoping.
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      NoteListPresenter instance, Provider<NoteService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
