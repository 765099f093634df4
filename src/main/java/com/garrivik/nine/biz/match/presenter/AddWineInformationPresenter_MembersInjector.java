/*
 * Fills the five @Inject fields of AddWineInformationPresenter from Dagger providers. The
 * constructor stores one provider per field. injectMembers then pulls one value from each provider
 * and writes it directly into the presenter's package-visible fields, which is why those fields
 * cannot be private. The static inject methods each set a single field, for callers that need just
 * one dependency assigned.
 */
package com.garrivik.nine.biz.match.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWineInformationPresenter_MembersInjector implements MembersInjector<AddWineInformationPresenter> {
    /**
     * Providers are stored rather than values, so each injectMembers call asks them again; whether
     * that yields a shared or a new object depends on each provider's binding.
     */
    private final Provider<MatchService> mMatchServiceProvider;
    private final Provider<UserService> mUserServiceProvider;
    private final Provider<UserStorage> mUserStorageProvider;
    private final Provider<GroupRepository> mGroupRepositoryProvider;
    private final Provider<UCloudDataStore> mUCloudDataStoreProvider;

    public AddWineInformationPresenter_MembersInjector(Provider<MatchService> mMatchServiceProvider, Provider<UserService> mUserServiceProvider, Provider<UserStorage> mUserStorageProvider, Provider<GroupRepository> mGroupRepositoryProvider, Provider<UCloudDataStore> mUCloudDataStoreProvider) {
        this.mMatchServiceProvider = mMatchServiceProvider;
        this.mUserServiceProvider = mUserServiceProvider;
        this.mUserStorageProvider = mUserStorageProvider;
        this.mGroupRepositoryProvider = mGroupRepositoryProvider;
        this.mUCloudDataStoreProvider = mUCloudDataStoreProvider;
    }

    /**
     * create is a static wrapper around the constructor, matching the create methods of the
     * factory classes.
     */
    public static MembersInjector<AddWineInformationPresenter> create(Provider<MatchService> mMatchServiceProvider, Provider<UserService> mUserServiceProvider, Provider<UserStorage> mUserStorageProvider, Provider<GroupRepository> mGroupRepositoryProvider, Provider<UCloudDataStore> mUCloudDataStoreProvider) {
        return new AddWineInformationPresenter_MembersInjector(mMatchServiceProvider, mUserServiceProvider, mUserStorageProvider, mGroupRepositoryProvider, mUCloudDataStoreProvider);
    }

    @Override
    public void injectMembers(AddWineInformationPresenter instance) {
        // A null target fails at once with a descriptive message, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is called exactly once per injected presenter, and all five fields are
            // overwritten even if they already held values.
            instance.mMatchService = this.mMatchServiceProvider.get();
            instance.mUserService = this.mUserServiceProvider.get();
            instance.mUserStorage = this.mUserStorageProvider.get();
            instance.mGroupRepository = this.mGroupRepositoryProvider.get();
            instance.mUCloudDataStore = this.mUCloudDataStoreProvider.get();
        }
    }

    /**
     * These single-field setters skip the null check, so a null instance throws
     * NullPointerException on the field write.
     */
    public static void injectMMatchService(AddWineInformationPresenter instance, Provider<MatchService> mMatchServiceProvider) {
        instance.mMatchService = mMatchServiceProvider.get();
    }

    public static void injectMUserService(AddWineInformationPresenter instance, Provider<UserService> mUserServiceProvider) {
        instance.mUserService = mUserServiceProvider.get();
    }

    public static void injectMUserStorage(AddWineInformationPresenter instance, Provider<UserStorage> mUserStorageProvider) {
        instance.mUserStorage = mUserStorageProvider.get();
    }

    public static void injectMGroupRepository(AddWineInformationPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
        instance.mGroupRepository = mGroupRepositoryProvider.get();
    }

    public static void injectMUCloudDataStore(AddWineInformationPresenter instance, Provider<UCloudDataStore> mUCloudDataStoreProvider) {
        instance.mUCloudDataStore = mUCloudDataStoreProvider.get();
    }
}
