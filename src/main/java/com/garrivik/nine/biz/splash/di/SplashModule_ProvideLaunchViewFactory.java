/*
 * Wraps SplashModule.provideLaunchView as a Factory: each get call asks the module again and turns
 * a null result into a NullPointerException with a fixed message.
 */
package com.garrivik.nine.biz.splash.di;

import com.garrivik.nine.biz.splash.view.LaunchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideLaunchViewFactory implements Factory<LaunchView> {
  private final SplashModule module;

  public SplashModule_ProvideLaunchViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public LaunchView get() {
    // A module built with the SplashView constructor holds no LaunchView, so this throws for it.
    return Preconditions.checkNotNull(
        module.provideLaunchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaunchView> create(SplashModule module) {
    return new SplashModule_ProvideLaunchViewFactory(module);
  }
}
