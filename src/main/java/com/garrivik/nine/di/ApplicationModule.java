/*
 * Supplies the application-wide objects: stored user and device info, location and database
 * helpers, the activity manager, a Handler and the socket client. All of these except the socket
 * client are Singleton, so the application component builds each once and shares it with every
 * activity component below it. Providers that need a Context take it from the graph rather than
 * from the stored Application.
 */
package com.garrivik.nine.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.garrivik.nine.basic_data.ILocalInfo;
import com.garrivik.nine.basic_data.LocalInfo;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.net.MeetSocketClient;
import com.garrivik.nine.data.net.NetConstants;
import com.garrivik.nine.util.ActivityManager;

import dagger.Module;
import dagger.Provides;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Singleton;

/**
 * application module
 */
@Module
public class ApplicationModule {

    private Application app;

    public ApplicationModule(Application app) {
        this.app = app;
    }

    @Singleton
    @Provides
    ActivityManager provideActivityManager() {
        return ActivityManager.getAppManager();
    }

    @Singleton
    @Provides
    ILocalInfo provideLocalInfo(Context context) {
        return new LocalInfo(context);
    }

    @Singleton
    @Provides
    UserStorage provideUserStorage(Context context) {
        return new UserStorage(context);
    }

    @Singleton
    @Provides
    Handler provideHandler() {
        // new Handler() attaches to the Looper of the calling thread, so this singleton is tied to
        // whichever thread first asks for it and fails there if that thread has no Looper.
        return new Handler();
    }

    /**
     * Not scoped, so each injection opens a separate client against the same address.
     */
    @Provides
    MeetSocketClient provideMeetSocketClient() {
        try {
            return new MeetSocketClient(new URI(NetConstants.toLocalHost("ws://socket.example:8282")));
        } catch (URISyntaxException e) {
            // The URI is the code's constant, or this machine's when nine.host is set
            // (NetConstants.toLocalHost); this wrap only turns a checked exception into an unchecked one.
            throw new RuntimeException("Create socket failed!", e);
        }
    }

    @Singleton
    @Provides
    LocationHelper provideLocationHelper(Context context) {
        return new LocationHelper(context);
    }

    @Nullable
    @Singleton
    @Provides
    DatabaseHelper provideDatabaseHelper(Context context, UserStorage userStorage) {
        return new DatabaseHelper(context, "langyabang.db");
    }
}
