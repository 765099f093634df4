/*
 * Fills the presenter and locationHelper fields of Register_Profile_Activity from two providers.
 * injectMembers sets both fields, presenter first, and throws NullPointerException for a null
 * instance. The static helpers each set one field from the provider passed in. Each assignment
 * takes a fresh get() from its provider, so whether objects are shared depends on the provider.
 */
package com.garrivik.nine.biz.login.ui;

import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register_Profile_Activity_MembersInjector implements MembersInjector<Register_Profile_Activity> {
    private final Provider<Register_Profile_Presenter> presenterProvider;
    private final Provider<LocationHelper> locationHelperProvider;

    public Register_Profile_Activity_MembersInjector(Provider<Register_Profile_Presenter> presenterProvider, Provider<LocationHelper> locationHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.locationHelperProvider = locationHelperProvider;
    }

    public static MembersInjector<Register_Profile_Activity> create(Provider<Register_Profile_Presenter> presenterProvider, Provider<LocationHelper> locationHelperProvider) {
        return new Register_Profile_Activity_MembersInjector(presenterProvider, locationHelperProvider);
    }

    @Override
    public void injectMembers(Register_Profile_Activity instance) {
        // The explicit check reports a null instance with a clear message before any provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
            instance.locationHelper = this.locationHelperProvider.get();
        }
    }

    /**
     * No null check here: a null instance fails with a NullPointerException on the field write,
     * after get() has already been called.
     */
    public static void injectPresenter(Register_Profile_Activity instance, Provider<Register_Profile_Presenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectLocationHelper(Register_Profile_Activity instance, Provider<LocationHelper> locationHelperProvider) {
        instance.locationHelper = locationHelperProvider.get();
    }
}
