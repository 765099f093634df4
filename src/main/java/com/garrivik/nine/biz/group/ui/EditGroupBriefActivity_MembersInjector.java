/*
 * Sets EditGroupBriefActivity's presenter field from a provider. injectMembers throws on a null
 * activity, while the static injectMPresenter does the same write without that check.
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupBriefActivity_MembersInjector
    implements MembersInjector<EditGroupBriefActivity> {
  private final Provider<EditGroupBriefPresenter> mPresenterProvider;

  public EditGroupBriefActivity_MembersInjector(
      Provider<EditGroupBriefPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGroupBriefActivity> create(
      Provider<EditGroupBriefPresenter> mPresenterProvider) {
    return new EditGroupBriefActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGroupBriefActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection fetches from the provider again, so injecting twice may replace the presenter
    // with another instance, depending on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EditGroupBriefActivity instance, Provider<EditGroupBriefPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
