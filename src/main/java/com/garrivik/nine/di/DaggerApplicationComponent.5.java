package com.garrivik.nine.di;

import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.friend.di.FriendComponent;
import com.garrivik.nine.biz.friend.di.FriendModule;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.friend.ui.FriendActivity;
import com.garrivik.nine.biz.friend.ui.FriendFragment;
import com.garrivik.nine.biz.friend.view.AddFriendView;
import com.garrivik.nine.biz.friend.view.FriendView;
import com.garrivik.nine.biz.group.di.GroupComponent;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideEditGroupBriefViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideGroupMemberViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideGroupViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideInviteNewMemberViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideJoinGroupViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideSearchLocationViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideSelectGroupLocationViewFactory;
import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter;
import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.GroupPresenter;
import com.garrivik.nine.biz.group.presenter.GroupPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.GroupPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter;
import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter;
import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter;
import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter;
import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter_MembersInjector;
import com.garrivik.nine.biz.group.ui.EditGroupBriefActivity;
import com.garrivik.nine.biz.group.ui.EditGroupBriefActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.GroupActivity;
import com.garrivik.nine.biz.group.ui.GroupActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.JoinGroupActivity;
import com.garrivik.nine.biz.group.ui.JoinGroupActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.RemoveGroupMemberActivity;
import com.garrivik.nine.biz.group.ui.RemoveGroupMemberActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.SearchLocationActivity;
import com.garrivik.nine.biz.group.ui.SearchLocationActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.SelectGroupLocationActivity;
import com.garrivik.nine.biz.group.ui.SelectGroupLocationActivity_MembersInjector;
import com.garrivik.nine.biz.group.view.EditGroupBriefView;
import com.garrivik.nine.biz.group.view.GroupMemberView;
import com.garrivik.nine.biz.group.view.GroupView;
import com.garrivik.nine.biz.group.view.InviteNewMemberView;
import com.garrivik.nine.biz.group.view.JoinGroupView;
import com.garrivik.nine.biz.group.view.SearchLocationView;
import com.garrivik.nine.biz.group.view.SelectGroupLocationView;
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
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.GroupRepository_Factory;
import com.garrivik.nine.data.repository.GroupRepository_MembersInjector;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.data.repository.UserRepository_Factory;
import com.garrivik.nine.data.repository.UserRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires application-wide providers into activity-level and feature-level components. The eight
 * provider fields below are read by the inner components when they initialize, so they must be
 * assigned before any inner component is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by every component that needs the stored user. The inner components only copy this
   * reference and never replace it.
   */
  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<DiscoverService> provideDiscoverServiceProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * Activity-level component. Its nested feature components read the outer providers directly
   * instead of receiving them as constructor arguments.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Friend feature component. It keeps its own UserDao and UserRepository wiring, separate from
     * the group component's.
     */
    private final class FriendComponentImpl implements FriendComponent {
      private final FriendModule friendModule;

      private Provider<AddFriendView> provideAddFriendViewProvider;

      private MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector;

      private Provider<AddFriendPresenter> addFriendPresenterProvider;

      private Provider<FriendView> provideFriendViewProvider;

      private MembersInjector<FriendPresenter> friendPresenterMembersInjector;

      private Provider<FriendPresenter> friendPresenterProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<FriendActivity> friendActivityMembersInjector;

      private MembersInjector<FriendFragment> friendFragmentMembersInjector;

      private MembersInjector<AddFriendActivity> addFriendActivityMembersInjector;

      /**
       * The module is null-checked before initialize() runs, so a missing module fails here and
       * not later inside a view provider.
       */
      private FriendComponentImpl(FriendModule friendModule) {
        this.friendModule = Preconditions.checkNotNull(friendModule);
        initialize();
      }
    }

    /**
     * Group feature component. It builds the whole DAO, repository and presenter graph used by the
     * group screens from the outer providers plus one GroupModule.
     */
    private final class GroupComponentImpl implements GroupComponent {
      /**
       * The only source of the view objects handed to each group presenter. Every
       * GroupModule_Provide*ViewFactory below is created from this instance.
       */
      private final GroupModule groupModule;

      private Provider<GroupView> provideGroupViewProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private MembersInjector<GroupPresenter> groupPresenterMembersInjector;

      private Provider<GroupPresenter> groupPresenterProvider;

      private MembersInjector<GroupActivity> groupActivityMembersInjector;

      private Provider<SelectGroupLocationView> provideSelectGroupLocationViewProvider;

      private MembersInjector<SelectGroupLocationPresenter>
          selectGroupLocationPresenterMembersInjector;

      private Provider<SelectGroupLocationPresenter> selectGroupLocationPresenterProvider;

      private MembersInjector<SelectGroupLocationActivity>
          selectGroupLocationActivityMembersInjector;

      private Provider<SearchLocationView> provideSearchLocationViewProvider;

      private MembersInjector<SearchLocationPresenter> searchLocationPresenterMembersInjector;

      private Provider<SearchLocationPresenter> searchLocationPresenterProvider;

      private MembersInjector<SearchLocationActivity> searchLocationActivityMembersInjector;

      private Provider<EditGroupBriefView> provideEditGroupBriefViewProvider;

      private MembersInjector<EditGroupBriefPresenter> editGroupBriefPresenterMembersInjector;

      private Provider<EditGroupBriefPresenter> editGroupBriefPresenterProvider;

      private MembersInjector<EditGroupBriefActivity> editGroupBriefActivityMembersInjector;

      private MembersInjector<GroupMemberActivity> groupMemberActivityMembersInjector;

      private MembersInjector<JoinGroupPresenter> joinGroupPresenterMembersInjector;

      private Provider<JoinGroupView> provideJoinGroupViewProvider;

      private Provider<JoinGroupPresenter> joinGroupPresenterProvider;

      private MembersInjector<JoinGroupActivity> joinGroupActivityMembersInjector;

      private MembersInjector<InviteNewMemberPresenter> inviteNewMemberPresenterMembersInjector;

      private Provider<InviteNewMemberView> provideInviteNewMemberViewProvider;

      private Provider<InviteNewMemberPresenter> inviteNewMemberPresenterProvider;

      private MembersInjector<InviteNewMemberActivity> inviteNewMemberActivityMembersInjector;

      private MembersInjector<RemoveGroupMemberPresenter> removeGroupMemberPresenterMembersInjector;

      private Provider<GroupMemberView> provideGroupMemberViewProvider;

      private Provider<RemoveGroupMemberPresenter> removeGroupMemberPresenterProvider;

      private MembersInjector<RemoveGroupMemberActivity> removeGroupMemberActivityMembersInjector;

      /**
       * The module is checked first because initialize() passes groupModule to seven view
       * factories, and a null there would only surface when a view is requested.
       */
      private GroupComponentImpl(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        initialize();
      }

      /**
       * The order of assignments matters. Each create call receives whatever a field holds at that
       * moment, so a field read before it is assigned hands null to the factory. Every dependency
       * is therefore built before its dependents.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // UserDao comes first because the UserListDao, GroupDao and GroupMemberListDao injectors
        // below all take userDaoProvider.
        this.userDaoMembersInjector =
            UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        // The DAO factory wraps its members injector, so the injector must exist before the
        // factory is created.
        this.userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        // Needs both the database helper and userDaoProvider, which was assigned just above.
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
        // Same inputs as UserListDao. Moving this above the userDaoProvider assignment would hand
        // it null.
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        // Takes only the database helper, so its position among the DAOs is free, but it must
        // precede the group repository and the group presenter injectors.
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        // Depends on userDaoProvider, like the other list DAOs.
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        // A new UCloudHelper factory is created here rather than read from a field. Both inputs
        // are ready at this point, so this step only has to precede the group repository and the
        // EditGroupBrief presenter.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The widest consumer in this component, with ten providers. All five DAO providers and
        // the upload store must already be assigned, which is why this comes after every DAO step.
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
        this.groupRepositoryProvider = GroupRepository_Factory.create(groupRepositoryMembersInjector);
        // GroupPresenter takes the repository and also GroupListDao directly, so both must be set
        // before this line.
        this.groupPresenterMembersInjector =
            GroupPresenter_MembersInjector.create(groupRepositoryProvider, groupListDaoProvider);
        // The view provider is created separately from the members injector because the presenter
        // factory takes them as two arguments.
        this.provideGroupViewProvider = GroupModule_ProvideGroupViewFactory.create(groupModule);
        // Every presenter provider here follows the same shape: members injector first, then the
        // view provider from the module. Both must be assigned before this call.
        this.groupPresenterProvider =
            GroupPresenter_Factory.create(groupPresenterMembersInjector, provideGroupViewProvider);
        // Activity injectors come last in each chain because they capture the finished presenter
        // provider.
        this.groupActivityMembersInjector = GroupActivity_MembersInjector.create(groupPresenterProvider);
        // Depends only on outer providers, so it does not rely on the group repository chain
        // above.
        this.selectGroupLocationPresenterMembersInjector =
            SelectGroupLocationPresenter_MembersInjector.create(
                provideCommonServiceProvider, provideLocationHelperProvider);
        this.provideSelectGroupLocationViewProvider =
            GroupModule_ProvideSelectGroupLocationViewFactory.create(groupModule);
        this.selectGroupLocationPresenterProvider =
            SelectGroupLocationPresenter_Factory.create(
                selectGroupLocationPresenterMembersInjector, provideSelectGroupLocationViewProvider);
        this.selectGroupLocationActivityMembersInjector =
            SelectGroupLocationActivity_MembersInjector.create(selectGroupLocationPresenterProvider);
        // The SearchLocation presenter needs only the common service. The location helper goes to
        // the activity instead, on the injector below.
        this.searchLocationPresenterMembersInjector =
            SearchLocationPresenter_MembersInjector.create(provideCommonServiceProvider);
        this.provideSearchLocationViewProvider =
            GroupModule_ProvideSearchLocationViewFactory.create(groupModule);
        this.searchLocationPresenterProvider =
            SearchLocationPresenter_Factory.create(
                searchLocationPresenterMembersInjector, provideSearchLocationViewProvider);
        // Takes two providers, the presenter and the location helper, unlike the other activity
        // injectors here.
        this.searchLocationActivityMembersInjector =
            SearchLocationActivity_MembersInjector.create(
                searchLocationPresenterProvider, provideLocationHelperProvider);
        // Reuses uCloudDataStoreProvider from above, so this must stay after the upload store
        // step.
        this.editGroupBriefPresenterMembersInjector =
            EditGroupBriefPresenter_MembersInjector.create(
                provideGroupServiceProvider, uCloudDataStoreProvider);
        this.provideEditGroupBriefViewProvider =
            GroupModule_ProvideEditGroupBriefViewFactory.create(groupModule);
        this.editGroupBriefPresenterProvider =
            EditGroupBriefPresenter_Factory.create(
                editGroupBriefPresenterMembersInjector, provideEditGroupBriefViewProvider);
        this.editGroupBriefActivityMembersInjector =
            EditGroupBriefActivity_MembersInjector.create(editGroupBriefPresenterProvider);
        // GroupMemberActivity gets only the user storage and no presenter here. Its view provider
        // is used by the RemoveGroupMember presenter further down.
        this.groupMemberActivityMembersInjector =
            GroupMemberActivity_MembersInjector.create(provideUserStorageProvider);
        // Needs groupRepositoryProvider, which is assigned well above.
        this.joinGroupPresenterMembersInjector =
            JoinGroupPresenter_MembersInjector.create(groupRepositoryProvider);
        this.provideJoinGroupViewProvider = GroupModule_ProvideJoinGroupViewFactory.create(groupModule);
        this.joinGroupPresenterProvider =
            JoinGroupPresenter_Factory.create(
                joinGroupPresenterMembersInjector, provideJoinGroupViewProvider);
        this.joinGroupActivityMembersInjector = JoinGroupActivity_MembersInjector.create(joinGroupPresenterProvider);
        // Created late but still before its only consumer here, the InviteNewMember presenter
        // injector. It reuses the same userDaoProvider as the group DAOs.
        this.userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
        // The latest dependency in this chain, so it must stay after both repository providers are
        // assigned.
        this.inviteNewMemberPresenterMembersInjector =
            InviteNewMemberPresenter_MembersInjector.create(
                provideUserStorageProvider, userRepositoryProvider, groupRepositoryProvider);
        this.provideInviteNewMemberViewProvider =
            GroupModule_ProvideInviteNewMemberViewFactory.create(groupModule);
        this.inviteNewMemberPresenterProvider =
            InviteNewMemberPresenter_Factory.create(
                inviteNewMemberPresenterMembersInjector, provideInviteNewMemberViewProvider);
        this.inviteNewMemberActivityMembersInjector =
            InviteNewMemberActivity_MembersInjector.create(inviteNewMemberPresenterProvider);
        this.removeGroupMemberPresenterMembersInjector =
            RemoveGroupMemberPresenter_MembersInjector.create(groupRepositoryProvider);
        // Built from the module's group member view factory, which serves as the view for the
        // remove-member presenter.
        this.provideGroupMemberViewProvider =
            GroupModule_ProvideGroupMemberViewFactory.create(groupModule);
        this.removeGroupMemberPresenterProvider =
            RemoveGroupMemberPresenter_Factory.create(
                removeGroupMemberPresenterMembersInjector, provideGroupMemberViewProvider);
        this.removeGroupMemberActivityMembersInjector =
            RemoveGroupMemberActivity_MembersInjector.create(removeGroupMemberPresenterProvider);
      }

      /**
       * Each inject method only delegates to an injector assigned in initialize(). Adding a new
       * activity type needs both a field assignment there and an override here, or the call fails
       * with a null injector.
       */
      @Override
      public void inject(GroupActivity groupActivity) {
        groupActivityMembersInjector.injectMembers(groupActivity);
      }

      @Override
      public void inject(SelectGroupLocationActivity selectGroupLocationActivity) {
        selectGroupLocationActivityMembersInjector.injectMembers(selectGroupLocationActivity);
      }

      @Override
      public void inject(SearchLocationActivity searchLocationActivity) {
        searchLocationActivityMembersInjector.injectMembers(searchLocationActivity);
      }

      @Override
      public void inject(EditGroupBriefActivity editGroupBriefActivity) {
        editGroupBriefActivityMembersInjector.injectMembers(editGroupBriefActivity);
      }

      /**
       * This injector sets only the user storage on the activity.
       */
      @Override
      public void inject(GroupMemberActivity groupMemberActivity) {
        groupMemberActivityMembersInjector.injectMembers(groupMemberActivity);
      }

      @Override
      public void inject(JoinGroupActivity joinGroupActivity) {
        joinGroupActivityMembersInjector.injectMembers(joinGroupActivity);
      }

      @Override
      public void inject(InviteNewMemberActivity inviteNewMemberActivity) {
        inviteNewMemberActivityMembersInjector.injectMembers(inviteNewMemberActivity);
      }

      @Override
      public void inject(RemoveGroupMemberActivity removeGroupMemberActivity) {
        removeGroupMemberActivityMembersInjector.injectMembers(removeGroupMemberActivity);
      }
    }
  }
}
