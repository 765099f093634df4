package com.garrivik.nine.di;

import com.melrario.activity.AVChatActivity;
import com.melrario.activity.AVChatActivity_MembersInjector;
import com.melrario.di.AVChatComponent;
import com.melrario.di.AVChatModule;
import com.melrario.teamavchat.activity.TeamAVChatActivity;
import com.melrario.teamavchat.activity.TeamAVChatActivity_MembersInjector;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.match.di.MatchComponent;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter;
import com.garrivik.nine.biz.match.presenter.SeekPresenter;
import com.garrivik.nine.biz.match.ui.AddWineInformationActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendRuleActivity;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity;
import com.garrivik.nine.biz.match.ui.SeekFragment;
import com.garrivik.nine.biz.match.view.MatchRoomView;
import com.garrivik.nine.biz.wine_bar.di.MainBarComponent;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideBarPeopleViewFactory;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideHotBarFrgmtViewFactory;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideMainBarViewFactory;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideSearchBarViewFactory;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.BarPeopleActivity;
import com.garrivik.nine.biz.wine_bar.ui.BarPeopleActivity_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.HotBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.HotBarFragment_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.SearchBarActivity;
import com.garrivik.nine.biz.wine_bar.ui.SearchBarActivity_MembersInjector;
import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;
import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;
import com.garrivik.nine.biz.wine_bar.view.MainBarView;
import com.garrivik.nine.biz.wine_bar.view.SearchBarView;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupDao_Factory;
import com.garrivik.nine.data.local.dao.GroupDao_MembersInjector;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.GroupListDao_Factory;
import com.garrivik.nine.data.local.dao.GroupListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.GroupMemberListDao;
import com.garrivik.nine.data.local.dao.GroupMemberListDao_Factory;
import com.garrivik.nine.data.local.dao.GroupMemberListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserDao_Factory;
import com.garrivik.nine.data.local.dao.UserDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.local.dao.UserListDao_Factory;
import com.garrivik.nine.data.local.dao.UserListDao_MembersInjector;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.MapService;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.ReportService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.GroupRepository_Factory;
import com.garrivik.nine.data.repository.GroupRepository_MembersInjector;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.data.repository.UserRepository_Factory;
import com.garrivik.nine.data.repository.UserRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. The ten application-scoped service, storage and database providers
 * declared here are read by every nested subcomponent through DaggerApplicationComponent.this.
 * Nested components therefore share these exact Provider instances rather than building their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These fields are not final, so any code path that reaches a subcomponent's initialize()
     * before they are assigned would wire a null provider. Dagger's create() methods generally
     * reject null with a NullPointerException, so root providers must be assigned before a
     * subcomponent is created.
     */
    private Provider<CircleFriendsService> provideCircleFriendsServiceProvider;
    /**
     * The field name says complaint while the type is ReportService. The AVChat injector receives
     * whatever instance this binding yields.
     */
    private Provider<ReportService> provideComplaintServiceProvider;
    private Provider<DatabaseHelper> provideDatabaseHelperProvider;
    private Provider<DiscoverService> provideDiscoverServiceProvider;
    private Provider<GroupService> provideGroupServiceProvider;
    private Provider<MapService> provideMapServiceProvider;
    private Provider<MatchService> provideMatchServiceProvider;
    private Provider<RichMomentService> provideRichMomentServiceProvider;
    private Provider<UserService> provideUserServiceProvider;
    private Provider<UserStorage> provideUserStorageProvider;

    /**
     * Activity-level subcomponent. It is an inner class, so it can reach the root providers. Each
     * of its own subcomponents is an inner class of it in turn.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Subcomponent for the audio/video chat screens. It builds its own UCloudDataStore,
         * UserDao and UserRepository chain, so these objects are not shared with MainBar or Match.
         */
        private final class AVChatComponentImpl implements AVChatComponent {
            /**
             * The members injectors and providers are assigned once in initialize(), and inject()
             * only reads them. Calling inject() before construction finishes would hit null.
             */
            private MembersInjector<AVChatActivity> aVChatActivityMembersInjector;
            private MembersInjector<TeamAVChatActivity> teamAVChatActivityMembersInjector;
            private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
            private Provider<UCloudDataStore> uCloudDataStoreProvider;
            private MembersInjector<UserDao> userDaoMembersInjector;
            private Provider<UserDao> userDaoProvider;
            private MembersInjector<UserRepository> userRepositoryMembersInjector;
            private Provider<UserRepository> userRepositoryProvider;
            /**
             * Kept for bindings from AVChatModule. None of the providers built in initialize()
             * read it, so the null check in the constructor is its only use here.
             */
            private final AVChatModule aVChatModule;

            private AVChatComponentImpl(AVChatModule module) {
                // checkNotNull fails fast here, at subcomponent creation, rather than later during
                // an injection.
                aVChatModule = Preconditions.checkNotNull(module);
                // Must run after aVChatModule is assigned, because initialize() may build
                // module-backed factories that capture the module reference.
                initialize();
            }

            /**
             * The order matters: each provider is passed into the next create() call, so it must
             * already be assigned. Swapping, for example, the UserDao and UserRepository lines
             * would hand a null provider to UserRepository_MembersInjector.create.
             */
            private void initialize() {
                // UCloudHelper_Factory.create() is passed directly, so the helper's scope is
                // whatever that factory gives. No instance is cached at this level.
                uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(),
                        DaggerApplicationComponent.this.provideRichMomentServiceProvider);
                // The factory wraps the members injector, so each UCloudDataStore it produces is
                // built and then field-injected with the helper and the RichMomentService.
                uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
                // The activity receives providers, not instances. Each injectMembers call pulls a
                // value through them; with UCloudDataStore_Factory that may be a new instance.
                aVChatActivityMembersInjector = AVChatActivity_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
                        uCloudDataStoreProvider, DaggerApplicationComponent.this.provideComplaintServiceProvider);
                userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
                userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
                // The UserRepository chain is built only for TeamAVChatActivity. AVChatActivity
                // does not use it.
                userRepositoryMembersInjector = UserRepository_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
                        userDaoProvider);
                userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
                teamAVChatActivityMembersInjector = TeamAVChatActivity_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
                        userRepositoryProvider, DaggerApplicationComponent.this.provideMatchServiceProvider);
            }

            /**
             * Delegates entirely to the injector built in initialize(). Passing null is left to
             * the generated injector's own null handling.
             */
            @Override
            public void inject(AVChatActivity activity) {
                aVChatActivityMembersInjector.injectMembers(activity);
            }

            @Override
            public void inject(TeamAVChatActivity activity) {
                teamAVChatActivityMembersInjector.injectMembers(activity);
            }
        }

        /**
         * Subcomponent for the bar feature. Its four presenters each get their view from a
         * MainBarModule provides-method, so one subcomponent instance serves one module's views.
         */
        private final class MainBarComponentImpl implements MainBarComponent {
            private MembersInjector<BarPeopleActivity> barPeopleActivityMembersInjector;
            private MembersInjector<BarPeoplePresenter> barPeoplePresenterMembersInjector;
            private Provider<BarPeoplePresenter> barPeoplePresenterProvider;
            private MembersInjector<GroupDao> groupDaoMembersInjector;
            private Provider<GroupDao> groupDaoProvider;
            private MembersInjector<GroupListDao> groupListDaoMembersInjector;
            private Provider<GroupListDao> groupListDaoProvider;
            private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;
            private Provider<GroupMemberListDao> groupMemberListDaoProvider;
            private MembersInjector<GroupRepository> groupRepositoryMembersInjector;
            private Provider<GroupRepository> groupRepositoryProvider;
            private MembersInjector<HotBarFragment> hotBarFragmentMembersInjector;
            private MembersInjector<HotBarPresenter> hotBarPresenterMembersInjector;
            private Provider<HotBarPresenter> hotBarPresenterProvider;
            private MembersInjector<HotBarVipInfoActivity2> hotBarVipInfoActivity2MembersInjector;
            private MembersInjector<MainBarFragment> mainBarFragmentMembersInjector;
            private MembersInjector<MainBarPresenter> mainBarPresenterMembersInjector;
            private Provider<MainBarPresenter> mainBarPresenterProvider;
            private Provider<BarPeopleView> provideBarPeopleViewProvider;
            private Provider<HotBarFrgmtView> provideHotBarFrgmtViewProvider;
            private Provider<MainBarView> provideMainBarViewProvider;
            private Provider<SearchBarView> provideSearchBarViewProvider;
            private MembersInjector<SearchBarActivity> searchBarActivityMembersInjector;
            private MembersInjector<SearchBarPresenter> searchBarPresenterMembersInjector;
            private Provider<SearchBarPresenter> searchBarPresenterProvider;
            private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
            private Provider<UCloudDataStore> uCloudDataStoreProvider;
            private MembersInjector<UserDao> userDaoMembersInjector;
            private Provider<UserDao> userDaoProvider;
            private MembersInjector<UserListDao> userListDaoMembersInjector;
            private Provider<UserListDao> userListDaoProvider;
            private MembersInjector<WineBarPopupWindow> wineBarPopupWindowMembersInjector;
            /**
             * Final and captured by the four MainBarModule_*Factory providers in initialize(). No
             * constructor is shown, so whatever builds this class must assign this field before
             * initialize() runs.
             */
            private final MainBarModule mainBarModule;

            /**
             * Builds the graph in dependency order. UserDao comes first because UserListDao,
             * GroupDao and GroupMemberListDao all take its provider, and GroupRepository needs all
             * of them plus UCloudDataStore.
             */
            private void initialize() {
                // Presenter field injection and view binding are split. The members injector
                // supplies the services, and MainBarPresenter_Factory combines it with the view
                // provider, which is likely a constructor argument.
                mainBarPresenterMembersInjector = MainBarPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideMapServiceProvider,
                        DaggerApplicationComponent.this.provideCircleFriendsServiceProvider,
                        DaggerApplicationComponent.this.provideUserServiceProvider);
                provideMainBarViewProvider = MainBarModule_ProvideMainBarViewFactory.create(mainBarModule);
                mainBarPresenterProvider = MainBarPresenter_Factory.create(mainBarPresenterMembersInjector,
                        provideMainBarViewProvider);
                userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
                userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
                userListDaoMembersInjector = UserListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
                        userDaoProvider);
                userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
                groupDaoMembersInjector = GroupDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
                        userDaoProvider);
                groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
                // Unlike the other group DAOs, GroupListDao gets only the database helper and no
                // UserDao.
                groupListDaoMembersInjector = GroupListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
                groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
                groupMemberListDaoMembersInjector = GroupMemberListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
                        userDaoProvider);
                groupMemberListDaoProvider = GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
                // This UCloudDataStore chain duplicates the one in AVChatComponentImpl. The two
                // subcomponents hold separate providers.
                uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(),
                        DaggerApplicationComponent.this.provideRichMomentServiceProvider);
                uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
                // The argument order must match GroupRepository_MembersInjector.create's parameter
                // order, not the order of the field declarations. Several arguments share service
                // types, so a wrong order can still type-check only where the types coincide;
                // otherwise it fails to compile.
                groupRepositoryMembersInjector = GroupRepository_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
                        userDaoProvider, userListDaoProvider,
                        DaggerApplicationComponent.this.provideUserServiceProvider,
                        DaggerApplicationComponent.this.provideGroupServiceProvider,
                        DaggerApplicationComponent.this.provideDiscoverServiceProvider, groupDaoProvider,
                        groupListDaoProvider, groupMemberListDaoProvider, uCloudDataStoreProvider);
                groupRepositoryProvider = GroupRepository_Factory.create(groupRepositoryMembersInjector);
                // MainBarFragment and WineBarPopupWindow both take mainBarPresenterProvider.
                // Whether they receive the same presenter depends on MainBarPresenter_Factory,
                // which this line does not scope.
                mainBarFragmentMembersInjector = MainBarFragment_MembersInjector.create(mainBarPresenterProvider,
                        DaggerApplicationComponent.this.provideUserStorageProvider, groupRepositoryProvider);
                // HotBarVipInfoActivity2 needs only user storage.
                hotBarVipInfoActivity2MembersInjector = HotBarVipInfoActivity2_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider);
                wineBarPopupWindowMembersInjector = WineBarPopupWindow_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
                        mainBarPresenterProvider);
                hotBarPresenterMembersInjector = HotBarPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideMapServiceProvider,
                        DaggerApplicationComponent.this.provideUserServiceProvider,
                        DaggerApplicationComponent.this.provideCircleFriendsServiceProvider);
                provideHotBarFrgmtViewProvider = MainBarModule_ProvideHotBarFrgmtViewFactory.create(mainBarModule);
                hotBarPresenterProvider = HotBarPresenter_Factory.create(hotBarPresenterMembersInjector,
                        provideHotBarFrgmtViewProvider);
                hotBarFragmentMembersInjector = HotBarFragment_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
                        hotBarPresenterProvider);
                // SearchBarPresenter takes only the map service as a member.
                searchBarPresenterMembersInjector = SearchBarPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideMapServiceProvider);
                provideSearchBarViewProvider = MainBarModule_ProvideSearchBarViewFactory.create(mainBarModule);
                searchBarPresenterProvider = SearchBarPresenter_Factory.create(searchBarPresenterMembersInjector,
                        provideSearchBarViewProvider);
                searchBarActivityMembersInjector = SearchBarActivity_MembersInjector.create(searchBarPresenterProvider);
                barPeoplePresenterMembersInjector = BarPeoplePresenter_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider);
                provideBarPeopleViewProvider = MainBarModule_ProvideBarPeopleViewFactory.create(mainBarModule);
                barPeoplePresenterProvider = BarPeoplePresenter_Factory.create(barPeoplePresenterMembersInjector,
                        provideBarPeopleViewProvider);
                barPeopleActivityMembersInjector = BarPeopleActivity_MembersInjector.create(barPeoplePresenterProvider);
            }

            @Override
            public void inject(MainBarFragment fragment) {
                mainBarFragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void inject(HotBarVipInfoActivity activity) {
                // HotBarVipInfoActivity has no injectable members, so a no-op injector is used and
                // the call does nothing. Adding an @Inject field to it requires regenerating this
                // component.
                MembersInjectors.noOp().injectMembers(activity);
            }

            @Override
            public void inject(HotBarVipInfoActivity2 activity) {
                hotBarVipInfoActivity2MembersInjector.injectMembers(activity);
            }

            @Override
            public void inject(WineBarPopupWindow window) {
                wineBarPopupWindowMembersInjector.injectMembers(window);
            }

            @Override
            public void inject(HotBarFragment fragment) {
                hotBarFragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void inject(SearchBarActivity activity) {
                searchBarActivityMembersInjector.injectMembers(activity);
            }

            @Override
            public void inject(BarPeopleActivity activity) {
                barPeopleActivityMembersInjector.injectMembers(activity);
            }
        }

        /**
         * Subcomponent for the match screens. Its fields mirror MainBar's DAO and repository
         * chain, with match presenters and a MatchRoomView binding from MatchModule.
         */
        private final class MatchComponentImpl implements MatchComponent {
            private MembersInjector<AddWineInformationActivity> addWineInformationActivityMembersInjector;
            private MembersInjector<AddWineInformationPresenter> addWineInformationPresenterMembersInjector;
            private Provider<AddWineInformationPresenter> addWineInformationPresenterProvider;
            private MembersInjector<GroupDao> groupDaoMembersInjector;
            private Provider<GroupDao> groupDaoProvider;
            private MembersInjector<GroupListDao> groupListDaoMembersInjector;
            private Provider<GroupListDao> groupListDaoProvider;
            private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;
            private Provider<GroupMemberListDao> groupMemberListDaoProvider;
            private MembersInjector<GroupRepository> groupRepositoryMembersInjector;
            private Provider<GroupRepository> groupRepositoryProvider;
            private MembersInjector<MatchFriendActivity> matchFriendActivityMembersInjector;
            private MembersInjector<MatchFriendRuleActivity> matchFriendRuleActivityMembersInjector;
            private MembersInjector<MatchFriendRulePresenter> matchFriendRulePresenterMembersInjector;
            private Provider<MatchFriendRulePresenter> matchFriendRulePresenterProvider;
            private MembersInjector<MatchRoomActivity> matchRoomActivityMembersInjector;
            private MembersInjector<MatchRoomPresenter> matchRoomPresenterMembersInjector;
            private Provider<MatchRoomPresenter> matchRoomPresenterProvider;
            private Provider<MatchRoomView> provideMatchRoomViewProvider;
            private MembersInjector<SeekFragment> seekFragmentMembersInjector;
            private MembersInjector<SeekPresenter> seekPresenterMembersInjector;
            private Provider<SeekPresenter> seekPresenterProvider;
            private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
            private Provider<UCloudDataStore> uCloudDataStoreProvider;
            private MembersInjector<UserDao> userDaoMembersInjector;
            private Provider<UserDao> userDaoProvider;
            private MembersInjector<UserListDao> userListDaoMembersInjector;
            private Provider<UserListDao> userListDaoProvider;
            private final MatchModule matchModule;

            private MatchComponentImpl(MatchModule module) {
                // The null check runs before initialize(), so a null module is rejected before any
                // provider that might capture matchModule is built.
                matchModule = Preconditions.checkNotNull(module);
                initialize();
            }
        }
    }
}
