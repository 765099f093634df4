/*
 * Dagger factory that builds a new CommentListOfGalleryCommentPresenter on each get(): it
 * constructs the presenter with the view from viewProvider, then runs the members injector so the
 * @Inject GalleryService field is set before the instance is returned.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.biz.gallery.view.CommentListOfGalleryCommentView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListOfGalleryCommentPresenter_Factory implements Factory<CommentListOfGalleryCommentPresenter> {
  /**
   * Sets field injections after construction; supplied with the view provider through create.
   */
  private final MembersInjector<CommentListOfGalleryCommentPresenter> commentListOfGalleryCommentPresenterMembersInjector;

  private final Provider<CommentListOfGalleryCommentView> viewProvider;

  public CommentListOfGalleryCommentPresenter_Factory(MembersInjector<CommentListOfGalleryCommentPresenter> commentListOfGalleryCommentPresenterMembersInjector, Provider<CommentListOfGalleryCommentView> viewProvider) {  
    this.commentListOfGalleryCommentPresenterMembersInjector = commentListOfGalleryCommentPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentListOfGalleryCommentPresenter get() {  
    // Constructor first, field injection second; the presenter's network methods read
    // mCircleFriendsService, so they need both steps done.
    return MembersInjectors.injectMembers(commentListOfGalleryCommentPresenterMembersInjector, new CommentListOfGalleryCommentPresenter(viewProvider.get()));
  }

  public static Factory<CommentListOfGalleryCommentPresenter> create(MembersInjector<CommentListOfGalleryCommentPresenter> commentListOfGalleryCommentPresenterMembersInjector, Provider<CommentListOfGalleryCommentView> viewProvider) {  
    return new CommentListOfGalleryCommentPresenter_Factory(commentListOfGalleryCommentPresenterMembersInjector, viewProvider);
  }
}
