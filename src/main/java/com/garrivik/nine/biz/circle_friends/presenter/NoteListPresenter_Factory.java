/*
 * Provides NoteListPresenter objects: get() constructs one around the view from viewProvider, then
 * applies the members injector so the NoteService field is set before return. Every call yields a
 * new presenter, and create wires a factory from the two collaborators.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.NoteListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteListPresenter_Factory implements Factory<NoteListPresenter> {
  private final MembersInjector<NoteListPresenter> noteListPresenterMembersInjector;

  private final Provider<NoteListView> viewProvider;

  public NoteListPresenter_Factory(
      MembersInjector<NoteListPresenter> noteListPresenterMembersInjector, 
      Provider<NoteListView> viewProvider) {  
    this.noteListPresenterMembersInjector = noteListPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoteListPresenter get() {  
    // Constructor arguments are resolved first; injected fields are filled only afterwards.
    return MembersInjectors.injectMembers(
        noteListPresenterMembersInjector, new NoteListPresenter(viewProvider.get()));
  }

  public static Factory<NoteListPresenter> create(
      MembersInjector<NoteListPresenter> noteListPresenterMembersInjector, 
      Provider<NoteListView> viewProvider) {  
    return new NoteListPresenter_Factory(noteListPresenterMembersInjector, viewProvider);
  }
}
