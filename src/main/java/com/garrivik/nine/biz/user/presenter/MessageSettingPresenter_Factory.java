/*
 * Supplies MessageSettingPresenter instances to Dagger. get() builds a new presenter around the
 * provided view, then passes it through the members injector so the LoginService and UserStorage
 * fields are set before the caller receives it.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.MessageSettingView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageSettingPresenter_Factory implements Factory<MessageSettingPresenter> {
  private final MembersInjector<MessageSettingPresenter> messageSettingPresenterMembersInjector;
  private final Provider<MessageSettingView> viewProvider;

  public MessageSettingPresenter_Factory(
      MembersInjector<MessageSettingPresenter> messageSettingPresenterMembersInjector,
      Provider<MessageSettingView> viewProvider) {
    this.messageSettingPresenterMembersInjector = messageSettingPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageSettingPresenter get() {
    // The constructor runs first and the fields are filled afterwards, so nothing in the
    // constructor may use the injected fields. create is a static shortcut for the constructor.
    return MembersInjectors.injectMembers(
        messageSettingPresenterMembersInjector, new MessageSettingPresenter(viewProvider.get()));
  }

  public static Factory<MessageSettingPresenter> create(
      MembersInjector<MessageSettingPresenter> messageSettingPresenterMembersInjector,
      Provider<MessageSettingView> viewProvider) {
    return new MessageSettingPresenter_Factory(
        messageSettingPresenterMembersInjector, viewProvider);
  }
}
