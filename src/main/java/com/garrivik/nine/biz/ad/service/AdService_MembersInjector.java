/*
 * Fills AdService's package-private presenter field from presenterProvider. injectMembers checks
 * for null first, while the static injectPresenter skips that check.
 */
package com.garrivik.nine.biz.ad.service;

import com.garrivik.nine.biz.ad.presenter.AdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdService_MembersInjector implements MembersInjector<AdService> {
    private final Provider<AdPresenter> presenterProvider;

    public AdService_MembersInjector(Provider<AdPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdService> create(Provider<AdPresenter> presenterProvider) {
        return new AdService_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AdService instance) {
        // Throws before touching the provider, so a null instance never causes a presenter to be
        // created.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(AdService instance, Provider<AdPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
