/*
 * Assigns the CommonService field of a SearchLocationPresenter from a provider. injectMembers uses
 * the stored provider, and the static helper uses one given per call.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.data.net.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationPresenter_MembersInjector
    implements MembersInjector<SearchLocationPresenter> {
  private final Provider<CommonService> mCommonServiceProvider;

  public SearchLocationPresenter_MembersInjector(
      Provider<CommonService> mCommonServiceProvider) {
    this.mCommonServiceProvider = mCommonServiceProvider;
  }

  public static MembersInjector<SearchLocationPresenter> create(
      Provider<CommonService> mCommonServiceProvider) {
    return new SearchLocationPresenter_MembersInjector(mCommonServiceProvider);
  }

  @Override
  public void injectMembers(SearchLocationPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommonService = mCommonServiceProvider.get();
  }

  public static void injectMCommonService(
      SearchLocationPresenter instance, Provider<CommonService> mCommonServiceProvider) {
    instance.mCommonService = mCommonServiceProvider.get();
  }
}
