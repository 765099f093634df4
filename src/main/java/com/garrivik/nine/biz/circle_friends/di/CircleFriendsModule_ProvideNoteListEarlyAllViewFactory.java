/*
 * Hands the NoteListEarlyAllView held by a CircleFriendsModule to Dagger's graph. get() asks the
 * module again on every call and keeps no copy, so each caller gets whatever the module returns at
 * that moment.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the NoteListEarlyAllView from the module on each call.
 */
public final class CircleFriendsModule_ProvideNoteListEarlyAllViewFactory implements Factory<NoteListEarlyAllView> {
  /**
   * The only state; it is stored as given and never null-checked.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideNoteListEarlyAllViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public NoteListEarlyAllView get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.provideNoteListEarlyAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<NoteListEarlyAllView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideNoteListEarlyAllViewFactory(module);
  }
}
