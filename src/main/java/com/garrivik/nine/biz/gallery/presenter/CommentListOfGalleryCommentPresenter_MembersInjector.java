/*
 * Sets the GalleryService field of CommentListOfGalleryCommentPresenter from a provider, either
 * through injectMembers on a built instance or through the static injectMCircleFriendsService
 * helper.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.data.net.service.GalleryService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListOfGalleryCommentPresenter_MembersInjector implements MembersInjector<CommentListOfGalleryCommentPresenter> {
  private final Provider<GalleryService> mCircleFriendsServiceProvider;

  public CommentListOfGalleryCommentPresenter_MembersInjector(Provider<GalleryService> mCircleFriendsServiceProvider) {  
    this.mCircleFriendsServiceProvider = mCircleFriendsServiceProvider;
  }

  public static MembersInjector<CommentListOfGalleryCommentPresenter> create(Provider<GalleryService> mCircleFriendsServiceProvider) {  
    return new CommentListOfGalleryCommentPresenter_MembersInjector(mCircleFriendsServiceProvider);
  }

  @Override
  public void injectMembers(CommentListOfGalleryCommentPresenter instance) {  
    // A null instance is rejected with an explicit NullPointerException and message before any
    // field is written.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so each presenter gets whatever instance that provider
    // returns.
    instance.mCircleFriendsService = mCircleFriendsServiceProvider.get();
  }

  /**
   * Static variant that writes the same field without the null guard of injectMembers.
   */
  public static void injectMCircleFriendsService(CommentListOfGalleryCommentPresenter instance, Provider<GalleryService> mCircleFriendsServiceProvider) {  
    instance.mCircleFriendsService = mCircleFriendsServiceProvider.get();
  }
}
