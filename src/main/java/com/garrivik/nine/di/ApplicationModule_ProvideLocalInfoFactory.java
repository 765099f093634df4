/*
 * Dagger factory for ILocalInfo: each get pulls a Context from the provider, passes it to
 * ApplicationModule.provideLocalInfo and rejects a null result with NullPointerException.
 */
package com.garrivik.nine.di;

import android.content.Context;

import com.garrivik.nine.basic_data.ILocalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalInfoFactory implements Factory<ILocalInfo> {

    private final ApplicationModule module;
    /**
     * Source of the Context handed to LocalInfo; it is resolved on each get rather than at
     * construction.
     */
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideLocalInfoFactory(ApplicationModule module,
                                                     Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public ILocalInfo get() {
        return Preconditions.checkNotNull(
                this.module.provideLocalInfo(this.contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILocalInfo> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideLocalInfoFactory(module, contextProvider);
    }

    /**
     * Takes the Context directly and skips both the provider and the null check.
     */
    public static ILocalInfo proxyProvideLocalInfo(ApplicationModule instance, Context context) {
        return instance.provideLocalInfo(context);
    }
}
