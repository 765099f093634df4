/*
 * Dagger module that holds whichever view was passed to its constructor and exposes all three view
 * types as bindings.
 */
package com.garrivik.nine.biz.main.di;

import com.garrivik.nine.biz.face.view.FaceView;
import com.garrivik.nine.biz.main.view.MainView;
import com.garrivik.nine.biz.main.view.SplashView;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private SplashView mSplashView;
    private MainView mMainView;
    private FaceView mFaceView;
    /**
     * Each constructor sets only its own field, so the other two fields stay null and their
     * provider methods return null.
     */
    public MainModule(SplashView splashView) {
        mSplashView = splashView;
    }

    public MainModule(FaceView faceView) {
        mFaceView = faceView;
    }

    public MainModule(MainView mView) {
        mMainView = mView;
    }

    @Provides
    public SplashView provideSplashView(){
        return mSplashView;
    }

    @Provides
    public MainView provideMainView(){
        return mMainView;
    }

    /**
     * If the module was built from a SplashView or MainView, this returns null, and
     * MainModule_ProvideFaceViewFactory.get() then throws.
     */
    @Provides
    public FaceView provideFaceView(){
        return mFaceView;
    }
}
