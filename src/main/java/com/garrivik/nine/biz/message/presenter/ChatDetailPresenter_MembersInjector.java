/*
 * Fills the injected fields of an existing ChatDetailPresenter from three providers, one per
 * field. injectMembers sets all three at once, while each static inject method sets a single field
 * from a provider passed in. Direct field writes work because the presenter's fields are
 * package-private and this class shares its package.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailPresenter_MembersInjector
        implements MembersInjector<ChatDetailPresenter> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<GroupRepository> mGroupRepositoryProvider;
    private final Provider<GroupService> mGroupServiceProvider;

    public ChatDetailPresenter_MembersInjector(
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<GroupRepository> mGroupRepositoryProvider,
            Provider<GroupService> mGroupServiceProvider) {
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        this.mGroupRepositoryProvider = mGroupRepositoryProvider;
        this.mGroupServiceProvider = mGroupServiceProvider;
    }

    public static MembersInjector<ChatDetailPresenter> create(
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<GroupRepository> mGroupRepositoryProvider,
            Provider<GroupService> mGroupServiceProvider) {
        return new ChatDetailPresenter_MembersInjector(
                mUserRepositoryProvider, mGroupRepositoryProvider, mGroupServiceProvider);
    }

    @Override
    public void injectMembers(ChatDetailPresenter instance) {
        // A null instance fails fast with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets the result of its provider's get() at injection time, so whether
        // instances are shared depends on how each provider is bound.
        instance.mUserRepository = mUserRepositoryProvider.get();
        instance.mGroupRepository = mGroupRepositoryProvider.get();
        instance.mGroupService = mGroupServiceProvider.get();
    }

    /**
     * Sets only mUserRepository and leaves the other two fields as they were; unlike injectMembers
     * it does not check the instance for null.
     */
    public static void injectMUserRepository(
            ChatDetailPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }

    public static void injectMGroupRepository(
            ChatDetailPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
        instance.mGroupRepository = mGroupRepositoryProvider.get();
    }

    public static void injectMGroupService(
            ChatDetailPresenter instance, Provider<GroupService> mGroupServiceProvider) {
        instance.mGroupService = mGroupServiceProvider.get();
    }
}
