/*
 * Sets AdPresenter's two @Inject fields from their providers, either together through
 * injectMembers or one at a time through the static helpers. Those fields are package-private, so
 * this class can write them only because it shares AdPresenter's package.
 */
package com.garrivik.nine.biz.ad.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPresenter_MembersInjector implements MembersInjector<AdPresenter> {
    private final Provider<com.garrivik.nine.data.net.service.AdService> 广告服务Provider;
    private final Provider<com.garrivik.nine.data.repository.AdRepository> 广告服务仓库Provider;

    public AdPresenter_MembersInjector(Provider<com.garrivik.nine.data.net.service.AdService> 广告服务Provider, Provider<com.garrivik.nine.data.repository.AdRepository> 广告服务仓库Provider) {
        this.广告服务Provider = 广告服务Provider;
        this.广告服务仓库Provider = 广告服务仓库Provider;
    }

    public static MembersInjector<AdPresenter> create(Provider<com.garrivik.nine.data.net.service.AdService> 广告服务Provider, Provider<com.garrivik.nine.data.repository.AdRepository> 广告服务仓库Provider) {
        return new AdPresenter_MembersInjector(广告服务Provider, 广告服务仓库Provider);
    }


    @Override
    public void injectMembers(AdPresenter instance) {
        // A null target is rejected with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried once per injection; whether repeated calls return the same
        // object depends on the provider.
        instance.广告服务 = 广告服务Provider.get();
        instance.广告服务仓库 = 广告服务仓库Provider.get();
    }

    public static void inject广告服务(AdPresenter instance, Provider<com.garrivik.nine.data.net.service.AdService> 广告服务Provider) {
        instance.广告服务 = 广告服务Provider.get();
    }

    public static void inject广告服务仓库(AdPresenter instance, Provider<com.garrivik.nine.data.repository.AdRepository> 广告服务仓库Provider) {
        instance.广告服务仓库 = 广告服务仓库Provider.get();
    }
}
