/*
 * Fills five fields of a CircleFriendsPresenter_details (service, repository, adDao, cache,
 * userStorage) from the providers it holds. injectMembers sets all five at once. Each static
 * inject method sets a single field from a provider passed in by the caller and ignores the stored
 * ones. Each injection calls get() on the providers again, so whether presenters share these
 * objects depends on how the providers are scoped.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsPresenter_details_MembersInjector implements MembersInjector<CircleFriendsPresenter_details> {
    /**
     * One provider per injected field, kept for the injector's lifetime and read on every
     * injection.
     */
    private final Provider<CircleFriendsService> serviceProvider;
    private final Provider<CircleFriendsRepository> repositoryProvider;
    private final Provider<AdDao> adDaoProvider;
    private final Provider<CircleFriendsListCache> cacheProvider;
    private final Provider<UserStorage> userStorageProvider;

    public CircleFriendsPresenter_details_MembersInjector(Provider<CircleFriendsService> serviceProvider, Provider<CircleFriendsRepository> repositoryProvider, Provider<AdDao> adDaoProvider, Provider<CircleFriendsListCache> cacheProvider, Provider<UserStorage> userStorageProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.adDaoProvider = adDaoProvider;
        this.cacheProvider = cacheProvider;
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<CircleFriendsPresenter_details> create(Provider<CircleFriendsService> serviceProvider, Provider<CircleFriendsRepository> repositoryProvider, Provider<AdDao> adDaoProvider, Provider<CircleFriendsListCache> cacheProvider, Provider<UserStorage> userStorageProvider) {
        return new CircleFriendsPresenter_details_MembersInjector(serviceProvider, repositoryProvider, adDaoProvider, cacheProvider, userStorageProvider);
    }

    @Override
    public void injectMembers(CircleFriendsPresenter_details instance) {
        // A null instance is rejected with an explicit message before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in a fixed order. If a provider throws partway through, the fields
        // already written stay set and the rest keep their earlier values.
        instance.service = serviceProvider.get();
        instance.repository = repositoryProvider.get();
        instance.adDao = adDaoProvider.get();
        instance.cache = cacheProvider.get();
        instance.userStorage = userStorageProvider.get();
    }

    /**
     * The static helpers have no null check of their own. With a null instance, the field write
     * throws a plain NullPointerException, and this happens after the provider has already been
     * called.
     */
    public static void injectService(CircleFriendsPresenter_details instance, Provider<CircleFriendsService> serviceProvider) {
        instance.service = serviceProvider.get();
    }

    public static void injectRepository(CircleFriendsPresenter_details instance, Provider<CircleFriendsRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

    public static void injectAdDao(CircleFriendsPresenter_details instance, Provider<AdDao> adDaoProvider) {
        instance.adDao = adDaoProvider.get();
    }

    public static void injectCache(CircleFriendsPresenter_details instance, Provider<CircleFriendsListCache> cacheProvider) {
        instance.cache = cacheProvider.get();
    }

    public static void injectUserStorage(CircleFriendsPresenter_details instance, Provider<UserStorage> userStorageProvider) {
        instance.userStorage = userStorageProvider.get();
    }
}
