package com.garrivik.nine.di;

import com.garrivik.nine.biz.circle_friends.di.CircleFriendsComponent;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsShareView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;
import com.garrivik.nine.biz.circle_friends.view.NoteListView;
import com.garrivik.nine.biz.circle_friends.view.PublishCircleFriendsView;
import com.garrivik.nine.data.net.file.UCloudDataStore;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. The activity and circle-friends components are nested inner
 * classes, so each one keeps a reference to its enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Holds the circle-friends graph for one ActivityComponentImpl. Each component instance keeps
     * its own providers and its own CircleFriendsModule.
     */
    private final class CircleFriendsComponentImpl implements CircleFriendsComponent {
      private final CircleFriendsModule circleFriendsModule;

      private Provider<PublishCircleFriendsView> providePublishCircleFriendsViewProvider;

      private Provider<CircleFriendsView_1> provideCircleFriendsView_1Provider;

      private Provider<NoteListView> provideNoteListViewProvider;

      private Provider<NoteListEarlyAllView> provideNoteListEarlyAllViewProvider;

      private Provider<CircleFriendsLovePageView> provideCircleFriendsLovePageViewProvider;

      private Provider<CircleFriendsShareView> provideCircleFriendsShareViewProvider;

      private Provider<CircleFriendsView_2> provideCircleFriendsView_2Provider;

      private Provider<NoteListPresenter> noteListPresenterProvider;

      private Provider<PublishCircleFriendsPrensenter> publishCircleFriendsPrensenterProvider;

      /**
       * UCloudDataStore is reached through both a members injector and a provider, so field
       * injection can happen when the provider hands out an instance.
       */
      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private Provider<CircleFriendsView_userhome> provideCircleFriendsView_userhomeProvider;

      /**
       * NoteListPresenter likewise has both a provider and a members injector. Both fields are
       * assigned outside the constructor, so they are null until initialize() has run.
       */
      private MembersInjector<NoteListPresenter> noteListPresenterMembersInjector;

      private MembersInjector<PublishCircleFriendsPrensenter> publishCircleFriendsPrensenterMembersInjector;

      private MembersInjector<PublishCircleFriendsActivity> publishCircleFriendsActivityMembersInjector;

      private Provider<CircleFriendsView_details> provideCircleFriendsView_detailsProvider;

      private Provider<CircleFriendsDiscussView> provideCircleFriendsDiscussViewProvider;

      private Provider<CircleFriendsTopicDetailsView> provideCircleFriendsTopicDetailsViewProvider;

      private CircleFriendsComponentImpl(CircleFriendsModule module) {
        // The null check runs before initialize(), so a null module fails right here rather than
        // when a provider first reads it.
        circleFriendsModule = Preconditions.checkNotNull(module);
        // initialize() runs last in the constructor, after the module field is set, so the
        // providers and members injectors it builds can depend on circleFriendsModule.
        initialize();
      }

    }
  }
}
