package com.garrivik.nine.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.melrario.di.AVChatComponent;
import com.melrario.di.AVChatModule;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.di.AdServiceComponent;
import com.garrivik.nine.biz.ad.di.AdServiceModule;
import com.garrivik.nine.biz.address_book.di.AddressBookComponent;
import com.garrivik.nine.biz.address_book.di.AddressBookModule;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsComponent;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.complaint.di.ComplaintComponent;
import com.garrivik.nine.biz.complaint.di.ComplaintModule;
import com.garrivik.nine.biz.discover.di.DiscoverComponent;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.episode.di.EpisodeComponent;
import com.garrivik.nine.biz.episode.di.EpisodeModule;
import com.garrivik.nine.biz.friend.di.FriendComponent;
import com.garrivik.nine.biz.friend.di.FriendModule;
import com.garrivik.nine.biz.gallery.di.GalleryComponent;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.group.di.GroupComponent;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.login.di.LoginComponent;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.main.di.MainComponent;
import com.garrivik.nine.biz.main.di.MainModule;
import com.garrivik.nine.biz.match.di.MatchComponent;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.message.di.MessageComponent;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.shop.di.ShopComponent;
import com.garrivik.nine.biz.shop.di.ShopModule;
import com.garrivik.nine.biz.splash.di.SplashComponent;
import com.garrivik.nine.biz.splash.di.SplashModule;
import com.garrivik.nine.biz.user.di.UserComponent;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.video_record.di.VideoRecordComponent;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule;
import com.garrivik.nine.biz.wine_bar.di.MainBarComponent;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter;
import com.garrivik.nine.biz.wine_bar.ui.BarPeopleActivity;
import com.garrivik.nine.biz.wine_bar.ui.HotBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.SearchBarActivity;
import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;
import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;
import com.garrivik.nine.biz.wine_bar.view.MainBarView;
import com.garrivik.nine.biz.wine_bar.view.SearchBarView;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow;
import com.garrivik.nine.data.di.ModuleData_ProvideAdServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideAddCookiesInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideCircleFriendsServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideCommonServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideComplaintServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideContextFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideDiscoverServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideDownLoadServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideEventServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideGalleryServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideGroupServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideHttpLoggingInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideLoginServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideMapServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideMatchServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideNoteServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideOkHttpClientFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideReceivedCookiesInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideRetrofitFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideRichMomentServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideSearchServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideSessionInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideSharedPreferencesFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideShopServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideUserServiceFactory;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.GroupMemberListDao;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.net.MeetSocketClient;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.interceptor.AddCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.ReceivedCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.SessionInterceptor;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.DownLoadService;
import com.garrivik.nine.data.net.service.EventService;
import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.data.net.service.MapService;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.NoteService;
import com.garrivik.nine.data.net.service.ReportService;
import com.garrivik.nine.data.net.service.SearchService;
import com.garrivik.nine.data.net.service.ShopService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Dagger component for the whole application. Bindings wrapped in DoubleCheck are created lazily
 * on the first get() and then reused for the life of this component. Keep one instance of this
 * component per process, or each instance will build its own HTTP client, database helper and
 * services.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Handler> provideHandlerProvider;

  /**
   * This provider is not wrapped in DoubleCheck. Every get(), including every call to
   * meetSocketClient(), asks the module again, so callers must not assume they share one socket
   * client unless the module method itself returns a shared one.
   */
  private Provider<MeetSocketClient> provideMeetSocketClientProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SessionInterceptor> provideSessionInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AddCookiesInterceptor> provideAddCookiesInterceptorProvider;

  private Provider<ReceivedCookiesInterceptor> provideReceivedCookiesInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<DiscoverService> provideDiscoverServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<CircleFriendsService> provideCircleFriendsServiceProvider;

  private Provider<GalleryService> provideGalleryServiceProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<EventService> provideEventServiceProvider;

  private Provider<DownLoadService> provideDownLoadServiceProvider;

  private Provider<NoteService> provideNoteServiceProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<ReportService> provideComplaintServiceProvider;

  private Provider<ShopService> provideShopServiceProvider;

  private Provider<MatchService> provideMatchServiceProvider;

  private Provider<MapService> provideMapServiceProvider;

  /**
   * The constructor is private, so instances come only from builder(). All provider fields are
   * filled in here before any accessor can run.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here, not style. Each factory captures the provider fields it is
   * handed at creation time. If a field were assigned after a factory that uses it, that factory
   * would hold null and fail on its first get(). The chain runs Context, then SharedPreferences,
   * then the interceptors, then OkHttpClient, then Retrofit, then the services.
   */
  private void initialize(final Builder builder) {

    // Context comes first because UserStorage, SharedPreferences, DatabaseHelper and
    // LocationHelper all take this provider.
    this.provideContextProvider =
        DoubleCheck.provider(
            ModuleData_ProvideContextFactory.create(builder.moduleData));

    this.provideHandlerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHandlerFactory.create(builder.applicationModule));

    // No DoubleCheck here, unlike the other bindings. See the note on the field.
    this.provideMeetSocketClientProvider =
        ApplicationModule_ProvideMeetSocketClientFactory.create(builder.applicationModule);

    this.provideUserStorageProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserStorageFactory.create(
                builder.applicationModule, provideContextProvider));

    // The session and cookie interceptors below all read from this single cached
    // SharedPreferences. Move it above them if the order ever changes.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ModuleData_ProvideSharedPreferencesFactory.create(
                builder.moduleData, provideContextProvider));

    this.provideSessionInterceptorProvider =
        DoubleCheck.provider(
            ModuleData_ProvideSessionInterceptorFactory.create(
                builder.moduleData, provideSharedPreferencesProvider));

    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ModuleData_ProvideHttpLoggingInterceptorFactory.create(builder.moduleData));

    this.provideAddCookiesInterceptorProvider =
        DoubleCheck.provider(
            ModuleData_ProvideAddCookiesInterceptorFactory.create(
                builder.moduleData, provideSharedPreferencesProvider));

    this.provideReceivedCookiesInterceptorProvider =
        DoubleCheck.provider(
            ModuleData_ProvideReceivedCookiesInterceptorFactory.create(
                builder.moduleData, provideSharedPreferencesProvider));

    // All four interceptor providers must already be assigned. The client is cached, so the
    // interceptors it is built with are fixed for the life of the component.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ModuleData_ProvideOkHttpClientFactory.create(
                builder.moduleData,
                provideSessionInterceptorProvider,
                provideHttpLoggingInterceptorProvider,
                provideAddCookiesInterceptorProvider,
                provideReceivedCookiesInterceptorProvider));

    // Every service below is created from this one cached Retrofit. They therefore share one
    // OkHttpClient, one cookie handling and one session interceptor.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ModuleData_ProvideRetrofitFactory.create(builder.moduleData, provideOkHttpClientProvider));

    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideLoginServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // The database helper depends on UserStorage as well as Context. Both must be assigned before
    // this line.
    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseHelperFactory.create(
                builder.applicationModule, provideContextProvider, provideUserStorageProvider));

    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideUserServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideGroupServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideGroupServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideDiscoverServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideDiscoverServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    this.provideRichMomentServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideRichMomentServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    this.provideCircleFriendsServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideCircleFriendsServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    this.provideGalleryServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideGalleryServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    this.provideAdServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideAdServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideEventServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideEventServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideDownLoadServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideDownLoadServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    this.provideNoteServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideNoteServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideLocationHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocationHelperFactory.create(
                builder.applicationModule, provideContextProvider));

    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideCommonServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideSearchServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideSearchServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // The field name and the factory say "Complaint", but the bound type is ReportService. Search
    // by type, not by name, when tracing its users.
    this.provideComplaintServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideComplaintServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    this.provideShopServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideShopServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideMatchServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideMatchServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    this.provideMapServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideMapServiceFactory.create(builder.moduleData, provideRetrofitProvider));
  }

  /**
   * Returns the same cached Context on every call.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Returns the same cached Handler on every call.
   */
  @Override
  public Handler handler() {
    return provideHandlerProvider.get();
  }

  @Override
  public MeetSocketClient meetSocketClient() {
    return provideMeetSocketClientProvider.get();
  }

  /**
   * Each call builds a new ActivityComponentImpl. Anything it caches is cached per returned
   * instance, not shared across activities. Bindings from this application component stay shared,
   * because the inner class reads the outer providers.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Non-static inner class, so it can use the application-level provider fields directly. Each
   * instance keeps its outer component reachable.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModule) {
      // Throws NullPointerException at creation if the module is null. This surfaces the error
      // here instead of at some later lookup.
      this.activityModule = Preconditions.checkNotNull(activityModule);
    }

    /**
     * Each get...Component method below returns a fresh feature component on every call. Callers
     * that need one graph per screen must keep the returned instance.
     */
    @Override
    public MainComponent getMainComponent(MainModule mainModule) {
      return new MainComponentImpl(mainModule);
    }

    @Override
    public CircleFriendsComponent getCircleFriendsComponent(CircleFriendsModule circleFriendsModule) {
      return new CircleFriendsComponentImpl(circleFriendsModule);
    }

    @Override
    public LoginComponent getLoginComponent(LoginModule loginModule) {
      return new LoginComponentImpl(loginModule);
    }

    @Override
    public UserComponent getUserComponent(UserModule userModule) {
      return new UserComponentImpl(userModule);
    }

    @Override
    public MessageComponent getMessageComponent(MessageModule messageModule) {
      return new MessageComponentImpl(messageModule);
    }

    @Override
    public DiscoverComponent getDiscoverComponent(DiscoverModule discoverModule) {
      return new DiscoverComponentImpl(discoverModule);
    }

    @Override
    public EpisodeComponent getEpisodeComponent(EpisodeModule episodeModule) {
      return new EpisodeComponentImpl(episodeModule);
    }

    @Override
    public VideoRecordComponent getVideoRecordComponent(VideoRecordModule videoRecordModule) {
      return new VideoRecordComponentImpl(videoRecordModule);
    }

    @Override
    public AdServiceComponent getAdServiceComponent(AdServiceModule adServiceModule) {
      return new AdServiceComponentImpl(adServiceModule);
    }

    @Override
    public FriendComponent getFriendComponent(FriendModule friendModule) {
      return new FriendComponentImpl(friendModule);
    }

    @Override
    public GroupComponent getGroupComponent(GroupModule groupModule) {
      return new GroupComponentImpl(groupModule);
    }

    @Override
    public AddressBookComponent getAddressBookComponent(AddressBookModule addressBookModule) {
      return new AddressBookComponentImpl(addressBookModule);
    }

    /**
     * The method name ends in "1", as the ActivityComponent interface declares it. Renaming it
     * here alone breaks the override.
     */
    @Override
    public SplashComponent getSplashComponent1(SplashModule splashModule) {
      return new SplashComponentImpl(splashModule);
    }

    @Override
    public ComplaintComponent getComplaintComponent(ComplaintModule complaintModule) {
      return new ComplaintComponentImpl(complaintModule);
    }

    @Override
    public ShopComponent getShopComponent(ShopModule shopModule) {
      return new ShopComponentImpl(shopModule);
    }

    @Override
    public GalleryComponent getGalleryComponent(GalleryModule galleryModule) {
      return new GalleryComponentImpl(galleryModule);
    }

    @Override
    public MatchComponent getMatchComponent(MatchModule matchModule) {
      return new MatchComponentImpl(matchModule);
    }

    @Override
    public AVChatComponent getAVChatComponent(AVChatModule avChatModule) {
      return new AVChatComponentImpl(avChatModule);
    }

    @Override
    public MainBarComponent getMainBarComponent(MainBarModule mainBarModule) {
      return new MainBarComponentImpl(mainBarModule);
    }

    /**
     * Component for the wine bar screens. It supplies presenters, views, DAOs, the repository and
     * UCloudDataStore, and injects members into the listed fragments, activities, presenters and
     * the popup window.
     */
    private final class MainBarComponentImpl implements MainBarComponent {
      private Provider<MainBarPresenter> mainBarPresenterProvider;

      private Provider<BarPeoplePresenter> barPeoplePresenterProvider;

      private Provider<SearchBarPresenter> searchBarPresenterProvider;

      private Provider<MainBarView> provideMainBarViewProvider;

      private Provider<SearchBarView> provideSearchBarViewProvider;

      private Provider<BarPeopleView> provideBarPeopleViewProvider;

      private MembersInjector<MainBarFragment> mainBarFragmentMembersInjector;

      private MembersInjector<BarPeopleActivity> barPeopleActivityMembersInjector;

      private MembersInjector<SearchBarPresenter> searchBarPresenterMembersInjector;

      private MembersInjector<SearchBarActivity> searchBarActivityMembersInjector;

      private MembersInjector<MainBarPresenter> mainBarPresenterMembersInjector;

      /**
       * The UCloudDataStore, DAO and repository providers here belong to this component instance.
       * Two MainBarComponentImpl instances do not share them, even though they share
       * application-level bindings such as DatabaseHelper.
       */
      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private Provider<HotBarFrgmtView> provideHotBarFrgmtViewProvider;

      private Provider<HotBarPresenter> hotBarPresenterProvider;

      private MembersInjector<HotBarFragment> hotBarFragmentMembersInjector;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<BarPeoplePresenter> barPeoplePresenterMembersInjector;

      private MembersInjector<HotBarPresenter> hotBarPresenterMembersInjector;

      private MembersInjector<WineBarPopupWindow> wineBarPopupWindowMembersInjector;

      private MembersInjector<HotBarVipInfoActivity2> hotBarVipInfoActivity2MembersInjector;

      private final MainBarModule mainBarModule;

      private MainBarComponentImpl(MainBarModule mainBarModule) {
        // The module must be stored before initialize() runs, since the providers built there read
        // it. A null module throws NullPointerException here.
        this.mainBarModule = Preconditions.checkNotNull(mainBarModule);
        initialize();
      }

    }
  }
}
