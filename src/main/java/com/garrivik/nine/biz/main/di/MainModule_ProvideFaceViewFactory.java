/*
 * Dagger factory that supplies FaceView by calling MainModule.provideFaceView on every get call.
 */
package com.garrivik.nine.biz.main.di;

import com.garrivik.nine.biz.face.view.FaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideFaceViewFactory implements Factory<FaceView> {
  private final MainModule module;

  public MainModule_ProvideFaceViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FaceView get() {
    // Throws NullPointerException with this message when the module's FaceView field is null, for
    // example when the module was constructed with a MainView.
    return Preconditions.checkNotNull(
        module.provideFaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceView> create(MainModule module) {
    return new MainModule_ProvideFaceViewFactory(module);
  }
}
