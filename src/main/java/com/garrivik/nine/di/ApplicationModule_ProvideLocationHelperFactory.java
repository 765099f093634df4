/*
 * Dagger factory for LocationHelper that resolves a Context from its provider on each get and
 * passes it to ApplicationModule.provideLocationHelper, which constructs a new helper every time
 * it is called.
 */
package com.garrivik.nine.di;

import android.content.Context;

import com.garrivik.nine.basic_data.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {

    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideLocationHelperFactory(ApplicationModule module,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
     * message below.
     */
    public LocationHelper get() {
        return Preconditions.checkNotNull(
                this.module.provideLocationHelper(this.contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationHelper> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideLocationHelperFactory(module, contextProvider);
    }

    /**
     * Direct call with a Context the caller supplies, with no null check.
     */
    public static LocationHelper proxyProvideLocationHelper(ApplicationModule instance, Context context) {
        return instance.provideLocationHelper(context);
    }
}
