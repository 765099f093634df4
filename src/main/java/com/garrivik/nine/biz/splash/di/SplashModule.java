/*
 * Supplies the LaunchView or SplashView given to its constructor to the splash subcomponent.
 */
package com.garrivik.nine.biz.splash.di;

import com.garrivik.nine.biz.splash.view.LaunchView;
import com.garrivik.nine.biz.splash.view.SplashView;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    private LaunchView mLaunchView;

    private SplashView mSplashView;

    /**
     * The other view field stays null here, so a SplashView request made against this instance
     * gets null.
     */
    public SplashModule(LaunchView view){
        mLaunchView = view;
    }

    /**
     * mLaunchView stays null here, so the LaunchView factory rejects any LaunchView request
     * against this instance.
     */
    public SplashModule(SplashView view){
        mSplashView = view;
    }

    @Provides
    public LaunchView provideLaunchView(){
        return mLaunchView;
    }

    @Provides
    public SplashView provideSplashView(){
        return mSplashView;
    }

}
