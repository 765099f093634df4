/*
 * Fills the presenter and userStorage fields of Register_QA_Activity from two providers.
 * injectMembers sets both fields, presenter first, and throws NullPointerException when given a
 * null instance. The static helpers each set a single field with no null check. Each assignment
 * calls get() on its provider, so whether instances are shared depends on the provider.
 */
package com.garrivik.nine.biz.login.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register_QA_Activity_MembersInjector implements MembersInjector<Register_QA_Activity> {
    private final Provider<Register_QA_Presenter> presenterProvider;
    private final Provider<UserStorage> userStorageProvider;

    public Register_QA_Activity_MembersInjector(Provider<Register_QA_Presenter> presenterProvider, Provider<UserStorage> userStorageProvider) {
        this.presenterProvider = presenterProvider;
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<Register_QA_Activity> create(Provider<Register_QA_Presenter> presenterProvider, Provider<UserStorage> userStorageProvider) {
        return new Register_QA_Activity_MembersInjector(presenterProvider, userStorageProvider);
    }

    @Override
    public void injectMembers(Register_QA_Activity instance) {
        // A null instance is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
            instance.userStorage = this.userStorageProvider.get();
        }
    }

    /**
     * Without a null check, a null instance fails on the field write after the provider's get()
     * has already run.
     */
    public static void injectPresenter(Register_QA_Activity instance, Provider<Register_QA_Presenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectUserStorage(Register_QA_Activity instance, Provider<UserStorage> userStorageProvider) {
        instance.userStorage = userStorageProvider.get();
    }
}
