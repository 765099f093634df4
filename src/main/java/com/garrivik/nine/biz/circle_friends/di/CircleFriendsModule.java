/*
 * Supplies, through Dagger, the view interfaces the circle-friends screens depend on. Each
 * constructor stores exactly one view in its matching field and leaves every other field null.
 * Each @Provides method returns its field unchanged. A screen therefore builds the module with
 * itself as the view, and only that binding yields a value. The factories for these providers
 * check for null, so asking the same module for any other view throws.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsMainView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsShareView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_3;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.circle_friends.view.CommentListOfMomentCommentView;
import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;
import com.garrivik.nine.biz.circle_friends.view.NoteListView;
import com.garrivik.nine.biz.circle_friends.view.PublishCircleFriendsView;
import com.garrivik.nine.biz.circle_friends_2.view.CircleFriendsView;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleFriendsModule {
    /**
     * One slot per view interface; only the slot chosen by the constructor is non-null.
     */
    private CircleFriendsLovePageView mCircleFriendsLovePageView;
    private CircleFriendsDiscussView mCircleFriendsDiscussView;
    private NoteListView mNoteListView;
    private NoteListEarlyAllView mNoteListEarlyAllView;
    private CircleFriendsTopicView mCircleFriendsTopicView;
    private CircleFriendsTopicDetailsView mCircleFriendsTopicDetailsView;
    private PublishCircleFriendsView mPublishCircleFriendsView;
    private CircleFriendsShareView mCircleFriendsShareView;
    private CircleFriendsMainView mCircleFriendsMainView;

    /**
     * The numbered, details, user-home and comment-list views follow the same one-slot rule;
     * CircleFriendsView comes from the circle_friends_2 package.
     */
    private CircleFriendsView_1 mCircleFriendsView_1;
    private CircleFriendsView_2 mCircleFriendsView_2;
    private CircleFriendsView_3 mCircleFriendsView_3;
    private CircleFriendsView_details mCircleFriendsView_details;
    private CircleFriendsView_userhome mCircleFriendsView_userhome;
    private CommentListOfMomentCommentView mCommentListOfMomentCommentView;
    private CircleFriendsView mCircleFriendsView;

    /**
     * The static type of the argument picks the overload at compile time, so a screen that
     * implements several view interfaces fills only the field for the type it is passed as.
     */
    public CircleFriendsModule(CircleFriendsLovePageView circleFriendsLovePageView) {
        mCircleFriendsLovePageView = circleFriendsLovePageView;
    }

    /**
     * Example: new CircleFriendsModule(mainView) sets mCircleFriendsMainView.
     * provideCircleFriendsMainView then returns mainView, while provideNoteListView returns null.
     */
    public CircleFriendsModule(CircleFriendsMainView circleFriendsMainView) {
        mCircleFriendsMainView = circleFriendsMainView;
    }

    public CircleFriendsModule(CircleFriendsDiscussView circleFriendsDiscussView) {
        mCircleFriendsDiscussView = circleFriendsDiscussView;
    }

    public CircleFriendsModule(NoteListView noteListView) {
        mNoteListView = noteListView;
    }

    public CircleFriendsModule(NoteListEarlyAllView noteListEarlyAllView) {
        mNoteListEarlyAllView = noteListEarlyAllView;
    }

    public CircleFriendsModule(CircleFriendsTopicView circleFriendsTopicView) {
        mCircleFriendsTopicView = circleFriendsTopicView;
    }

    public CircleFriendsModule(CircleFriendsTopicDetailsView circleFriendsTopicDetailsView) {
        mCircleFriendsTopicDetailsView = circleFriendsTopicDetailsView;
    }

    public CircleFriendsModule(PublishCircleFriendsView publishCircleFriendsView) {
        mPublishCircleFriendsView = publishCircleFriendsView;
    }

    public CircleFriendsModule(CircleFriendsShareView CircleFriendsShareView) {
        mCircleFriendsShareView = CircleFriendsShareView;
    }

    public CircleFriendsModule(CircleFriendsView_1 circleFriendsView_1) {
        mCircleFriendsView_1 = circleFriendsView_1;
    }

    public CircleFriendsModule(CircleFriendsView_2 circleFriendsView_2) {
        mCircleFriendsView_2 = circleFriendsView_2;
    }

    public CircleFriendsModule(CircleFriendsView_3 circleFriendsView_3) {
        mCircleFriendsView_3 = circleFriendsView_3;
    }

    public CircleFriendsModule(CircleFriendsView_userhome circleFriendsView_userhome) {
        mCircleFriendsView_userhome = circleFriendsView_userhome;
    }

    public CircleFriendsModule(CircleFriendsView_details circleFriendsView_details) {
        mCircleFriendsView_details = circleFriendsView_details;
    }

    public CircleFriendsModule(CommentListOfMomentCommentView CommentListOfMomentCommentView) {
        mCommentListOfMomentCommentView = CommentListOfMomentCommentView;
    }

    public CircleFriendsModule(CircleFriendsView circleFriendsView) {
        mCircleFriendsView = circleFriendsView;
    }

    /**
     * There is no scope annotation, so Dagger may call this on every request. It returns the same
     * stored instance each time, or null when another constructor built the module.
     */
    @Provides
    public CommentListOfMomentCommentView provideCommentListOfMomentCommentView() {
        return mCommentListOfMomentCommentView;
    }

    @Provides
    public CircleFriendsShareView provideCircleFriendsShareView() {
        return mCircleFriendsShareView;
    }

    /**
     * Null unless the love-page constructor was used; in that case the love-page factory throws
     * NullPointerException on get.
     */
    @Provides
    public CircleFriendsLovePageView provideCircleFriendsLovePageView() {
        return mCircleFriendsLovePageView;
    }

    /**
     * Null unless the module was built with a CircleFriendsDiscussView; the discuss factory
     * rejects null in the same way.
     */
    @Provides
    public CircleFriendsDiscussView provideCircleFriendsDiscussView() {
        return mCircleFriendsDiscussView;
    }

    /**
     * Each remaining provider mirrors one constructor above. Adding a view type needs a field, a
     * constructor and a provider together.
     */
    @Provides
    public NoteListView provideNoteListView() {
        return mNoteListView;
    }

    @Provides
    public NoteListEarlyAllView provideNoteListEarlyAllView() {
        return mNoteListEarlyAllView;
    }

    @Provides
    public CircleFriendsTopicView provideCircleFriendsTopicView() {
        return mCircleFriendsTopicView;
    }

    @Provides
    public CircleFriendsTopicDetailsView provideCircleFriendsTopicDetailsView() {
        return mCircleFriendsTopicDetailsView;
    }

    @Provides
    public PublishCircleFriendsView providePublishCircleFriendsView() {
        return mPublishCircleFriendsView;
    }

    /**
     * The same pass-through rule holds for the numbered views: a non-null result needs the
     * matching constructor.
     */
    @Provides
    public CircleFriendsView_1 provideCircleFriendsView_1() {
        return mCircleFriendsView_1;
    }

    @Provides
    public CircleFriendsView_2 provideCircleFriendsView_2() {
        return mCircleFriendsView_2;
    }

    @Provides
    public CircleFriendsView_3 provideCircleFriendsView_3() {
        return mCircleFriendsView_3;
    }

    @Provides
    public CircleFriendsView_userhome provideCircleFriendsView_userhome() {
        return mCircleFriendsView_userhome;
    }

    /**
     * Returns the main view only when the CircleFriendsMainView constructor was used. The
     * main-view factory wraps this call in checkNotNull, so any other constructor makes injection
     * of that view throw NullPointerException.
     */
    @Provides
    public CircleFriendsMainView provideCircleFriendsMainView() {
        return mCircleFriendsMainView;
    }

    @Provides
    public CircleFriendsView_details provideCircleFriendsView_details() {
        return mCircleFriendsView_details;
    }

    /**
     * Returns the view from the circle_friends_2 package under the same one-slot rule.
     */
    @Provides
    public CircleFriendsView provideCircleFriendsView() {
        return mCircleFriendsView;
    }
}
