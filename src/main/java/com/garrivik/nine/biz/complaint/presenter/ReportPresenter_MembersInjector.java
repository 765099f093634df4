/*
 * Fills ReportPresenter's two injected fields, ReportService and UCloudDataStore, from their
 * providers; the static helpers each set one of those fields on their own.
 */
package com.garrivik.nine.biz.complaint.presenter;

import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.ReportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<ReportService> mReportServiceProvider;

  private final Provider<UCloudDataStore> mUCloudDataStoreProvider;

  public ReportPresenter_MembersInjector(
      Provider<ReportService> mReportServiceProvider,
      Provider<UCloudDataStore> mUCloudDataStoreProvider) {
    this.mReportServiceProvider = mReportServiceProvider;
    this.mUCloudDataStoreProvider = mUCloudDataStoreProvider;
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<ReportService> mReportServiceProvider,
      Provider<UCloudDataStore> mUCloudDataStoreProvider) {
    return new ReportPresenter_MembersInjector(
        mReportServiceProvider, mUCloudDataStoreProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    // A null instance is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // the providers are scoped.
    instance.mReportService = mReportServiceProvider.get();
    instance.mUCloudDataStore = mUCloudDataStoreProvider.get();
  }

  /**
   * Sets only mReportService; unlike injectMembers it does no null check, so a null instance fails
   * on the field write.
   */
  public static void injectMReportService(
      ReportPresenter instance, Provider<ReportService> mReportServiceProvider) {
    instance.mReportService = mReportServiceProvider.get();
  }

  public static void injectMUCloudDataStore(
      ReportPresenter instance, Provider<UCloudDataStore> mUCloudDataStoreProvider) {
    instance.mUCloudDataStore = mUCloudDataStoreProvider.get();
  }
}
