/*
 * Creates NoteListEarlyAllPresenter objects for injection. get() pulls a NoteListEarlyAllView,
 * constructs a fresh presenter with it, and passes the result through the members injector so its
 * service field is filled before the caller sees it. create is the static way to bind a factory to
 * a members injector and a view provider.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteListEarlyAllPresenter_Factory implements Factory<NoteListEarlyAllPresenter> {
  private final MembersInjector<NoteListEarlyAllPresenter> noteListEarlyAllPresenterMembersInjector;

  private final Provider<NoteListEarlyAllView> viewProvider;

  public NoteListEarlyAllPresenter_Factory(
      MembersInjector<NoteListEarlyAllPresenter> noteListEarlyAllPresenterMembersInjector, 
      Provider<NoteListEarlyAllView> viewProvider) {  
    this.noteListEarlyAllPresenterMembersInjector = noteListEarlyAllPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoteListEarlyAllPresenter get() {  
    // viewProvider.get() runs once per call, so each presenter gets whatever view the provider
    // yields at that moment.
    return MembersInjectors.injectMembers(
        noteListEarlyAllPresenterMembersInjector, new NoteListEarlyAllPresenter(viewProvider.get()));
  }

  public static Factory<NoteListEarlyAllPresenter> create(
      MembersInjector<NoteListEarlyAllPresenter> noteListEarlyAllPresenterMembersInjector, 
      Provider<NoteListEarlyAllView> viewProvider) {  
    return new NoteListEarlyAllPresenter_Factory(noteListEarlyAllPresenterMembersInjector, viewProvider);
  }
}
