/*
 * Dagger factory that obtains the ActivityManager by calling
 * ApplicationModule.provideActivityManager each time get runs.
 */
package com.garrivik.nine.di;

import com.garrivik.nine.util.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideActivityManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * A null result from the module throws NullPointerException with the message below instead of
     * being injected.
     */
    public ActivityManager get() {
        return Preconditions.checkNotNull(
                this.module.provideActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityManager> create(ApplicationModule module) {
        return new ApplicationModule_ProvideActivityManagerFactory(module);
    }

    /**
     * Calls the module directly, skipping the null check that get applies.
     */
    public static ActivityManager proxyProvideActivityManager(ApplicationModule instance) {
        return instance.provideActivityManager();
    }
}
