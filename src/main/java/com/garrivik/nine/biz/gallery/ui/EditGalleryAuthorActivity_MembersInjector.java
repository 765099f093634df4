/*
 * Dagger members injector that fills EditGalleryAuthorActivity's mPresenter field from a Provider.
 * injectMembers does this for a given instance and throws a NullPointerException on null, while
 * the static injectMPresenter does the same with a provider passed in. Each injection calls get()
 * again, so any sharing of presenters depends on the provider.
 */
package com.garrivik.nine.biz.gallery.ui;

import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGalleryAuthorActivity_MembersInjector
        implements MembersInjector<EditGalleryAuthorActivity> {
  private final Provider<EditGalleryAuthorPresenter> mPresenterProvider;

  public EditGalleryAuthorActivity_MembersInjector(
      Provider<EditGalleryAuthorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGalleryAuthorActivity> create(
      Provider<EditGalleryAuthorPresenter> mPresenterProvider) {
    return new EditGalleryAuthorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGalleryAuthorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injector writes the package-private field directly, which is why it must live in the
    // activity's package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EditGalleryAuthorActivity instance,
      Provider<EditGalleryAuthorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
