/*
 * Serves as the activity- or service-level Dagger subcomponent, installed with ActivityModule and
 * created through ApplicationComponent.activityComponent, from which each feature area gets its
 * own child subcomponent. Every method is a subcomponent factory: the caller passes that feature's
 * module instance and gets back a child that resolves the feature's bindings plus everything bound
 * at ActivityScope here and at Singleton in the application component. Because the Activity or
 * Service comes from ActivityModule, a feature component created from one instance of this
 * component sees only that activity's or service's objects.
 */
package com.garrivik.nine.di;

import com.melrario.di.AVChatComponent;
import com.melrario.di.AVChatModule;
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

import dagger.Subcomponent;

/**
 * activity or service project component
 */
@ActivityScope
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Each call builds a fresh GroupComponent around the given module, so objects scoped inside it
     * are not shared between two calls.
     */
    GroupComponent getGroupComponent(GroupModule groupModule);

    GalleryComponent getGalleryComponent(GalleryModule galleryModule);

    FriendComponent getFriendComponent(FriendModule friendModule);

    AdServiceComponent getAdServiceComponent(AdServiceModule adServiceModule);

    AddressBookComponent getAddressBookComponent(AddressBookModule addressBookModule);

    DiscoverComponent getDiscoverComponent(DiscoverModule discoverModule);

    EpisodeComponent getEpisodeComponent(EpisodeModule episodeModule);

    CircleFriendsComponent getCircleFriendsComponent(CircleFriendsModule circleFriendsModule);

    MainBarComponent getMainBarComponent(MainBarModule mainBarModule);

    MatchComponent getMatchComponent(MatchModule matchModule);

    VideoRecordComponent getVideoRecordComponent(VideoRecordModule videoRecordModule);

    ComplaintComponent getComplaintComponent(ComplaintModule complaintModule);

    MessageComponent getMessageComponent(MessageModule messageModule);

    /**
     * Callers must use this name, with its trailing digit, to get the splash feature's component;
     * the module passed in supplies its bindings.
     */
    SplashComponent getSplashComponent1(SplashModule splashModule);

    LoginComponent getLoginComponent(LoginModule loginModule);

    /**
     * Like the others, the main feature's component inherits the Activity bound by ActivityModule,
     * so it should be created from the component built for that activity.
     */
    MainComponent getMainComponent(MainModule mainModule);

    ShopComponent getShopComponent(ShopModule shopModule);

    /**
     * The chat subcomponent comes from the melrario package but hangs off this scope like the
     * app's own features.
     */
    AVChatComponent getAVChatComponent(AVChatModule aVChatModule);

    /**
     * The same pattern applies here: one new child per call, built around a module that the caller
     * constructs.
     */
    UserComponent getUserComponent(UserModule userModule);
}
