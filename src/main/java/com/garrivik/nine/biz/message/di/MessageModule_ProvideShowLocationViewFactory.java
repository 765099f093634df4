/*
 * Reads the ShowLocationView out of a MessageModule each time get() is called, with no caching in
 * this class.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.ShowLocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideShowLocationViewFactory implements Factory<ShowLocationView> {
  private final MessageModule module;

  public MessageModule_ProvideShowLocationViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public ShowLocationView get() {
    // Throws NullPointerException when the module's ShowLocationView field was never set by its
    // constructor.
    return Preconditions.checkNotNull(module.provideShowLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowLocationView> create(MessageModule module) {
    return new MessageModule_ProvideShowLocationViewFactory(module);
  }
}
