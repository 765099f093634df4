/*
 * Fills the three dependency fields of an AVChatActivity from Dagger providers. The constructor,
 * or create, keeps one provider per field. injectMembers then asks each provider for a value and
 * assigns it, while the three static inject methods each set just one field from a provider passed
 * in.
 */
package com.melrario.activity;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.ReportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AVChatActivity_MembersInjector implements MembersInjector<AVChatActivity> {
    private final Provider<UserStorage> userStorageProvider;
    private final Provider<UCloudDataStore> uCloudDataStoreProvider;
    private final Provider<ReportService> reportServiceProvider;

    public AVChatActivity_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<UCloudDataStore> uCloudDataStoreProvider, Provider<ReportService> reportServiceProvider) {
        this.userStorageProvider = userStorageProvider;
        this.uCloudDataStoreProvider = uCloudDataStoreProvider;
        this.reportServiceProvider = reportServiceProvider;
    }


    public static MembersInjector<AVChatActivity> create(Provider<UserStorage> userStorageProvider, Provider<UCloudDataStore> uCloudDataStoreProvider, Provider<ReportService> reportServiceProvider) {
        return new AVChatActivity_MembersInjector(userStorageProvider, uCloudDataStoreProvider, reportServiceProvider);
    }

    @Override
    public void injectMembers(AVChatActivity instance) {
        // A null instance fails here before any provider is asked, so no value is fetched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call to injectMembers calls get once per field, in this order; whether repeated
            // calls yield the same object is up to each provider.
            instance.userStorage = userStorageProvider.get();
            instance.uCloudDataStore = uCloudDataStoreProvider.get();
            instance.reportService = reportServiceProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these helpers do not check for null: with a null instance, Java still
     * runs get and then throws NullPointerException at the assignment.
     */
    public static void injectUserStorage(AVChatActivity instance, Provider<UserStorage> userStorageProvider) {
        instance.userStorage = userStorageProvider.get();
    }

    public static void injectUCloudDataStore(AVChatActivity instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
        instance.uCloudDataStore = uCloudDataStoreProvider.get();
    }

    public static void injectReportService(AVChatActivity instance, Provider<ReportService> reportServiceProvider) {
        instance.reportService = reportServiceProvider.get();
    }
}
