/*
 * Dagger factory that builds a DatabaseHelper by fetching a Context and a UserStorage from their
 * providers and handing both to ApplicationModule.provideDatabaseHelper on every get.
 */
package com.garrivik.nine.di;

import android.content.Context;
import android.support.annotation.Nullable;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {

    private final ApplicationModule module;
    /**
     * Provider of the Context passed as the module's first argument.
     */
    private final Provider<Context> activityProvider;
    private final Provider<UserStorage> userStorageProvider;

    public ApplicationModule_ProvideDatabaseHelperFactory(ApplicationModule module, Provider<Context> activityProvider,
                                                          Provider<UserStorage> userStorageProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Nullable
    public DatabaseHelper get() {
        // Unlike the other module factories, there is no checkNotNull here, because the provider
        // method is @Nullable, so a null helper reaches the injection site.
        return this.module.provideDatabaseHelper(this.activityProvider.get(), this.userStorageProvider.get());
    }

    public static Factory<DatabaseHelper> create(ApplicationModule module, Provider<Context> activityProvider,
                                                 Provider<UserStorage> userStorageProvider) {
        return new ApplicationModule_ProvideDatabaseHelperFactory(module, activityProvider, userStorageProvider);
    }

    /**
     * Static path that calls the module with arguments already resolved, bypassing both providers.
     */
    public static DatabaseHelper proxyProvideDatabaseHelper(ApplicationModule instance, Context activity, UserStorage userStorage) {
        return instance.provideDatabaseHelper(activity, userStorage);
    }
}
