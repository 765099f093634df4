/*
 * Serves the SelectLocationView binding by passing each get() call on to the stored MessageModule.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.SelectLocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideSelectLocationViewFactory implements Factory<SelectLocationView> {
  private final MessageModule module;

  public MessageModule_ProvideSelectLocationViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public SelectLocationView get() {
    // Rejects a null result with NullPointerException, which happens when the module was built
    // around any view other than SelectLocationView.
    return Preconditions.checkNotNull(module.provideSelectLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, and the module argument is not checked for null here.
   */
  public static Factory<SelectLocationView> create(MessageModule module) {
    return new MessageModule_ProvideSelectLocationViewFactory(module);
  }
}
