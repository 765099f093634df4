package com.garrivik.nine.di;

import android.content.Context;
import android.os.Handler;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsComponent;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsDiscussViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsLovePageViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsShareViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsTopicDetailsViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_1Factory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_2Factory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_detailsFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_userhomeFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideNoteListEarlyAllViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideNoteListViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvidePublishCircleFriendsViewFactory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.BaseCommentListActivity;
import com.garrivik.nine.biz.circle_friends.ui.BaseCommentListActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDiscussActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDiscussActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_1;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_1_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_2;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_2_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsShareActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsShareActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.NoteListEarlyAllActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListEarlyAllActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter_Factory;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends_2.ui.CircleFriendsFragment;
import com.garrivik.nine.biz.circle_friends_2.ui.CircleFriendsFragment_MembersInjector;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_Factory;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache_Factory;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.local.dao.AdDao_Factory;
import com.garrivik.nine.data.local.dao.AdDao_MembersInjector;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.data.net.service.DownLoadService;
import com.garrivik.nine.data.net.service.EventService;
import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.data.net.service.NoteService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.AdRepository_Factory;
import com.garrivik.nine.data.repository.AdRepository_MembersInjector;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.data.repository.CircleFriendsRepository_Factory;
import com.garrivik.nine.data.repository.CircleFriendsRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<Handler> provideHandlerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<NoteService> provideNoteServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<GalleryService> provideGalleryServiceProvider;

  private Provider<CircleFriendsService> provideCircleFriendsServiceProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<DownLoadService> provideDownLoadServiceProvider;

  private Provider<EventService> provideEventServiceProvider;

  private final class ActivityComponentImpl implements ActivityComponent {
    // Wires the circle-friends presenters, views, fragments and activities.
    private final class CircleFriendsComponentImpl implements CircleFriendsComponent {
      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;

      private Provider<AdRepository> adRepositoryProvider;

      private Provider<AdDao> adDaoProvider;

      private Provider<CircleFriendsPresenter_1> circleFriendsPresenter_1Provider;

      private Provider<CircleFriendsPresenter_2> circleFriendsPresenter_2Provider;

      private Provider<CircleFriendsPresenter> circleFriendsPresenterProvider;

      private Provider<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeProvider;

      private Provider<NoteListEarlyAllPresenter> noteListEarlyAllPresenterProvider;

      private Provider<CircleFriendsLovePagePresenter> circleFriendsLovePagePresenterProvider;

      private Provider<CircleFriendsPresenter_topic_details>
          circleFriendsPresenter_topic_detailsProvider;

      private Provider<CircleFriendsPresenter_details> circleFriendsPresenter_detailsProvider;

      private Provider<CircleFriendsSharePresenter> circleFriendsSharePresenterProvider;

      private Provider<CircleFriendsDiscussPresenter> circleFriendsDiscussPresenterProvider;

      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private MembersInjector<CircleFriendsPresenter> circleFriendsPresenterMembersInjector;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private MembersInjector<CircleFriendsFragment> circleFriendsFragmentMembersInjector;

      private MembersInjector<CircleFriendsPresenter_1> circleFriendsPresenter_1MembersInjector;

      private MembersInjector<CircleFriendsFragment_1> circleFriendsFragment_1MembersInjector;

      private MembersInjector<CircleFriendsPresenter_2> circleFriendsPresenter_2MembersInjector;

      private MembersInjector<CircleFriendsFragment_2> circleFriendsFragment_2MembersInjector;

      private MembersInjector<CircleFriendsPresenter_userhome>
          circleFriendsPresenter_userhomeMembersInjector;

      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;

      private MembersInjector<CircleFriendsPresenter_topic_details>
          circleFriendsPresenter_topic_detailsMembersInjector;

      private MembersInjector<CircleFriendsTopicDetailsActivity>
          circleFriendsTopicDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsSharePresenter> circleFriendsSharePresenterMembersInjector;

      private MembersInjector<CircleFriendsShareActivity> circleFriendsShareActivityMembersInjector;

      private MembersInjector<CircleFriendsLovePagePresenter>
          circleFriendsLovePagePresenterMembersInjector;

      private MembersInjector<CircleFriendsLovePageActivity>
          circleFriendsLovePageActivityMembersInjector;

      private MembersInjector<CircleFriendsDiscussPresenter> circleFriendsDiscussPresenterMembersInjector;

      private MembersInjector<CircleFriendsDiscussActivity> circleFriendsDiscussActivityMembersInjector;

      private MembersInjector<NoteListPresenter> noteListPresenterMembersInjector;

      private MembersInjector<NoteListActivity> noteListActivityMembersInjector;

      private MembersInjector<NoteListEarlyAllPresenter> noteListEarlyAllPresenterMembersInjector;

      private MembersInjector<NoteListEarlyAllActivity> noteListEarlyAllActivityMembersInjector;

      private MembersInjector<CircleFriendsPresenter_details> circleFriendsPresenter_detailsMembersInjector;

      private MembersInjector<CircleFriendsDetailsActivity> circleFriendsDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsMainFragment> circleFriendsMainFragmentMembersInjector;

      private MembersInjector<BaseCommentListActivity> baseCommentListActivityMembersInjector;

      /**
       * Builds every provider and members injector for this component in dependency order. Each
       * create call copies the current value of the fields it is given, so a field that is still
       * unassigned at that moment would be captured as null, not picked up later. A new binding
       * must go below every binding it reads.
       */
      private void initialize() {
        // This is the first link of the chain. The circle-friends repository depends on the data
        // store, which depends on this injector, so the three must stay in this order.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The list-cache factory is requested again at each use in this method rather than held in
        // a field. Each injector gets its own create() result.
        this.circleFriendsRepositoryMembersInjector =
            CircleFriendsRepository_MembersInjector.create(
                uCloudDataStoreProvider,
                provideCircleFriendsServiceProvider,
                provideGalleryServiceProvider,
                CircleFriendsListCache_Factory.create());
        // The repository takes its members injector and the context provider. The injector must
        // already be assigned here.
        this.circleFriendsRepositoryProvider =
            CircleFriendsRepository_Factory.create(
                circleFriendsRepositoryMembersInjector, provideContextProvider);
        // The ad DAO only needs the database helper. It must be built before the presenters and
        // the ad repository, which all take adDaoProvider.
        this.adDaoMembersInjector = AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        // This presenter and the _1, _2, _userhome and _details presenters are injected with the
        // same five dependencies, in the same order. Keep the argument order matching each
        // generated injector's create signature.
        this.circleFriendsPresenterMembersInjector =
            CircleFriendsPresenter_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        // This view provider is shared by the circle-friends_2 presenter and by
        // CircleFriendsPresenter_1. Both presenter factories are built from it below.
        this.provideCircleFriendsView_1Provider =
            CircleFriendsModule_ProvideCircleFriendsView_1Factory.create(circleFriendsModule);
        this.circleFriendsPresenterProvider =
            CircleFriendsPresenter_Factory.create(
                circleFriendsPresenterMembersInjector, provideCircleFriendsView_1Provider);
        // The ad presenter is built once here and handed to several fragments and activities
        // below. It must come before the first of them, the circle-friends_2 fragment.
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);
        this.adCommonPresenterProvider = AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        // This fragment takes the presenter provider, the ad presenter provider and user storage,
        // in that order. All three must be assigned above.
        this.circleFriendsFragmentMembersInjector =
            CircleFriendsFragment_MembersInjector.create(
                circleFriendsPresenterProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // This presenter is built like the circle-friends_2 presenter but has its own injector. It
        // reuses the _1 view provider rather than getting a separate one.
        this.circleFriendsPresenter_1MembersInjector =
            CircleFriendsPresenter_1_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        this.circleFriendsPresenter_1Provider =
            CircleFriendsPresenter_1_Factory.create(
                circleFriendsPresenter_1MembersInjector, provideCircleFriendsView_1Provider);
        this.circleFriendsFragment_1MembersInjector =
            CircleFriendsFragment_1_MembersInjector.create(
                circleFriendsPresenter_1Provider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // Unlike _1, presenter _2 has a view provider of its own from the module.
        this.circleFriendsPresenter_2MembersInjector =
            CircleFriendsPresenter_2_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        this.provideCircleFriendsView_2Provider =
            CircleFriendsModule_ProvideCircleFriendsView_2Factory.create(circleFriendsModule);
        this.circleFriendsPresenter_2Provider =
            CircleFriendsPresenter_2_Factory.create(
                circleFriendsPresenter_2MembersInjector, provideCircleFriendsView_2Provider);
        this.circleFriendsFragment_2MembersInjector =
            CircleFriendsFragment_2_MembersInjector.create(
                circleFriendsPresenter_2Provider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // The user-home presenter feeds MyUserHomeTab2Fragment, not a circle-friends screen. It is
        // still wired inside this component.
        this.circleFriendsPresenter_userhomeMembersInjector =
            CircleFriendsPresenter_userhome_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        this.provideCircleFriendsView_userhomeProvider =
            CircleFriendsModule_ProvideCircleFriendsView_userhomeFactory.create(circleFriendsModule);
        this.circleFriendsPresenter_userhomeProvider =
            CircleFriendsPresenter_userhome_Factory.create(
                circleFriendsPresenter_userhomeMembersInjector,
                provideCircleFriendsView_userhomeProvider);
        this.myUserHomeTab2FragmentMembersInjector =
            MyUserHomeTab2Fragment_MembersInjector.create(
                circleFriendsPresenter_userhomeProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // The topic-details presenter takes the event service and leaves out the ad DAO and user
        // storage. Its argument list differs from the other circle-friends presenters.
        this.circleFriendsPresenter_topic_detailsMembersInjector =
            CircleFriendsPresenter_topic_details_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                provideEventServiceProvider,
                circleFriendsRepositoryProvider,
                CircleFriendsListCache_Factory.create());
        this.provideCircleFriendsTopicDetailsViewProvider =
            CircleFriendsModule_ProvideCircleFriendsTopicDetailsViewFactory.create(
                circleFriendsModule);
        this.circleFriendsPresenter_topic_detailsProvider =
            CircleFriendsPresenter_topic_details_Factory.create(
                circleFriendsPresenter_topic_detailsMembersInjector,
                provideCircleFriendsTopicDetailsViewProvider);
        // This activity gets only the presenter and user storage, with no ad presenter.
        this.circleFriendsTopicDetailsActivityMembersInjector =
            CircleFriendsTopicDetailsActivity_MembersInjector.create(
                circleFriendsPresenter_topic_detailsProvider, provideUserStorageProvider);
        // The share presenter depends only on the download service.
        this.circleFriendsSharePresenterMembersInjector =
            CircleFriendsSharePresenter_MembersInjector.create(provideDownLoadServiceProvider);
        this.provideCircleFriendsShareViewProvider =
            CircleFriendsModule_ProvideCircleFriendsShareViewFactory.create(circleFriendsModule);
        this.circleFriendsSharePresenterProvider =
            CircleFriendsSharePresenter_Factory.create(
                circleFriendsSharePresenterMembersInjector, provideCircleFriendsShareViewProvider);
        this.circleFriendsShareActivityMembersInjector =
            CircleFriendsShareActivity_MembersInjector.create(circleFriendsSharePresenterProvider);
        // The love-page presenter depends only on the circle-friends service.
        this.circleFriendsLovePagePresenterMembersInjector =
            CircleFriendsLovePagePresenter_MembersInjector.create(provideCircleFriendsServiceProvider);
        this.provideCircleFriendsLovePageViewProvider =
            CircleFriendsModule_ProvideCircleFriendsLovePageViewFactory.create(circleFriendsModule);
        this.circleFriendsLovePagePresenterProvider =
            CircleFriendsLovePagePresenter_Factory.create(
                circleFriendsLovePagePresenterMembersInjector, provideCircleFriendsLovePageViewProvider);
        this.circleFriendsLovePageActivityMembersInjector =
            CircleFriendsLovePageActivity_MembersInjector.create(circleFriendsLovePagePresenterProvider);
        // The ad repository is built late because only the discuss presenter uses it. It needs
        // adDaoProvider, which is assigned above.
        this.adRepositoryMembersInjector =
            AdRepository_MembersInjector.create(provideAdServiceProvider, adDaoProvider);
        this.adRepositoryProvider =
            AdRepository_Factory.create(adRepositoryMembersInjector, provideContextProvider);
        // The discuss presenter needs adRepositoryProvider, so it must stay below the ad
        // repository binding.
        this.circleFriendsDiscussPresenterMembersInjector =
            CircleFriendsDiscussPresenter_MembersInjector.create(
                provideCircleFriendsServiceProvider, adRepositoryProvider);
        this.provideCircleFriendsDiscussViewProvider =
            CircleFriendsModule_ProvideCircleFriendsDiscussViewFactory.create(circleFriendsModule);
        this.circleFriendsDiscussPresenterProvider =
            CircleFriendsDiscussPresenter_Factory.create(
                circleFriendsDiscussPresenterMembersInjector,
                provideCircleFriendsDiscussViewProvider);
        // The discuss activity is the only place besides BaseCommentListActivity that receives the
        // handler provider.
        this.circleFriendsDiscussActivityMembersInjector =
            CircleFriendsDiscussActivity_MembersInjector.create(
                circleFriendsDiscussPresenterProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider,
                provideHandlerProvider);
        // Both note-list presenters depend only on the note service. Each gets its own view
        // provider from the module.
        this.noteListPresenterMembersInjector =
            NoteListPresenter_MembersInjector.create(provideNoteServiceProvider);
        this.provideNoteListViewProvider =
            CircleFriendsModule_ProvideNoteListViewFactory.create(circleFriendsModule);
        this.noteListPresenterProvider =
            NoteListPresenter_Factory.create(noteListPresenterMembersInjector, provideNoteListViewProvider);
        this.noteListActivityMembersInjector =
            NoteListActivity_MembersInjector.create(noteListPresenterProvider, provideUserStorageProvider);
        this.noteListEarlyAllPresenterMembersInjector =
            NoteListEarlyAllPresenter_MembersInjector.create(provideNoteServiceProvider);
        this.provideNoteListEarlyAllViewProvider =
            CircleFriendsModule_ProvideNoteListEarlyAllViewFactory.create(circleFriendsModule);
        this.noteListEarlyAllPresenterProvider =
            NoteListEarlyAllPresenter_Factory.create(
                noteListEarlyAllPresenterMembersInjector, provideNoteListEarlyAllViewProvider);
        this.noteListEarlyAllActivityMembersInjector =
            NoteListEarlyAllActivity_MembersInjector.create(
                noteListEarlyAllPresenterProvider, provideUserStorageProvider);
        // The details presenter uses the same five dependencies as the circle-friends_2 presenter,
        // with its own view provider.
        this.circleFriendsPresenter_detailsMembersInjector =
            CircleFriendsPresenter_details_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        this.provideCircleFriendsView_detailsProvider =
            CircleFriendsModule_ProvideCircleFriendsView_detailsFactory.create(circleFriendsModule);
        this.circleFriendsPresenter_detailsProvider =
            CircleFriendsPresenter_details_Factory.create(
                circleFriendsPresenter_detailsMembersInjector,
                provideCircleFriendsView_detailsProvider);
        this.circleFriendsDetailsActivityMembersInjector =
            CircleFriendsDetailsActivity_MembersInjector.create(
                circleFriendsPresenter_detailsProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // The main fragment takes user storage and the ad DAO directly, with no presenter.
        this.circleFriendsMainFragmentMembersInjector =
            CircleFriendsMainFragment_MembersInjector.create(provideUserStorageProvider, adDaoProvider);
        // The publish presenter is the only consumer of the location helper and common service
        // besides its activity. It also reuses the circle-friends repository.
        this.publishCircleFriendsPrensenterMembersInjector =
            PublishCircleFriendsPrensenter_MembersInjector.create(
                circleFriendsRepositoryProvider,
                provideLocationHelperProvider,
                provideCommonServiceProvider);
        this.providePublishCircleFriendsViewProvider =
            CircleFriendsModule_ProvidePublishCircleFriendsViewFactory.create(circleFriendsModule);
        this.publishCircleFriendsPrensenterProvider =
            PublishCircleFriendsPrensenter_Factory.create(
                publishCircleFriendsPrensenterMembersInjector,
                providePublishCircleFriendsViewProvider);
        // The publish activity receives the location helper directly as well as through its
        // presenter.
        this.publishCircleFriendsActivityMembersInjector =
            PublishCircleFriendsActivity_MembersInjector.create(
                publishCircleFriendsPrensenterProvider, provideLocationHelperProvider);
        // The base comment-list activity reuses the discuss presenter provider and the same four
        // dependencies as the discuss activity. It must stay after both discuss bindings.
        this.baseCommentListActivityMembersInjector =
            BaseCommentListActivity_MembersInjector.create(
                circleFriendsDiscussPresenterProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider,
                provideHandlerProvider);
      }
    }
  }
}
