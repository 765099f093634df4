/*
 * Fills the two injected repository fields of an existing ChatForwardPresenter from one provider
 * each. injectMembers sets both at once, while each static inject method sets a single field from
 * a provider passed in. The fields can be written directly because they are package-private and
 * this class shares their package.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatForwardPresenter_MembersInjector
        implements MembersInjector<ChatForwardPresenter> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<GroupRepository> mGroupRepositoryProvider;

    public ChatForwardPresenter_MembersInjector(
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<GroupRepository> mGroupRepositoryProvider) {
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        this.mGroupRepositoryProvider = mGroupRepositoryProvider;
    }

    public static MembersInjector<ChatForwardPresenter> create(
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<GroupRepository> mGroupRepositoryProvider) {
        return new ChatForwardPresenter_MembersInjector(
                mUserRepositoryProvider, mGroupRepositoryProvider);
    }

    @Override
    public void injectMembers(ChatForwardPresenter instance) {
        // A null instance fails fast with NullPointerException before either provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserRepository = mUserRepositoryProvider.get();
        instance.mGroupRepository = mGroupRepositoryProvider.get();
    }

    /**
     * Sets only mUserRepository and leaves mGroupRepository as it was; unlike injectMembers it
     * does not check the instance for null.
     */
    public static void injectMUserRepository(
            ChatForwardPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }

    public static void injectMGroupRepository(
            ChatForwardPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
        instance.mGroupRepository = mGroupRepositoryProvider.get();
    }
}
