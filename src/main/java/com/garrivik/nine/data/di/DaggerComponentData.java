/*
 * Implements ComponentData by wiring ModuleData's factories into one dependency chain. Context
 * feeds SharedPreferences, which feeds the session, add-cookies and received-cookies interceptors.
 * Those three, plus the logging interceptor, feed one OkHttpClient, which feeds one Retrofit, and
 * every Retrofit-based service is built from that Retrofit. Every provider except
 * UCloudDataStore's is wrapped in DoubleCheck, so each object is built on the first get() and then
 * reused for the life of this component instance. The Builder supplies the ModuleData,
 * initialize() assigns all providers once at construction, and each interface method reads from
 * its provider.
 */
package com.garrivik.nine.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.interceptor.AddCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.ReceivedCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.SessionInterceptor;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.DownLoadService;
import com.garrivik.nine.data.net.service.EventService;
import com.garrivik.nine.data.net.service.FriendService;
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
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerComponentData implements ComponentData {
    /**
     * This is the root of the chain: SharedPreferences depends on it, and through
     * SharedPreferences so do the interceptors, the client, Retrofit and the services.
     */
    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SessionInterceptor> provideSessionInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<AddCookiesInterceptor> provideAddCookiesInterceptorProvider;

    private Provider<ReceivedCookiesInterceptor> provideReceivedCookiesInterceptorProvider;

    /**
     * Only the Retrofit provider consumes this client, so every Retrofit-built service reaches the
     * network through this one cached client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Holds one cached Retrofit, which every provideXxxServiceProvider below passes to its
     * ModuleData method.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<CircleFriendsService> provideCircleFriendsServiceProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    private Provider<DiscoverService> provideDiscoverServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<NoteService> provideNoteServiceProvider;

    private Provider<FriendService> provideFriendServiceProvider;

    private Provider<GroupService> provideGroupServiceProvider;

    private Provider<CommonService> provideCommonServiceProvider;

    private Provider<RichMomentService> provideRichMomentServiceProvider;

    /**
     * Fills UCloudDataStore's fields with a UCloudHelper from its factory and with the
     * RichMomentService provider; only uCloudDataStoreProvider uses it.
     */
    private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

    /**
     * Unlike the other providers, this one is not wrapped in DoubleCheck, so this component adds
     * no caching for UCloudDataStore.
     */
    private Provider<UCloudDataStore> uCloudDataStoreProvider;

    private Provider<DownLoadService> provideDownLoadServiceProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    private Provider<AdService> provideAdServiceProvider;

    private Provider<ReportService> provideComplaintServiceProvider;

    private Provider<ShopService> provideShopServiceProvider;

    private Provider<EventService> provideEventServiceProvider;

    private Provider<GalleryService> provideGalleryServiceProvider;

    private Provider<MatchService> provideMatchServiceProvider;

    private Provider<MapService> provideMapServiceProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(), which ensures a
     * non-null ModuleData before initialize() runs.
     */
    private DaggerComponentData(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shorthand for builder().build(), which uses a default ModuleData made with its no-argument
     * constructor.
     */
    public static ComponentData create() {
        return builder().build();
    }

    /**
     * Assigns every provider field exactly once, and the order is required. Each create() call
     * captures the current value of the fields passed to it, so a provider must be assigned before
     * any line that hands it on. For example, moving the Retrofit assignment below the service
     * assignments would give them a null provider, and their first get() would throw. No service
     * object is built here; only the provider graph is set up.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck.provider memoizes: the first get() runs the factory under a lock, and later
        // calls return the same instance. So the Context is taken from ModuleData only once.
        this.provideContextProvider =
                DoubleCheck.provider(ModuleData_ProvideContextFactory.create(builder.moduleData));

        // Uses the Context provider assigned just above; the preferences object is built once and
        // then shared.
        this.provideSharedPreferencesProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideSharedPreferencesFactory.create(
                                builder.moduleData, provideContextProvider));

        // The session, add-cookies and received-cookies interceptors all receive this same
        // SharedPreferences provider, so they see one cached preferences object.
        this.provideSessionInterceptorProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideSessionInterceptorFactory.create(
                                builder.moduleData, provideSharedPreferencesProvider));

        // The logging interceptor takes nothing from the graph, only the module.
        this.provideHttpLoggingInterceptorProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideHttpLoggingInterceptorFactory.create(builder.moduleData));

        this.provideAddCookiesInterceptorProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideAddCookiesInterceptorFactory.create(
                                builder.moduleData, provideSharedPreferencesProvider));

        this.provideReceivedCookiesInterceptorProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideReceivedCookiesInterceptorFactory.create(
                                builder.moduleData, provideSharedPreferencesProvider));

        // The client's factory receives all four interceptor providers, so resolving the client
        // can in turn resolve the interceptors, SharedPreferences and Context on demand.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideOkHttpClientFactory.create(
                                builder.moduleData,
                                provideSessionInterceptorProvider,
                                provideHttpLoggingInterceptorProvider,
                                provideAddCookiesInterceptorProvider,
                                provideReceivedCookiesInterceptorProvider));

        // Retrofit depends only on the client. Because both are memoized, every service below is
        // built from the same Retrofit and OkHttpClient objects.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideRetrofitFactory.create(
                                builder.moduleData, provideOkHttpClientProvider));

        // Each service provider from here down follows the same pattern: the module method is
        // applied to the shared Retrofit, and DoubleCheck caches the result. For example, the
        // first circleFriendsService() call resolves Retrofit and everything beneath it, then
        // builds the service. A later discoverService() call reuses that Retrofit and builds only
        // the DiscoverService.
        this.provideCircleFriendsServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideCircleFriendsServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideLoginServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideLoginServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideDiscoverServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideDiscoverServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideUserServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideUserServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideNoteServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideNoteServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideFriendServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideFriendServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideGroupServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideGroupServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideCommonServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideCommonServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        // This assignment must stay above the UCloudDataStore members injector, which takes this
        // provider.
        this.provideRichMomentServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideRichMomentServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        // UCloudHelper comes straight from its own factory rather than from a field of this class,
        // and this class wraps it in no DoubleCheck.
        this.uCloudDataStoreMembersInjector =
                UCloudDataStore_MembersInjector.create(
                        UCloudHelper_Factory.create(), provideRichMomentServiceProvider);

        // Built from the members injector, so each UCloudDataStore gets its UCloudHelper and
        // RichMomentService fields filled after construction.
        this.uCloudDataStoreProvider =
                UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        this.provideDownLoadServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideDownLoadServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideSearchServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideSearchServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideAdServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideAdServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        // Although the complaint factory is named for complaints, it yields ReportService, which
        // matches complaintService() in ComponentData.
        this.provideComplaintServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideComplaintServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideShopServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideShopServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideEventServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideEventServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideGalleryServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideGalleryServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideMatchServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideMatchServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));

        this.provideMapServiceProvider =
                DoubleCheck.provider(
                        ModuleData_ProvideMapServiceFactory.create(
                                builder.moduleData, provideRetrofitProvider));
    }

    /**
     * Each accessor delegates to its memoized provider, so the first call to any of them may
     * construct the shared HTTP stack.
     */
    @Override
    public CircleFriendsService circleFriendsService() {
        return provideCircleFriendsServiceProvider.get();
    }

    @Override
    public LoginService circleLoginService() {
        return provideLoginServiceProvider.get();
    }

    @Override
    public DiscoverService discoverService() {
        return provideDiscoverServiceProvider.get();
    }

    @Override
    public UserService userService() {
        return provideUserServiceProvider.get();
    }

    @Override
    public NoteService noteService() {
        return provideNoteServiceProvider.get();
    }

    @Override
    public FriendService friendService() {
        return provideFriendServiceProvider.get();
    }

    @Override
    public GroupService groupService() {
        return provideGroupServiceProvider.get();
    }

    @Override
    public CommonService commonService() {
        return provideCommonServiceProvider.get();
    }

    @Override
    public RichMomentService RichMomentService() {
        return provideRichMomentServiceProvider.get();
    }

    /**
     * This is the only accessor whose provider lacks DoubleCheck, so whether repeated calls return
     * one object depends on UCloudDataStore_Factory.
     */
    @Override
    public UCloudDataStore uCloudDataStore() {
        return uCloudDataStoreProvider.get();
    }

    @Override
    public DownLoadService downLoadService() {
        return provideDownLoadServiceProvider.get();
    }

    @Override
    public SearchService searchService() {
        return provideSearchServiceProvider.get();
    }

    @Override
    public AdService adService() {
        return provideAdServiceProvider.get();
    }

    @Override
    public ReportService complaintService() {
        return provideComplaintServiceProvider.get();
    }

    @Override
    public ShopService shopService() {
        return provideShopServiceProvider.get();
    }

    @Override
    public EventService eventService() {
        return provideEventServiceProvider.get();
    }

    @Override
    public GalleryService galleryService() {
        return provideGalleryServiceProvider.get();
    }

    @Override
    public MatchService matchService() {
        return provideMatchServiceProvider.get();
    }

    @Override
    public MapService mapService() {
        return provideMapServiceProvider.get();
    }

    /**
     * Holds the only configurable input, the ModuleData; every other dependency is derived from
     * it.
     */
    public static final class Builder {
        private ModuleData moduleData;

        private Builder() {
        }

        /**
         * Falls back to a new ModuleData when none was set, so builder().build() and create()
         * behave the same.
         */
        public ComponentData build() {
            if (moduleData == null) {
                this.moduleData = new ModuleData();
            }
            return new DaggerComponentData(this);
        }

        /**
         * Rejects null at once with a NullPointerException from checkNotNull, instead of letting
         * build() put in a default. If this method is called twice, the last module is kept.
         */
        public Builder moduleData(ModuleData moduleData) {
            this.moduleData = Preconditions.checkNotNull(moduleData);
            return this;
        }
    }
}
