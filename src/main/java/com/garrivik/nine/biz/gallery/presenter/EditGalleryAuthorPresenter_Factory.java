/*
 * Dagger factory that returns a new EditGalleryAuthorPresenter on each get(), built with the view
 * from viewProvider and then passed through the members injector so its GalleryService and
 * CircleFriendsRepository fields are set.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.biz.gallery.view.EditGalleryAuthorView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditGalleryAuthorPresenter_Factory implements Factory<EditGalleryAuthorPresenter> {
  private final MembersInjector<EditGalleryAuthorPresenter> editGalleryAuthorPresenterMembersInjector;

  private final Provider<EditGalleryAuthorView> viewProvider;

  public EditGalleryAuthorPresenter_Factory(MembersInjector<EditGalleryAuthorPresenter> editGalleryAuthorPresenterMembersInjector, Provider<EditGalleryAuthorView> viewProvider) {  
    this.editGalleryAuthorPresenterMembersInjector = editGalleryAuthorPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditGalleryAuthorPresenter get() {  
    // Field injection must follow construction, because publishGalleryProduction calls
    // mCircleFriendsRepository, which is null until the injector runs.
    return MembersInjectors.injectMembers(editGalleryAuthorPresenterMembersInjector, new EditGalleryAuthorPresenter(viewProvider.get()));
  }

  public static Factory<EditGalleryAuthorPresenter> create(MembersInjector<EditGalleryAuthorPresenter> editGalleryAuthorPresenterMembersInjector, Provider<EditGalleryAuthorView> viewProvider) {  
    return new EditGalleryAuthorPresenter_Factory(editGalleryAuthorPresenterMembersInjector, viewProvider);
  }
}
