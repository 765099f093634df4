/*
 * Dagger factory that creates a new UserStorage on every get, using the Context the provider
 * returns at that moment. It keeps no instance between calls.
 */
package com.garrivik.nine.basic_data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorage_Factory implements Factory<UserStorage> {
    private final Provider<Context> mContextProvider;

    public UserStorage_Factory(Provider<Context> contextProvider) {
        mContextProvider = contextProvider;
    }

    @Override
    public UserStorage get() {
        return new UserStorage(mContextProvider.get());
    }

    public static Factory<UserStorage> create(Provider<Context> contextProvider) {
        return new UserStorage_Factory(contextProvider);
    }
}
