/*
 * Builds ChatForwardPresenter instances: get() takes a view from the view provider, constructs the
 * presenter with it, then lets the members injector fill the repository fields before returning
 * it. Each get() call yields a new presenter, and the static create method only wires the two
 * providers into a factory.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.ChatForwardView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatForwardPresenter_Factory implements Factory<ChatForwardPresenter> {
    private final MembersInjector<ChatForwardPresenter> chatForwardPresenterMembersInjector;
    private final Provider<ChatForwardView> viewProvider;

    public ChatForwardPresenter_Factory(
            MembersInjector<ChatForwardPresenter> chatForwardPresenterMembersInjector,
            Provider<ChatForwardView> viewProvider) {
        this.chatForwardPresenterMembersInjector = chatForwardPresenterMembersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChatForwardPresenter get() {
        // Construction must come first, because field injection needs an existing instance to
        // write into.
        return MembersInjectors.injectMembers(
                chatForwardPresenterMembersInjector, new ChatForwardPresenter(viewProvider.get()));
    }

    public static Factory<ChatForwardPresenter> create(
            MembersInjector<ChatForwardPresenter> chatForwardPresenterMembersInjector,
            Provider<ChatForwardView> viewProvider) {
        return new ChatForwardPresenter_Factory(chatForwardPresenterMembersInjector, viewProvider);
    }
}
