/*
 * Dagger subcomponent, built with a SplashModule, that fills the injected fields of the splash and
 * launch-ad activities.
 */
package com.garrivik.nine.biz.splash.di;

import com.garrivik.nine.biz.splash.ui.LaunchAdActivity;
import com.garrivik.nine.biz.splash.ui.SplashActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {SplashModule.class})
public interface SplashComponent {
    void inject(SplashActivity activity);
    void inject(LaunchAdActivity activity);
}
