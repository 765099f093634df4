/*
 * Adapts MessageModule.provideEditGroupNameView() to the Factory interface so the binding can be
 * read on demand.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.EditGroupNameView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideEditGroupNameViewFactory implements Factory<EditGroupNameView> {
  private final MessageModule module;

  public MessageModule_ProvideEditGroupNameViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public EditGroupNameView get() {
    // Refuses null with NullPointerException, which occurs whenever the module came from a
    // constructor other than the EditGroupNameView one.
    return Preconditions.checkNotNull(module.provideEditGroupNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditGroupNameView> create(MessageModule module) {
    return new MessageModule_ProvideEditGroupNameViewFactory(module);
  }
}
