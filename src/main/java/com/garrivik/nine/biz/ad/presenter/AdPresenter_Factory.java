/*
 * Builds AdPresenter in two steps: the constructor receives the view from viewProvider, then the
 * members injector fills the @Inject fields.
 */
package com.garrivik.nine.biz.ad.presenter;

import com.garrivik.nine.biz.ad.view.AdServiceView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdPresenter_Factory implements Factory<AdPresenter> {
    private final MembersInjector<AdPresenter> adPresenterMembersInjector;
    private final Provider<AdServiceView> viewProvider;

    public AdPresenter_Factory(MembersInjector<AdPresenter> adPresenterMembersInjector, Provider<AdServiceView> viewProvider) {
        this.adPresenterMembersInjector = adPresenterMembersInjector;
        this.viewProvider = viewProvider;
    }


    @Override
    public AdPresenter get() {
        // Every get creates a new presenter. injectMembers applies the injector and returns that
        // same instance, so callers always receive a fully injected object.
        return MembersInjectors.injectMembers(adPresenterMembersInjector, new AdPresenter(viewProvider.get()));
    }

    public static Factory<AdPresenter> create(MembersInjector<AdPresenter> membersInjector, Provider<AdServiceView> viewProvider) {
        return new AdPresenter_Factory(membersInjector, viewProvider);
    }

}
