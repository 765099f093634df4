/*
 * Fills EditGroupBriefPresenter's two package-visible @Inject fields from providers, which is why
 * it sits in the presenter's package. injectMembers sets both fields in one call. The static
 * helpers set one field each, for callers that inject fields separately.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.GroupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupBriefPresenter_MembersInjector implements MembersInjector<EditGroupBriefPresenter> {
  /**
   * Providers, not instances, are held, so each injection asks them again for the current service
   * and store.
   */
  private final Provider<GroupService> mGroupServiceProvider;
  private final Provider<UCloudDataStore> mUCloudDataStoreProvider;

  public EditGroupBriefPresenter_MembersInjector(
      Provider<GroupService> mGroupServiceProvider,
      Provider<UCloudDataStore> mUCloudDataStoreProvider) {  
    this.mGroupServiceProvider = mGroupServiceProvider;
    this.mUCloudDataStoreProvider = mUCloudDataStoreProvider;
  }

  public static MembersInjector<EditGroupBriefPresenter> create(
      Provider<GroupService> mGroupServiceProvider,
      Provider<UCloudDataStore> mUCloudDataStoreProvider) {  
      return new EditGroupBriefPresenter_MembersInjector(mGroupServiceProvider, mUCloudDataStoreProvider);
  }

  @Override
  public void injectMembers(EditGroupBriefPresenter instance) {  
    // A null instance is rejected up front with a NullPointerException instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether two presenters share one service object depends on the provider's scope, not on this
    // class.
    instance.mGroupService = mGroupServiceProvider.get();
    instance.mUCloudDataStore = mUCloudDataStoreProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check here; a null instance fails with
   * NullPointerException at the field write.
   */
  public static void injectMGroupService(EditGroupBriefPresenter instance,
      Provider<GroupService> mGroupServiceProvider) {
    instance.mGroupService = mGroupServiceProvider.get();
  }

  public static void injectMUCloudDataStore(EditGroupBriefPresenter instance,
      Provider<UCloudDataStore> mUCloudDataStoreProvider) {
    instance.mUCloudDataStore = mUCloudDataStoreProvider.get();
  }
}
