/*
 * Dagger subcomponent using MainModule's bindings to inject the splash activity, the main activity
 * and the face fragment.
 */
package com.garrivik.nine.biz.main.di;

import com.garrivik.nine.biz.face.ui.FaceFragment;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.main.ui.SplashActivity;

import dagger.Subcomponent;

@Subcomponent(modules = MainModule.class)
public interface MainComponent {
    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

    void inject(FaceFragment faceFragment);
}
