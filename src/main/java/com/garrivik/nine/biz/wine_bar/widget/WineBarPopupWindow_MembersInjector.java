/*
 * Dagger members injector for WineBarPopupWindow: it holds one Provider per @Inject field and
 * writes each provider's value straight into the package-private userStorage and presenter fields.
 * Those fields can't be private, because this class assigns them directly from the same package.
 */
package com.garrivik.nine.biz.wine_bar.widget;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WineBarPopupWindow_MembersInjector implements MembersInjector<WineBarPopupWindow> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MainBarPresenter> presenterProvider;

  public WineBarPopupWindow_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MainBarPresenter> presenterProvider) {
    this.userStorageProvider = userStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WineBarPopupWindow> create(
      Provider<UserStorage> userStorageProvider, Provider<MainBarPresenter> presenterProvider) {
    return new WineBarPopupWindow_MembersInjector(userStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WineBarPopupWindow instance) {
    // A null instance is rejected before any provider is queried; the static injectUserStorage and
    // injectPresenter methods make no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether the popup shares these objects with
    // other classes depends on how the providers are scoped.
    instance.userStorage = userStorageProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserStorage(WineBarPopupWindow instance,
      Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectPresenter(WineBarPopupWindow instance,
      Provider<MainBarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
