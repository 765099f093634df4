/*
 * Builds ChatDetailPresenter instances: get() takes a view from the view provider, constructs the
 * presenter with it, then lets the members injector fill the repository fields before returning
 * it. Each get() call yields a new presenter, and the static create method only wires the two
 * providers into a factory.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.ChatDetailView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatDetailPresenter_Factory implements Factory<ChatDetailPresenter> {
    private final MembersInjector<ChatDetailPresenter> chatDetailPresenterMembersInjector;
    private final Provider<ChatDetailView> viewProvider;

    public ChatDetailPresenter_Factory(
            MembersInjector<ChatDetailPresenter> chatDetailPresenterMembersInjector,
            Provider<ChatDetailView> viewProvider) {
        this.chatDetailPresenterMembersInjector = chatDetailPresenterMembersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChatDetailPresenter get() {
        // Construction must come first, because field injection needs an existing instance to
        // write into.
        return MembersInjectors.injectMembers(
                chatDetailPresenterMembersInjector, new ChatDetailPresenter(viewProvider.get()));
    }

    public static Factory<ChatDetailPresenter> create(
            MembersInjector<ChatDetailPresenter> chatDetailPresenterMembersInjector,
            Provider<ChatDetailView> viewProvider) {
        return new ChatDetailPresenter_Factory(chatDetailPresenterMembersInjector, viewProvider);
    }
}
