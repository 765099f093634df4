/*
 * Declares one singleton chain for networking. The app Context opens a private SharedPreferences
 * file that backs the cookie and session interceptors. Those interceptors go into a single
 * OkHttpClient, which backs a single Retrofit, and every service interface is created from that
 * Retrofit. Since each provider is @Singleton, the chain is built once per component, and all
 * services share the same client, timeouts, cookie store and base URL.
 */
package com.garrivik.nine.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrivik.nine.App;
import com.garrivik.nine.data.net.NetConstants;
import com.garrivik.nine.data.net.file.RichMomentService;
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

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据层 module：Context、Cookie 存储、OkHttpClient、Retrofit 以及各个网络接口
 */
@Module
public class ModuleData {

    @Singleton
    @Provides
    Context provideContext() {
        // The Context is the App singleton, so it lives as long as the process. If
        // App.getInstance() is still null, the factory's null check throws when the Context is
        // first requested.
        return App.getInstance();
    }

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        // cookie 单独一个文件，退出登录时 SPUtils.clear 不会清掉
        return context.getSharedPreferences("cookie", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    SessionInterceptor provideSessionInterceptor(SharedPreferences sharedPreferences) {
        // The same SharedPreferences instance reaches all three interceptors, because the
        // component hands every consumer the one singleton file.
        return new SessionInterceptor(sharedPreferences);
    }

    @Singleton
    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BASIC logs the request line plus the response status, size and duration, with no headers
        // or bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Singleton
    @Provides
    AddCookiesInterceptor provideAddCookiesInterceptor(SharedPreferences sharedPreferences) {
        return new AddCookiesInterceptor(sharedPreferences);
    }

    @Singleton
    @Provides
    ReceivedCookiesInterceptor provideReceivedCookiesInterceptor(SharedPreferences sharedPreferences) {
        return new ReceivedCookiesInterceptor(sharedPreferences);
    }

    /**
     * SessionInterceptor 与两个 Cookie 拦截器共用 "session" 这个键，但它存 String，另两个存 Set<String>，
     * 同时装上会在读取时 ClassCastException，所以只装 Cookie 这一对（保存全部 Set-Cookie）。
     * 设置了系统属性 nine.host 时，每个请求都改发到本机（见 NetConstants.toLocalHost）。
     */
    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(SessionInterceptor sessionInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
                                     AddCookiesInterceptor addCookiesInterceptor, ReceivedCookiesInterceptor receivedCookiesInterceptor) {
        // Connect and read timeouts are each DEFAULT_TIMEOUT seconds. The read timeout applies to
        // every single read, so a download stream that stalls longer than that fails too.
        return new OkHttpClient.Builder()
                .connectTimeout(NetConstants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(NetConstants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    return chain.proceed(request.newBuilder().url(NetConstants.toLocalHost(request.url().toString())).build());
                })
                .addInterceptor(addCookiesInterceptor)
                .addInterceptor(receivedCookiesInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // If the base URL has a path, it must end in a slash, or Retrofit's builder throws
        // IllegalArgumentException. Gson converts the bodies, and the RxJava adapter lets service
        // methods return the Observables that BaseRepository and AdCommonPresenter subscribe to.
        return new Retrofit.Builder()
                .baseUrl(NetConstants.QUABERA_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Each service is a Retrofit proxy created once; sharing one Retrofit, the services also share
     * its client, converter and base URL.
     */
    @Singleton
    @Provides
    CircleFriendsService provideCircleFriendsService(Retrofit retrofit) {
        return retrofit.create(CircleFriendsService.class);
    }

    @Singleton
    @Provides
    LoginService provideLoginService(Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }

    @Singleton
    @Provides
    DiscoverService provideDiscoverService(Retrofit retrofit) {
        return retrofit.create(DiscoverService.class);
    }

    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    NoteService provideNoteService(Retrofit retrofit) {
        return retrofit.create(NoteService.class);
    }

    @Singleton
    @Provides
    FriendService provideFriendService(Retrofit retrofit) {
        return retrofit.create(FriendService.class);
    }

    @Singleton
    @Provides
    GroupService provideGroupService(Retrofit retrofit) {
        return retrofit.create(GroupService.class);
    }

    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Singleton
    @Provides
    RichMomentService provideRichMomentService(Retrofit retrofit) {
        // RichMomentService uses the same Retrofit, so its relative paths resolve against the same
        // base URL and pass through the same interceptors.
        return retrofit.create(RichMomentService.class);
    }

    @Singleton
    @Provides
    DownLoadService provideDownLoadService(Retrofit retrofit) {
        return retrofit.create(DownLoadService.class);
    }

    @Singleton
    @Provides
    SearchService provideSearchService(Retrofit retrofit) {
        return retrofit.create(SearchService.class);
    }

    @Singleton
    @Provides
    AdService provideAdService(Retrofit retrofit) {
        // AdService requests also go through the URL-rewriting and cookie interceptors, since
        // AdService uses the same client.
        return retrofit.create(AdService.class);
    }

    @Singleton
    @Provides
    ReportService provideComplaintService(Retrofit retrofit) {
        return retrofit.create(ReportService.class);
    }

    @Singleton
    @Provides
    ShopService provideShopService(Retrofit retrofit) {
        return retrofit.create(ShopService.class);
    }

    @Singleton
    @Provides
    EventService provideEventService(Retrofit retrofit) {
        return retrofit.create(EventService.class);
    }

    @Singleton
    @Provides
    GalleryService provideGalleryService(Retrofit retrofit) {
        return retrofit.create(GalleryService.class);
    }

    @Singleton
    @Provides
    MatchService provideMatchService(Retrofit retrofit) {
        return retrofit.create(MatchService.class);
    }

    @Singleton
    @Provides
    MapService provideMapService(Retrofit retrofit) {
        return retrofit.create(MapService.class);
    }
}
