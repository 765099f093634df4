/*
 * Fills four fields of a CircleFriendsPresenter_topic_details from stored providers: service,
 * eventService, repository and cache. injectMembers sets all four in one pass. The static inject
 * methods each set a single field from a caller-given provider, without using the stored providers
 * and without a null check. Every injection calls get() again on each provider it uses.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.EventService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsPresenter_topic_details_MembersInjector implements MembersInjector<CircleFriendsPresenter_topic_details> {
    /**
     * Providers are held for the injector's lifetime and read each time an instance is injected.
     */
    private final Provider<CircleFriendsService> serviceProvider;
    private final Provider<EventService> eventServiceProvider;
    private final Provider<CircleFriendsRepository> repositoryProvider;
    private final Provider<CircleFriendsListCache> cacheProvider;

    public CircleFriendsPresenter_topic_details_MembersInjector(Provider<CircleFriendsService> serviceProvider, Provider<EventService> eventServiceProvider, Provider<CircleFriendsRepository> repositoryProvider, Provider<CircleFriendsListCache> cacheProvider) {
        this.serviceProvider = serviceProvider;
        this.eventServiceProvider = eventServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<CircleFriendsPresenter_topic_details> create(Provider<CircleFriendsService> serviceProvider, Provider<EventService> eventServiceProvider, Provider<CircleFriendsRepository> repositoryProvider, Provider<CircleFriendsListCache> cacheProvider) {
        return new CircleFriendsPresenter_topic_details_MembersInjector(serviceProvider, eventServiceProvider, repositoryProvider, cacheProvider);
    }

    @Override
    public void injectMembers(CircleFriendsPresenter_topic_details instance) {
        // Rejects a null target with a clear message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in declaration order. If a provider throws, the fields already assigned
        // keep their new values and the rest are untouched.
        instance.service = serviceProvider.get();
        instance.eventService = eventServiceProvider.get();
        instance.repository = repositoryProvider.get();
        instance.cache = cacheProvider.get();
    }

    /**
     * With a null instance, the provider is still called first and the field write then throws
     * NullPointerException.
     */
    public static void injectService(CircleFriendsPresenter_topic_details instance, Provider<CircleFriendsService> serviceProvider) {
        instance.service = serviceProvider.get();
    }

    public static void injectEventService(CircleFriendsPresenter_topic_details instance, Provider<EventService> eventServiceProvider) {
        instance.eventService = eventServiceProvider.get();
    }

    public static void injectRepository(CircleFriendsPresenter_topic_details instance, Provider<CircleFriendsRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

    public static void injectCache(CircleFriendsPresenter_topic_details instance, Provider<CircleFriendsListCache> cacheProvider) {
        instance.cache = cacheProvider.get();
    }
}
