package com.garrivik.nine.di;

import android.content.Context;
import android.os.Handler;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.di.AdServiceComponent;
import com.garrivik.nine.biz.ad.di.AdServiceModule;
import com.garrivik.nine.biz.ad.di.AdServiceModule_ProvideNewFriendViewFactory;
import com.garrivik.nine.biz.ad.presenter.AdPresenter;
import com.garrivik.nine.biz.ad.presenter.AdPresenter_Factory;
import com.garrivik.nine.biz.ad.presenter.AdPresenter_MembersInjector;
import com.garrivik.nine.biz.ad.service.AdService_MembersInjector;
import com.garrivik.nine.biz.ad.view.AdServiceView;
import com.garrivik.nine.biz.discover.di.DiscoverComponent;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter;
import com.garrivik.nine.biz.discover.ui.AllVideoActivity;
import com.garrivik.nine.biz.discover.ui.DiscoverFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment;
import com.garrivik.nine.biz.episode.di.EpisodeComponent;
import com.garrivik.nine.biz.episode.di.EpisodeModule;
import com.garrivik.nine.biz.episode.di.EpisodeModule_ProvideAllEpisodeViewFactory;
import com.garrivik.nine.biz.episode.di.EpisodeModule_ProvideVideoDetailViewFactory;
import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter;
import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter_Factory;
import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter_MembersInjector;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter_Factory;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter_MembersInjector;
import com.garrivik.nine.biz.episode.ui.AllEpisodeFragment;
import com.garrivik.nine.biz.episode.ui.AllEpisodeFragment_MembersInjector;
import com.garrivik.nine.biz.episode.ui.VideoDetailActivity;
import com.garrivik.nine.biz.episode.ui.VideoDetailActivity_MembersInjector;
import com.garrivik.nine.biz.episode.view.AllEpisodeView;
import com.garrivik.nine.biz.episode.view.VideoDetailView;
import com.garrivik.nine.biz.friend.di.FriendComponent;
import com.garrivik.nine.biz.friend.di.FriendModule;
import com.garrivik.nine.biz.friend.di.FriendModule_ProvideAddFriendViewFactory;
import com.garrivik.nine.biz.friend.di.FriendModule_ProvideFriendViewFactory;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter_Factory;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter_MembersInjector;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter_Factory;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter_MembersInjector;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity_MembersInjector;
import com.garrivik.nine.biz.friend.ui.FriendActivity;
import com.garrivik.nine.biz.friend.ui.FriendActivity_MembersInjector;
import com.garrivik.nine.biz.friend.ui.FriendFragment;
import com.garrivik.nine.biz.friend.ui.FriendFragment_MembersInjector;
import com.garrivik.nine.biz.friend.view.AddFriendView;
import com.garrivik.nine.biz.friend.view.FriendView;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_Factory;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_MembersInjector;
import com.garrivik.nine.biz.video_record.di.VideoRecordComponent;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule_ProvidePhotoPreviewViewFactory;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule_ProvideVideoPreviewViewFactory;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule_ProvideVideoRecordViewFactory;
import com.garrivik.nine.biz.video_record.presenter.PhotoPreviewPresenter;
import com.garrivik.nine.biz.video_record.presenter.PhotoPreviewPresenter_Factory;
import com.garrivik.nine.biz.video_record.presenter.VideoPreviewPresenter;
import com.garrivik.nine.biz.video_record.presenter.VideoPreviewPresenter_Factory;
import com.garrivik.nine.biz.video_record.presenter.VideoRecordPresenter;
import com.garrivik.nine.biz.video_record.presenter.VideoRecordPresenter_Factory;
import com.garrivik.nine.biz.video_record.ui.PhotoPreviewFragment;
import com.garrivik.nine.biz.video_record.ui.PhotoPreviewFragment_MembersInjector;
import com.garrivik.nine.biz.video_record.ui.VideoPreviewActivity;
import com.garrivik.nine.biz.video_record.ui.VideoPreviewActivity_MembersInjector;
import com.garrivik.nine.biz.video_record.ui.VideoRecordFragment;
import com.garrivik.nine.biz.video_record.ui.VideoRecordFragment_MembersInjector;
import com.garrivik.nine.biz.video_record.view.PhotoPreviewView;
import com.garrivik.nine.biz.video_record.view.VideoPreviewView;
import com.garrivik.nine.biz.video_record.view.VideoRecordView;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.local.dao.AdDao_Factory;
import com.garrivik.nine.data.local.dao.AdDao_MembersInjector;
import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupDao_Factory;
import com.garrivik.nine.data.local.dao.GroupDao_MembersInjector;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.GroupListDao_Factory;
import com.garrivik.nine.data.local.dao.GroupListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserDao_Factory;
import com.garrivik.nine.data.local.dao.UserDao_MembersInjector;
import com.garrivik.nine.data.local.dao.VideoIntroDao;
import com.garrivik.nine.data.local.dao.VideoIntroDao_Factory;
import com.garrivik.nine.data.local.dao.VideoIntroDao_MembersInjector;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.AdRepository_Factory;
import com.garrivik.nine.data.repository.AdRepository_MembersInjector;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.DiscoverRepository_Factory;
import com.garrivik.nine.data.repository.DiscoverRepository_MembersInjector;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.data.repository.UserRepository_Factory;
import com.garrivik.nine.data.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component: holds the app-wide providers that every nested subcomponent reads through
 * DaggerApplicationComponent.this, so those providers must be set before any subcomponent is
 * built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AdService> provideAdServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<DiscoverService> provideDiscoverServiceProvider;

  private Provider<Handler> provideHandlerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserStorage> provideUserStorageProvider;



  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * The subcomponent for discover screens. It declares fields for the ad and video presenters
     * and for the fragment injectors.
     */
    private final class DiscoverComponentImpl implements DiscoverComponent {

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      private MembersInjector<AllVideoActivity> allVideoActivityMembersInjector;

      private MembersInjector<AllVideoPresenter> allVideoPresenterMembersInjector;

      private Provider<AllVideoPresenter> allVideoPresenterProvider;

      private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

      private MembersInjector<DiscoverNewFragment> discoverNewFragmentMembersInjector;

    }

    /**
     * Subcomponent for the episode screens. It rebuilds its own DAO and repository chain on top of
     * the root providers.
     */
    private final class EpisodeComponentImpl implements EpisodeComponent {
      private final EpisodeModule episodeModule;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      private MembersInjector<AllEpisodeFragment> allEpisodeFragmentMembersInjector;

      private MembersInjector<AllEpisodePresenter> allEpisodePresenterMembersInjector;

      private Provider<AllEpisodePresenter> allEpisodePresenterProvider;

      private MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector;

      private Provider<DiscoverRepository> discoverRepositoryProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private Provider<AllEpisodeView> provideAllEpisodeViewProvider;

      private Provider<VideoDetailView> provideVideoDetailViewProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;

      private MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

      private Provider<VideoDetailPresenter> videoDetailPresenterProvider;

      private MembersInjector<VideoIntroDao> videoIntroDaoMembersInjector;

      private Provider<VideoIntroDao> videoIntroDaoProvider;

      /**
       * Throws at construction if the module is null, so the view factories can never see a null
       * module.
       */
      private EpisodeComponentImpl(EpisodeModule module) {
        episodeModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * Order matters here: each provider is built from ones assigned earlier, so a field read
       * before its own assignment would be captured as null. DAOs come first, then repositories,
       * then presenters, then the injectors that use them.
       */
      private void initialize() {
        videoIntroDaoMembersInjector = VideoIntroDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        videoIntroDaoProvider = VideoIntroDao_Factory.create(videoIntroDaoMembersInjector);
        groupListDaoMembersInjector = GroupListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        // GroupDao takes the UserDao provider, so userDaoProvider has to be assigned on the line
        // above this one.
        groupDaoMembersInjector = GroupDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
            userDaoProvider);
        groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        // DiscoverRepository depends on three DAO providers, so all of them must already exist at
        // this point.
        discoverRepositoryMembersInjector = DiscoverRepository_MembersInjector.create(DaggerApplicationComponent.this.provideDiscoverServiceProvider,
            videoIntroDaoProvider, groupListDaoProvider, groupDaoProvider);
        discoverRepositoryProvider = DiscoverRepository_Factory.create(discoverRepositoryMembersInjector);
        // The presenter gets its fields from the members injector. The view comes separately,
        // through the factory built two lines below.
        allEpisodePresenterMembersInjector = AllEpisodePresenter_MembersInjector.create(DaggerApplicationComponent.this.provideDiscoverServiceProvider,
            discoverRepositoryProvider);
        // The view provider reads from the EpisodeModule that this subcomponent was created with.
        // Each subcomponent instance therefore carries its own view.
        provideAllEpisodeViewProvider = EpisodeModule_ProvideAllEpisodeViewFactory.create(episodeModule);
        allEpisodePresenterProvider = AllEpisodePresenter_Factory.create(allEpisodePresenterMembersInjector,
            provideAllEpisodeViewProvider);
        allEpisodeFragmentMembersInjector = AllEpisodeFragment_MembersInjector.create(allEpisodePresenterProvider);
        adDaoMembersInjector = AdDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        // AdRepository has its own wiring in this subcomponent, which is separate from the
        // AdRepository wiring in AdServiceComponentImpl. Both are built on the root
        // provideAdServiceProvider and DatabaseHelper.
        adRepositoryMembersInjector = AdRepository_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider,
            adDaoProvider);
        // AdRepository is the only type here whose factory is also handed the root Context
        // provider.
        adRepositoryProvider = AdRepository_Factory.create(adRepositoryMembersInjector,
            DaggerApplicationComponent.this.provideContextProvider);
        // VideoDetailPresenter needs both the discover and ad repositories, so it has to be set up
        // after both of them.
        videoDetailPresenterMembersInjector = VideoDetailPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideDiscoverServiceProvider,
            discoverRepositoryProvider, adRepositoryProvider);
        provideVideoDetailViewProvider = EpisodeModule_ProvideVideoDetailViewFactory.create(episodeModule);
        videoDetailPresenterProvider = VideoDetailPresenter_Factory.create(videoDetailPresenterMembersInjector,
            provideVideoDetailViewProvider);
        adCommonPresenterMembersInjector = AdCommonPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider);
        adCommonPresenterProvider = AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        // The activity injector gets two presenters along with root-scoped UserStorage and
        // Handler. That is why it is assigned last.
        videoDetailActivityMembersInjector = VideoDetailActivity_MembersInjector.create(videoDetailPresenterProvider,
            adCommonPresenterProvider, DaggerApplicationComponent.this.provideUserStorageProvider,
            DaggerApplicationComponent.this.provideHandlerProvider);
      }

      @Override
      public void inject(AllEpisodeFragment fragment) {
        allEpisodeFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(VideoDetailActivity activity) {
        videoDetailActivityMembersInjector.injectMembers(activity);
      }

    }

    /**
     * Friend-screen subcomponent. It reads friendModule in initialize(), so friendModule must
     * already be assigned when initialize() runs.
     */
    private final class FriendComponentImpl implements FriendComponent {
      private final FriendModule friendModule;

      private MembersInjector<AddFriendActivity> addFriendActivityMembersInjector;

      private MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector;

      private Provider<AddFriendPresenter> addFriendPresenterProvider;

      private MembersInjector<FriendActivity> friendActivityMembersInjector;

      private MembersInjector<FriendFragment> friendFragmentMembersInjector;

      private MembersInjector<FriendPresenter> friendPresenterMembersInjector;

      private Provider<FriendPresenter> friendPresenterProvider;

      private Provider<AddFriendView> provideAddFriendViewProvider;

      private Provider<FriendView> provideFriendViewProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      /**
       * UserDao is wired before UserRepository because the repository injector takes
       * userDaoProvider.
       */
      private void initialize() {
        userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        userRepositoryMembersInjector = UserRepository_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
            userDaoProvider);
        userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
        // FriendFragment and FriendActivity share one FriendPresenter provider, but a factory
        // provider like this one is not scoped, so each injection can get its own instance.
        friendPresenterMembersInjector = FriendPresenter_MembersInjector.create(userRepositoryProvider);
        provideFriendViewProvider = FriendModule_ProvideFriendViewFactory.create(friendModule);
        friendPresenterProvider = FriendPresenter_Factory.create(friendPresenterMembersInjector,
            provideFriendViewProvider);
        friendFragmentMembersInjector = FriendFragment_MembersInjector.create(friendPresenterProvider);
        friendActivityMembersInjector = FriendActivity_MembersInjector.create(friendPresenterProvider);
        // AddFriendPresenter uses the same userRepositoryProvider as FriendPresenter, so both
        // presenters read from the same repository wiring.
        addFriendPresenterMembersInjector = AddFriendPresenter_MembersInjector.create(userRepositoryProvider);
        provideAddFriendViewProvider = FriendModule_ProvideAddFriendViewFactory.create(friendModule);
        addFriendPresenterProvider = AddFriendPresenter_Factory.create(addFriendPresenterMembersInjector,
            provideAddFriendViewProvider);
        // The only injector in this subcomponent that also takes the root UserStorage provider.
        addFriendActivityMembersInjector = AddFriendActivity_MembersInjector.create(addFriendPresenterProvider,
            DaggerApplicationComponent.this.provideUserStorageProvider);
      }

      @Override
      public void inject(FriendFragment fragment) {
        friendFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(FriendActivity activity) {
        friendActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(AddFriendActivity activity) {
        addFriendActivityMembersInjector.injectMembers(activity);
      }

    }
    /**
     * Subcomponent for the Android ad service. Its name overlaps with the network AdService, so
     * the service type is written with its full name below.
     */
    private final class AdServiceComponentImpl implements AdServiceComponent {
      private final AdServiceModule adServiceModule;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdPresenter> adPresenterMembersInjector;

      private Provider<AdPresenter> adPresenterProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      // The Android ad service, not the network AdService imported above.
      private MembersInjector<com.garrivik.nine.biz.ad.service.AdService> adServiceMembersInjector;

      private Provider<AdServiceView> provideNewFriendViewProvider;

      /**
       * A null module fails right here, before initialize() passes it to the view factory.
       */
      private AdServiceComponentImpl(AdServiceModule module) {
        adServiceModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The ordering rules match the episode wiring: DAO, then repository, then presenter, then
       * the service injector.
       */
      private void initialize() {
        adDaoMembersInjector = AdDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        adRepositoryMembersInjector = AdRepository_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider,
            adDaoProvider);
        adRepositoryProvider = AdRepository_Factory.create(adRepositoryMembersInjector,
            DaggerApplicationComponent.this.provideContextProvider);
        // AdPresenter receives the network AdService provider directly, and also the repository
        // that is built on that same provider.
        adPresenterMembersInjector = AdPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider,
            adRepositoryProvider);
        // Despite its name, this factory supplies the AdServiceView from adServiceModule.
        provideNewFriendViewProvider = AdServiceModule_ProvideNewFriendViewFactory.create(adServiceModule);
        adPresenterProvider = AdPresenter_Factory.create(adPresenterMembersInjector,
            provideNewFriendViewProvider);
        adServiceMembersInjector = AdService_MembersInjector.create(adPresenterProvider);
      }

      @Override
      public void inject(com.garrivik.nine.biz.ad.service.AdService service) {
        adServiceMembersInjector.injectMembers(service);
      }

    }

    /**
     * Video-record subcomponent. None of its presenters need a root provider; each one is built
     * only from a view that its module supplies.
     */
    private final class VideoRecordComponentImpl implements VideoRecordComponent {
      private final VideoRecordModule videoRecordModule;

      private MembersInjector<PhotoPreviewFragment> photoPreviewFragmentMembersInjector;

      private Provider<PhotoPreviewPresenter> photoPreviewPresenterProvider;

      private Provider<PhotoPreviewView> providePhotoPreviewViewProvider;

      private Provider<VideoPreviewView> provideVideoPreviewViewProvider;

      private Provider<VideoRecordView> provideVideoRecordViewProvider;

      private MembersInjector<VideoPreviewActivity> videoPreviewActivityMembersInjector;

      private Provider<VideoPreviewPresenter> videoPreviewPresenterProvider;

      private MembersInjector<VideoRecordFragment> videoRecordFragmentMembersInjector;

      private Provider<VideoRecordPresenter> videoRecordPresenterProvider;

      /**
       * A null module is rejected here, before initialize() hands it to the three view factories.
       */
      private VideoRecordComponentImpl(VideoRecordModule module) {
        videoRecordModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * Each view provider is built right before the presenter that takes it, and each presenter
       * right before the injector that uses it.
       */
      private void initialize() {
        provideVideoRecordViewProvider = VideoRecordModule_ProvideVideoRecordViewFactory.create(videoRecordModule);
        videoRecordPresenterProvider = VideoRecordPresenter_Factory.create(provideVideoRecordViewProvider);
        videoRecordFragmentMembersInjector = VideoRecordFragment_MembersInjector.create(videoRecordPresenterProvider);
        providePhotoPreviewViewProvider = VideoRecordModule_ProvidePhotoPreviewViewFactory.create(videoRecordModule);
        photoPreviewPresenterProvider = PhotoPreviewPresenter_Factory.create(providePhotoPreviewViewProvider);
        photoPreviewFragmentMembersInjector = PhotoPreviewFragment_MembersInjector.create(photoPreviewPresenterProvider);
        provideVideoPreviewViewProvider = VideoRecordModule_ProvideVideoPreviewViewFactory.create(videoRecordModule);
        videoPreviewPresenterProvider = VideoPreviewPresenter_Factory.create(provideVideoPreviewViewProvider);
        videoPreviewActivityMembersInjector = VideoPreviewActivity_MembersInjector.create(videoPreviewPresenterProvider);
      }

      @Override
      public void inject(VideoRecordFragment fragment) {
        videoRecordFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(PhotoPreviewFragment fragment) {
        photoPreviewFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(VideoPreviewActivity activity) {
        videoPreviewActivityMembersInjector.injectMembers(activity);
      }

    }

  }

}
