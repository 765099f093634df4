/*
 * Dagger factory for UserStorage: get resolves a Context, calls
 * ApplicationModule.provideUserStorage and throws NullPointerException if that returns null.
 */
package com.garrivik.nine.di;

import android.content.Context;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserStorageFactory implements Factory<UserStorage> {

    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideUserStorageFactory(
            ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is fetched anew on each call, so the provider decides which Context the storage
     * is built with.
     */
    public UserStorage get() {
        return Preconditions.checkNotNull(
                this.module.provideUserStorage(this.contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserStorage> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideUserStorageFactory(module, contextProvider);
    }

    /**
     * Bypasses the provider and the null check, using the Context the caller passes.
     */
    public static UserStorage proxyProvideUserStorage(ApplicationModule instance, Context context) {
        return instance.provideUserStorage(context);
    }
}
