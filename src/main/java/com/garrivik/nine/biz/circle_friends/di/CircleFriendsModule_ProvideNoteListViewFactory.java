/*
 * Hands the NoteListView held by a CircleFriendsModule to Dagger's graph. get() asks the module
 * again on every call and caches nothing, so the result tracks the module.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.NoteListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the NoteListView from the module on each call.
 */
public final class CircleFriendsModule_ProvideNoteListViewFactory implements Factory<NoteListView> {
  /**
   * The only state; it is stored as given and never null-checked.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideNoteListViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public NoteListView get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.provideNoteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<NoteListView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideNoteListViewFactory(module);
  }
}
