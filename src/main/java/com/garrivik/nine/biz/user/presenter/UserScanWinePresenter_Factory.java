/*
 * Makes UserScanWinePresenter objects for Dagger. Each get() takes a UserScanWineView from the
 * provider and constructs the presenter with it. The members injector then assigns the repository
 * and service fields before the presenter is returned.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.UserScanWineView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserScanWinePresenter_Factory
    implements Factory<UserScanWinePresenter> {
  private final MembersInjector<UserScanWinePresenter> userScanWinePresenterMembersInjector;
  private final Provider<UserScanWineView> viewProvider;

  public UserScanWinePresenter_Factory(
      MembersInjector<UserScanWinePresenter> userScanWinePresenterMembersInjector,
      Provider<UserScanWineView> viewProvider) {
    this.userScanWinePresenterMembersInjector = userScanWinePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserScanWinePresenter get() {
    // Fields set by injection are not yet available inside the constructor, only after this call.
    return MembersInjectors.injectMembers(
        userScanWinePresenterMembersInjector, new UserScanWinePresenter(viewProvider.get()));
  }

  public static Factory<UserScanWinePresenter> create(
      MembersInjector<UserScanWinePresenter> userScanWinePresenterMembersInjector,
      Provider<UserScanWineView> viewProvider) {
    // create() only wraps the two arguments; no instance is built until get() is called.
    return new UserScanWinePresenter_Factory(userScanWinePresenterMembersInjector, viewProvider);
  }
}
