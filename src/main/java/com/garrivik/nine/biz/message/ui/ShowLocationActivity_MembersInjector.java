/*
 * Fills ShowLocationActivity's injected mLocationHelper field from a Provider, which the
 * component's inject call in Init_Inject relies on before Init_Component uses the helper.
 */
package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.basic_data.LocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowLocationActivity_MembersInjector implements MembersInjector<ShowLocationActivity> {
    private final Provider<LocationHelper> mLocationHelperProvider;

    public ShowLocationActivity_MembersInjector(Provider<LocationHelper> mLocationHelperProvider) {
        this.mLocationHelperProvider = mLocationHelperProvider;
    }

    public static MembersInjector<ShowLocationActivity> create(
            Provider<LocationHelper> mLocationHelperProvider) {
        return new ShowLocationActivity_MembersInjector(mLocationHelperProvider);
    }

    @Override
    public void injectMembers(ShowLocationActivity instance) {
        // Rejects a null activity before touching its field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on every injection, so the provider's scope decides whether the helper is
        // fresh or shared.
        instance.mLocationHelper = mLocationHelperProvider.get();
    }

    /**
     * Static variant that assigns the field directly and skips the null check.
     */
    public static void injectMLocationHelper(ShowLocationActivity instance,
                                             Provider<LocationHelper> mLocationHelperProvider) {
        instance.mLocationHelper = mLocationHelperProvider.get();
    }
}
