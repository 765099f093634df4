/*
 * Supplies CommentListOfMomentCommentPresenter objects to the dependency graph. Each get() builds
 * a new presenter around the view obtained from viewProvider, then runs the members injector on
 * it, so mCircleFriendsService is set only after the constructor has finished. The static create
 * method returns a factory bound to the given members injector and view provider.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.biz.circle_friends.view.CommentListOfMomentCommentView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListOfMomentCommentPresenter_Factory implements Factory<CommentListOfMomentCommentPresenter> {
  private final MembersInjector<CommentListOfMomentCommentPresenter> commentListOfMomentCommentPresenterMembersInjector;

  private final Provider<CommentListOfMomentCommentView> viewProvider;

  public CommentListOfMomentCommentPresenter_Factory(
      MembersInjector<CommentListOfMomentCommentPresenter> commentListOfMomentCommentPresenterMembersInjector, 
      Provider<CommentListOfMomentCommentView> viewProvider) {  
    this.commentListOfMomentCommentPresenterMembersInjector = commentListOfMomentCommentPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentListOfMomentCommentPresenter get() {  
    // The presenter is constructed before injectMembers, which returns that same instance once its
    // fields are filled.
    return MembersInjectors.injectMembers(
        commentListOfMomentCommentPresenterMembersInjector, 
        new CommentListOfMomentCommentPresenter(viewProvider.get()));
  }

  public static Factory<CommentListOfMomentCommentPresenter> create(
      MembersInjector<CommentListOfMomentCommentPresenter> commentListOfMomentCommentPresenterMembersInjector, 
      Provider<CommentListOfMomentCommentView> viewProvider) {  
    return new CommentListOfMomentCommentPresenter_Factory(commentListOfMomentCommentPresenterMembersInjector, viewProvider);
  }
}
