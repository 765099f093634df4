package com.garrivik.nine.di;

import android.content.Context;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.di.DiscoverComponent;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideAllVideoViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideDiscoverFragmentViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideDiscoverNewViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideNearbyGroupDetailViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideNearbyGroupListViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideOpenUrlViewFactory;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter;
import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter;
import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter;
import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.ui.AllVideoActivity;
import com.garrivik.nine.biz.discover.ui.AllVideoActivity_MembersInjector;
import com.garrivik.nine.biz.discover.ui.DiscoverFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverFragment_MembersInjector;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment_MembersInjector;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListActivity;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListActivity_MembersInjector;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListFragment;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListFragment_MembersInjector;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity_MembersInjector;
import com.garrivik.nine.biz.discover.view.AllVideoView;
import com.garrivik.nine.biz.discover.view.DiscoverFragmentView;
import com.garrivik.nine.biz.discover.view.DiscoverNewView;
import com.garrivik.nine.biz.discover.view.GroupDetailView;
import com.garrivik.nine.biz.discover.view.OpenUrlView;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter_MembersInjector;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity_MembersInjector;
import com.garrivik.nine.biz.group.view.NearbyGroupListView;
import com.garrivik.nine.biz.message.di.MessageComponent;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter;
import com.garrivik.nine.biz.message.presenter.ChatPresenter;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.message.ui.ChatDetailActivity;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.biz.message.ui.EditGroupNameActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_Factory;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_MembersInjector;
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
import com.garrivik.nine.data.local.dao.GroupMemberListDao;
import com.garrivik.nine.data.local.dao.GroupMemberListDao_Factory;
import com.garrivik.nine.data.local.dao.GroupMemberListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserDao_Factory;
import com.garrivik.nine.data.local.dao.UserDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.local.dao.UserListDao_Factory;
import com.garrivik.nine.data.local.dao.UserListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.VideoIntroDao;
import com.garrivik.nine.data.local.dao.VideoIntroDao_Factory;
import com.garrivik.nine.data.local.dao.VideoIntroDao_MembersInjector;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.AdRepository_Factory;
import com.garrivik.nine.data.repository.AdRepository_MembersInjector;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.DiscoverRepository_Factory;
import com.garrivik.nine.data.repository.DiscoverRepository_MembersInjector;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.GroupRepository_Factory;
import com.garrivik.nine.data.repository.GroupRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The providers held here are read by the nested components when they
 * wire their own graphs, so they must be assigned before any nested component is constructed.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<DiscoverService> provideDiscoverServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * Inner, not static, so it and the components nested in it can read the application-level
   * providers of the enclosing instance directly.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Builds the graph for the discover screens from the application-level providers plus the view
     * providers supplied by the DiscoverModule. Each instance wires its own DAO, repository and
     * presenter providers, so two instances do not share these provider objects.
     */
    private final class DiscoverComponentImpl implements DiscoverComponent {
      private Provider<DiscoverFragmentView> provideDiscoverFragmentViewProvider;

      private MembersInjector<VideoIntroDao> videoIntroDaoMembersInjector;

      private Provider<VideoIntroDao> videoIntroDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector;

      private Provider<DiscoverRepository> discoverRepositoryProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      private MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector;

      private Provider<DiscoverPresenter> discoverPresenterProvider;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

      private Provider<DiscoverNewView> provideDiscoverNewViewProvider;

      private MembersInjector<DiscoverNewPresenter> discoverNewPresenterMembersInjector;

      private Provider<DiscoverNewPresenter> discoverNewPresenterProvider;

      private MembersInjector<DiscoverNewFragment> discoverNewFragmentMembersInjector;

      private Provider<AllVideoView> provideAllVideoViewProvider;

      private MembersInjector<AllVideoPresenter> allVideoPresenterMembersInjector;

      private Provider<AllVideoPresenter> allVideoPresenterProvider;

      private MembersInjector<AllVideoActivity> allVideoActivityMembersInjector;

      private Provider<OpenUrlView> provideOpenUrlViewProvider;

      private MembersInjector<OpenUrlPresenter> openUrlPresenterMembersInjector;

      private Provider<OpenUrlPresenter> openUrlPresenterProvider;

      private MembersInjector<OpenUrlActivity> openUrlActivityMembersInjector;

      private Provider<NearbyGroupListView> provideNearbyGroupListViewProvider;

      private MembersInjector<NearbyGroupListPresenter> nearbyGroupListPresenterMembersInjector;

      private Provider<NearbyGroupListPresenter> nearbyGroupListPresenterProvider;

      private MembersInjector<NearbyGroupListActivity> nearbyGroupListActivityMembersInjector;

      private MembersInjector<NearbyGroupListFragment> nearbyGroupListFragmentMembersInjector;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private Provider<GroupDetailView> provideNearbyGroupDetailViewProvider;

      private MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector;

      private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

      private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;

      private final DiscoverModule discoverModule;

      /**
       * The module is checked for null first, because initialize() passes it to every view factory
       * and a null module would only surface later, when a view is requested.
       */
      private DiscoverComponentImpl(DiscoverModule module) {
        discoverModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The order of the steps is required. Each create(...) call receives the current value of
       * the fields passed to it. A provider assigned further down would therefore be handed over
       * as null. Dependencies always come before the factories that use them: database helper,
       * then the DAOs, then the repositories, then the presenters, then the screen injectors.
       */
      private void initialize() {
        this.provideDiscoverFragmentViewProvider =
            DiscoverModule_ProvideDiscoverFragmentViewFactory.create(discoverModule);
        // Every DAO here takes its database access from the single application-level
        // provideDatabaseHelperProvider.
        this.videoIntroDaoMembersInjector =
            VideoIntroDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.videoIntroDaoProvider = VideoIntroDao_Factory.create(videoIntroDaoMembersInjector);
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        this.userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        // GroupDao also depends on userDaoProvider, so userDaoProvider must already be assigned at
        // this point.
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        // Both the discover and group graphs use the same DiscoverService provider. The repository
        // also needs the video, group-list and group DAO providers, so all three are assigned
        // above this step.
        this.discoverRepositoryMembersInjector =
            DiscoverRepository_MembersInjector.create(
                provideDiscoverServiceProvider,
                videoIntroDaoProvider,
                groupListDaoProvider,
                groupDaoProvider);
        this.discoverRepositoryProvider =
            DiscoverRepository_Factory.create(discoverRepositoryMembersInjector);
        this.adDaoMembersInjector = AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        this.adRepositoryMembersInjector =
            AdRepository_MembersInjector.create(provideAdServiceProvider, adDaoProvider);
        // Unlike the other repositories, AdRepository is built from its members injector together
        // with the application Context provider.
        this.adRepositoryProvider =
            AdRepository_Factory.create(adRepositoryMembersInjector, provideContextProvider);
        // Members injectors must be created before the matching factory. The factory is given the
        // injector so that it can fill a new instance's injected fields after constructing it.
        this.discoverPresenterMembersInjector =
            DiscoverPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, discoverRepositoryProvider, adRepositoryProvider);
        // The presenter's view comes from the DiscoverModule, so each presenter is bound to the
        // view that this component's module supplies.
        this.discoverPresenterProvider =
            DiscoverPresenter_Factory.create(
                discoverPresenterMembersInjector, provideDiscoverFragmentViewProvider);
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);
        this.adCommonPresenterProvider =
            AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        // The fragment takes two presenter providers. Both must exist before this injector is
        // created.
        this.discoverFragmentMembersInjector =
            DiscoverFragment_MembersInjector.create(discoverPresenterProvider, adCommonPresenterProvider);
        this.provideDiscoverNewViewProvider =
            DiscoverModule_ProvideDiscoverNewViewFactory.create(discoverModule);
        // This has the same dependencies as DiscoverPresenter but a separate injector and factory,
        // so the two presenters are configured independently.
        this.discoverNewPresenterMembersInjector =
            DiscoverNewPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, discoverRepositoryProvider, adRepositoryProvider);
        this.discoverNewPresenterProvider =
            DiscoverNewPresenter_Factory.create(
                discoverNewPresenterMembersInjector, provideDiscoverNewViewProvider);
        this.discoverNewFragmentMembersInjector =
            DiscoverNewFragment_MembersInjector.create(
                discoverNewPresenterProvider, adCommonPresenterProvider);
        // Each screen has its own view provider from the module. The remaining screens follow the
        // same pattern: view provider, presenter injector, presenter factory, screen injector.
        this.provideAllVideoViewProvider = DiscoverModule_ProvideAllVideoViewFactory.create(discoverModule);
        this.allVideoPresenterMembersInjector =
            AllVideoPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, discoverRepositoryProvider);
        this.allVideoPresenterProvider =
            AllVideoPresenter_Factory.create(
                allVideoPresenterMembersInjector, provideAllVideoViewProvider);
        this.allVideoActivityMembersInjector =
            AllVideoActivity_MembersInjector.create(allVideoPresenterProvider);
        this.provideOpenUrlViewProvider = DiscoverModule_ProvideOpenUrlViewFactory.create(discoverModule);
        this.openUrlPresenterMembersInjector =
            OpenUrlPresenter_MembersInjector.create(provideDiscoverServiceProvider);
        this.openUrlPresenterProvider =
            OpenUrlPresenter_Factory.create(
                openUrlPresenterMembersInjector, provideOpenUrlViewProvider);
        this.openUrlActivityMembersInjector =
            OpenUrlActivity_MembersInjector.create(openUrlPresenterProvider);
        // UserListDao and GroupMemberListDao both build on userDaoProvider as well as the database
        // helper.
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        // UCloudHelper_Factory.create() takes no dependencies, so it is built inline rather than
        // kept in a field.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // GroupRepository has the widest dependency list. It uses the user storage, the user,
        // group and discover services, four DAOs and the upload data store. Every one of these
        // providers must be assigned above this point.
        this.groupRepositoryMembersInjector =
            GroupRepository_MembersInjector.create(
                provideUserStorageProvider,
                userDaoProvider,
                userListDaoProvider,
                provideUserServiceProvider,
                provideGroupServiceProvider,
                provideDiscoverServiceProvider,
                groupDaoProvider,
                groupListDaoProvider,
                groupMemberListDaoProvider,
                uCloudDataStoreProvider);
        this.groupRepositoryProvider =
            GroupRepository_Factory.create(groupRepositoryMembersInjector);
        this.nearbyGroupListPresenterMembersInjector =
            NearbyGroupListPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, groupRepositoryProvider);
        // The view provider is created after the presenter's members injector, but still before
        // the presenter factory that takes it. That is the only ordering this step needs.
        this.provideNearbyGroupListViewProvider =
            DiscoverModule_ProvideNearbyGroupListViewFactory.create(discoverModule);
        this.nearbyGroupListPresenterProvider =
            NearbyGroupListPresenter_Factory.create(
                nearbyGroupListPresenterMembersInjector, provideNearbyGroupListViewProvider);
        // The activity and the fragment share the same presenter provider, and both also receive
        // user storage.
        this.nearbyGroupListActivityMembersInjector =
            NearbyGroupListActivity_MembersInjector.create(
                nearbyGroupListPresenterProvider, provideUserStorageProvider);
        this.nearbyGroupListFragmentMembersInjector =
            NearbyGroupListFragment_MembersInjector.create(
                nearbyGroupListPresenterProvider, provideUserStorageProvider);
        this.groupDetailPresenterMembersInjector =
            GroupDetailPresenter_MembersInjector.create(
                provideGroupServiceProvider, groupRepositoryProvider);
        // Despite its name, this provider yields the GroupDetailView for the group detail screen.
        this.provideNearbyGroupDetailViewProvider =
            DiscoverModule_ProvideNearbyGroupDetailViewFactory.create(discoverModule);
        this.groupDetailPresenterProvider =
            GroupDetailPresenter_Factory.create(
                groupDetailPresenterMembersInjector, provideNearbyGroupDetailViewProvider);
        // The argument order differs from the other screen injectors: storage comes first, then
        // the presenter provider.
        this.groupDetailActivityMembersInjector =
            GroupDetailActivity_MembersInjector.create(
                provideUserStorageProvider, groupDetailPresenterProvider);
      }

      /**
       * Each inject method only fills the target's injected fields. The target must already exist
       * and must be injected before it uses its presenter.
       */
      @Override
      public void inject(DiscoverFragment fragment) {
        discoverFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(DiscoverNewFragment fragment) {
        discoverNewFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(AllVideoActivity activity) {
        allVideoActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(OpenUrlActivity activity) {
        openUrlActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NearbyGroupListActivity activity) {
        nearbyGroupListActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NearbyGroupListFragment fragment) {
        nearbyGroupListFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(GroupDetailActivity activity) {
        groupDetailActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Holds the wiring slots for the message screens. It keeps its own DAO and repository
     * providers, separate from those of the discover component.
     */
    private final class MessageComponentImpl implements MessageComponent {
      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      private MembersInjector<ChatPresenter> chatPresenterMembersInjector;

      private Provider<ChatPresenter> chatPresenterProvider;

      private MembersInjector<ChatActivity> chatActivityMembersInjector;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<ChatDetailPresenter> chatDetailPresenterMembersInjector;

      private Provider<ChatDetailPresenter> chatDetailPresenterProvider;

      private MembersInjector<ChatDetailActivity> chatDetailActivityMembersInjector;

      private MembersInjector<EditGroupNamePresenter> editGroupNamePresenterMembersInjector;

      private Provider<EditGroupNamePresenter> editGroupNamePresenterProvider;

      private MembersInjector<EditGroupNameActivity> editGroupNameActivityMembersInjector;

      private MembersInjector<ChatForwardPresenter> chatForwardPresenterMembersInjector;

      private Provider<ChatForwardPresenter> chatForwardPresenterProvider;

      private MembersInjector<ChatForwardActivity> chatForwardActivityMembersInjector;
    }
  }
}
