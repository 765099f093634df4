/*
 * Sets the CircleFriendsService field of an existing CommentListOfMomentCommentPresenter from the
 * provider. injectMembers guards against a null instance with a NullPointerException, while
 * injectMCircleFriendsService performs the bare assignment for callers that already hold an
 * instance.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.net.service.CircleFriendsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListOfMomentCommentPresenter_MembersInjector
    implements MembersInjector<CommentListOfMomentCommentPresenter> {
  private final Provider<CircleFriendsService> mCircleFriendsServiceProvider;

  public CommentListOfMomentCommentPresenter_MembersInjector(
      Provider<CircleFriendsService> mCircleFriendsServiceProvider) {
    this.mCircleFriendsServiceProvider = mCircleFriendsServiceProvider;
  }

  public static MembersInjector<CommentListOfMomentCommentPresenter> create(
      Provider<CircleFriendsService> mCircleFriendsServiceProvider) {
    return new CommentListOfMomentCommentPresenter_MembersInjector(mCircleFriendsServiceProvider);
  }

  @Override
  public void injectMembers(CommentListOfMomentCommentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs after construction, so the presenter cannot use mCircleFriendsService from its
    // constructor.
    instance.mCircleFriendsService = mCircleFriendsServiceProvider.get();
  }

  public static void injectMCircleFriendsService(
      CommentListOfMomentCommentPresenter instance,
      Provider<CircleFriendsService> mCircleFriendsServiceProvider) {
    // Same assignment with no null check; a null instance fails on the field write instead.
    instance.mCircleFriendsService = mCircleFriendsServiceProvider.get();
  }
}
