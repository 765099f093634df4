/*
 * Fills the two @Inject fields of SelectGroupLocationPresenter from providers. injectMembers sets
 * both fields together and rejects a null instance. The static inject methods each set one field
 * from a given provider, without the null check.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.data.net.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupLocationPresenter_MembersInjector
    implements MembersInjector<SelectGroupLocationPresenter> {
  private final Provider<CommonService> mCommonServiceProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  public SelectGroupLocationPresenter_MembersInjector(
      Provider<CommonService> mCommonServiceProvider,
      Provider<LocationHelper> mLocationHelperProvider) {
    this.mCommonServiceProvider = mCommonServiceProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  public static MembersInjector<SelectGroupLocationPresenter> create(
      Provider<CommonService> mCommonServiceProvider,
      Provider<LocationHelper> mLocationHelperProvider) {
    return new SelectGroupLocationPresenter_MembersInjector(
        mCommonServiceProvider, mLocationHelperProvider);
  }

  @Override
  public void injectMembers(SelectGroupLocationPresenter instance) {
    // A null target fails here with a clear message, instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether presenters share a service or helper depends
    // on how those providers are scoped.
    instance.mCommonService = mCommonServiceProvider.get();
    instance.mLocationHelper = mLocationHelperProvider.get();
  }

  /**
   * These static helpers set a single field without an injector instance; a null instance throws
   * at the field access.
   */
  public static void injectMCommonService(
      SelectGroupLocationPresenter instance, Provider<CommonService> mCommonServiceProvider) {
    instance.mCommonService = mCommonServiceProvider.get();
  }

  public static void injectMLocationHelper(
      SelectGroupLocationPresenter instance, Provider<LocationHelper> mLocationHelperProvider) {
    instance.mLocationHelper = mLocationHelperProvider.get();
  }
}
