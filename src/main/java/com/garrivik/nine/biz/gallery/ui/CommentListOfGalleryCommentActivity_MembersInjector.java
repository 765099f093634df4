/*
 * Fills the activity's presenter and user-storage fields from two providers. injectMembers sets
 * both fields, taking a value from each provider, and the static helpers each set one field. A
 * null activity throws NullPointerException before any field is set, and nothing here checks what
 * a provider returns.
 */
package com.garrivik.nine.biz.gallery.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListOfGalleryCommentActivity_MembersInjector
    implements MembersInjector<CommentListOfGalleryCommentActivity> {
  private final Provider<CommentListOfGalleryCommentPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public CommentListOfGalleryCommentActivity_MembersInjector(
      Provider<CommentListOfGalleryCommentPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<CommentListOfGalleryCommentActivity> create(
      Provider<CommentListOfGalleryCommentPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new CommentListOfGalleryCommentActivity_MembersInjector(
        mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(CommentListOfGalleryCommentActivity instance) {
    if (instance == null) {
      // Fails before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so injecting twice may give different instances if the
    // providers do not return the same ones.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(
      CommentListOfGalleryCommentActivity instance,
      Provider<CommentListOfGalleryCommentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(
      CommentListOfGalleryCommentActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}
