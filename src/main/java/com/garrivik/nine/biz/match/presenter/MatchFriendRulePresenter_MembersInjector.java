/*
 * Fills the three @Inject fields of MatchFriendRulePresenter. The constructor keeps one provider
 * each for the match service, user service and user storage. injectMembers reads every provider
 * once and assigns the results directly to the presenter's package-visible fields. The static
 * inject methods assign a single field from a given provider.
 */
package com.garrivik.nine.biz.match.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFriendRulePresenter_MembersInjector implements MembersInjector<MatchFriendRulePresenter> {
    /**
     * Holding providers means every injection asks again, so the scope of each binding decides
     * whether presenters share these objects.
     */
    private final Provider<MatchService> mMatchServiceProvider;
    private final Provider<UserService> mUserServiceProvider;
    private final Provider<UserStorage> mUserStorageProvider;

    public MatchFriendRulePresenter_MembersInjector(Provider<MatchService> mMatchServiceProvider, Provider<UserService> mUserServiceProvider, Provider<UserStorage> mUserStorageProvider) {
        this.mMatchServiceProvider = mMatchServiceProvider;
        this.mUserServiceProvider = mUserServiceProvider;
        this.mUserStorageProvider = mUserStorageProvider;
    }

    public static MembersInjector<MatchFriendRulePresenter> create(Provider<MatchService> mMatchServiceProvider, Provider<UserService> mUserServiceProvider, Provider<UserStorage> mUserStorageProvider) {
        return new MatchFriendRulePresenter_MembersInjector(mMatchServiceProvider, mUserServiceProvider, mUserStorageProvider);
    }

    @Override
    public void injectMembers(MatchFriendRulePresenter instance) {
        // Rejects a null target with a clear message before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mMatchService = this.mMatchServiceProvider.get();
            instance.mUserService = this.mUserServiceProvider.get();
            instance.mUserStorage = this.mUserStorageProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these setters do no null check, so a null instance fails with
     * NullPointerException at the assignment.
     */
    public static void injectMMatchService(MatchFriendRulePresenter instance, Provider<MatchService> mMatchServiceProvider) {
        instance.mMatchService = mMatchServiceProvider.get();
    }

    public static void injectMUserService(MatchFriendRulePresenter instance, Provider<UserService> mUserServiceProvider) {
        instance.mUserService = mUserServiceProvider.get();
    }

    public static void injectMUserStorage(MatchFriendRulePresenter instance, Provider<UserStorage> mUserStorageProvider) {
        instance.mUserStorage = mUserStorageProvider.get();
    }
}
