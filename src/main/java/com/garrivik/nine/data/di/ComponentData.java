/*
 * Declares the singleton-scoped Dagger component over ModuleData, which exposes the app's network
 * service objects through one provision method per type. Callers get an implementation through
 * DaggerComponentData and read each service from it, while ModuleData holds the logic that builds
 * them.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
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

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ModuleData.class,})
public interface ComponentData {

    CircleFriendsService circleFriendsService();

    LoginService circleLoginService();

    DiscoverService discoverService();

    UserService userService();

    NoteService noteService();

    FriendService friendService();

    GroupService groupService();

    CommonService commonService();

    // The method name starts with a capital letter, the same as its return type, and callers must
    // use it exactly as written.
    RichMomentService RichMomentService();

    UCloudDataStore uCloudDataStore();

    DownLoadService downLoadService();

    SearchService searchService();

    AdService adService();

    // The method is named complaintService but returns ReportService, and ModuleData's
    // provideComplaintService binding backs it.
    ReportService complaintService();

    ShopService shopService();

    EventService eventService();

    GalleryService galleryService();

    MatchService matchService();

    MapService mapService();
}
