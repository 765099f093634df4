/*
 * Produces UserInfoSettingPresenter instances for Dagger. It takes a UserInfoSettingView from the
 * provider for the constructor, then runs the members injector to set the repository, DAO and
 * service fields. Each get() returns a new presenter with injection already done.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.UserInfoSettingView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoSettingPresenter_Factory
    implements Factory<UserInfoSettingPresenter> {
  private final MembersInjector<UserInfoSettingPresenter>
      userInfoSettingPresenterMembersInjector;
  private final Provider<UserInfoSettingView> viewProvider;

  public UserInfoSettingPresenter_Factory(
      MembersInjector<UserInfoSettingPresenter> userInfoSettingPresenterMembersInjector,
      Provider<UserInfoSettingView> viewProvider) {
    this.userInfoSettingPresenterMembersInjector = userInfoSettingPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserInfoSettingPresenter get() {
    // The presenter is returned only after injectMembers, so callers never receive it before its
    // injected fields are assigned.
    return MembersInjectors.injectMembers(
        userInfoSettingPresenterMembersInjector,
        new UserInfoSettingPresenter(viewProvider.get()));
  }

  public static Factory<UserInfoSettingPresenter> create(
      MembersInjector<UserInfoSettingPresenter> userInfoSettingPresenterMembersInjector,
      Provider<UserInfoSettingView> viewProvider) {
    // create() only wraps the two arguments; no presenter is built until get() is called.
    return new UserInfoSettingPresenter_Factory(
        userInfoSettingPresenterMembersInjector, viewProvider);
  }
}
