/*
 * Dagger factory that asks ApplicationModule for a new Handler on each get and rejects null with a
 * NullPointerException; create wraps a module, and the static proxy calls it without the check.
 */
package com.garrivik.nine.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideHandlerFactory implements Factory<Handler> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideHandlerFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * The Handler is created on the thread that calls get, since the module uses the no-argument
     * constructor.
     */
    public Handler get() {
        return Preconditions.checkNotNull(
                this.module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Handler> create(ApplicationModule module) {
        return new ApplicationModule_ProvideHandlerFactory(module);
    }

    public static Handler proxyProvideHandler(ApplicationModule instance) {
        return instance.provideHandler();
    }
}
