/*
 * Provides the Fragment it was built with under ActivityScope, so only a component with
 * ActivityScope can install it.
 */
package com.garrivik.nine.di;

import android.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @ActivityScope
    @Provides
    Fragment provideFragment() {
        return mFragment;
    }
}
