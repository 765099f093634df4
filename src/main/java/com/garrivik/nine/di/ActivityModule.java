/*
 * Carries either an Activity or a Service, set by whichever constructor built it, and provides
 * both at ActivityScope; the one not passed stays null, so injecting it fails Dagger's non-null
 * check.
 */
package com.garrivik.nine.di;

import android.app.Activity;
import android.app.Service;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;
    private Service service;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public ActivityModule(Service service) {
        this.service = service;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    Service provideService() {
        return service;
    }
}
