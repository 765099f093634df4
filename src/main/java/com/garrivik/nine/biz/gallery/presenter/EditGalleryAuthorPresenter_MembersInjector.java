/*
 * Sets the GalleryService and CircleFriendsRepository fields of EditGalleryAuthorPresenter from
 * two providers, either both at once through injectMembers or one at a time through the static
 * helpers.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGalleryAuthorPresenter_MembersInjector implements MembersInjector<EditGalleryAuthorPresenter> {
  /**
   * Source of the GalleryService written into each injected presenter.
   */
  private final Provider<GalleryService> mGalleryServiceProvider;

  /**
   * Source of the repository that publishGalleryProduction relies on.
   */
  private final Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider;

  public EditGalleryAuthorPresenter_MembersInjector(Provider<GalleryService> mGalleryServiceProvider, Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider) {  
    this.mGalleryServiceProvider = mGalleryServiceProvider;
    this.mCircleFriendsRepositoryProvider = mCircleFriendsRepositoryProvider;
  }

  public static MembersInjector<EditGalleryAuthorPresenter> create(Provider<GalleryService> mGalleryServiceProvider, Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider) {  
    return new EditGalleryAuthorPresenter_MembersInjector(mGalleryServiceProvider, mCircleFriendsRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGalleryAuthorPresenter instance) {  
    // A null instance is rejected with an explicit NullPointerException before either field is
    // written.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, service first and repository second.
    instance.mGalleryService = mGalleryServiceProvider.get();
    instance.mCircleFriendsRepository = mCircleFriendsRepositoryProvider.get();
  }

  /**
   * Static helpers write a single field each, without the null guard of injectMembers.
   */
  public static void injectMGalleryService(EditGalleryAuthorPresenter instance, Provider<GalleryService> mGalleryServiceProvider) {  
    instance.mGalleryService = mGalleryServiceProvider.get();
  }

  public static void injectMCircleFriendsRepository(EditGalleryAuthorPresenter instance, Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider) {  
    instance.mCircleFriendsRepository = mCircleFriendsRepositoryProvider.get();
  }
}
