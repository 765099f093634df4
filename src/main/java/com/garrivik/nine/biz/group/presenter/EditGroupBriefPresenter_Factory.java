/*
 * Builds EditGroupBriefPresenter objects for the injection graph in two phases: the constructor
 * receives the view from viewProvider, then the members injector fills the @Inject fields. Each
 * get makes a fresh presenter; nothing is cached here.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.view.EditGroupBriefView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditGroupBriefPresenter_Factory implements Factory<EditGroupBriefPresenter> {
  private final MembersInjector<EditGroupBriefPresenter> editGroupBriefPresenterMembersInjector;
  private final Provider<EditGroupBriefView> viewProvider;

  public EditGroupBriefPresenter_Factory(
      MembersInjector<EditGroupBriefPresenter> editGroupBriefPresenterMembersInjector,
      Provider<EditGroupBriefView> viewProvider) {
    this.editGroupBriefPresenterMembersInjector = editGroupBriefPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  /**
   * Field injection must follow construction, so the service and upload store are still null while
   * the constructor runs; MembersInjectors.injectMembers returns the same instance after filling
   * it.
   */
  @Override
  public EditGroupBriefPresenter get() {
    return MembersInjectors.injectMembers(
        editGroupBriefPresenterMembersInjector, new EditGroupBriefPresenter(viewProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; both providers are stored and only read when
   * get is called.
   */
  public static Factory<EditGroupBriefPresenter> create(
      MembersInjector<EditGroupBriefPresenter> editGroupBriefPresenterMembersInjector,
      Provider<EditGroupBriefView> viewProvider) {
    return new EditGroupBriefPresenter_Factory(
        editGroupBriefPresenterMembersInjector, viewProvider);
  }
}
