package com.garrivik.nine.di;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsComponent;
import com.garrivik.nine.biz.circle_friends.ui.BaseCommentListActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDiscussActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_1;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_2;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsShareActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CommentListOfMomentCommentActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListEarlyAllActivity;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity;
import com.garrivik.nine.biz.circle_friends_2.ui.CircleFriendsFragment;
import com.garrivik.nine.biz.face.ui.FaceFragment;
import com.garrivik.nine.biz.face.ui.FaceFragment_MembersInjector;
import com.garrivik.nine.biz.main.di.MainComponent;
import com.garrivik.nine.biz.main.di.MainModule;
import com.garrivik.nine.biz.main.di.MainModule_ProvideMainViewFactory;
import com.garrivik.nine.biz.main.presenter.MainPresenter;
import com.garrivik.nine.biz.main.presenter.MainPresenter_Factory;
import com.garrivik.nine.biz.main.presenter.MainPresenter_MembersInjector;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.main.ui.MainActivity_MembersInjector;
import com.garrivik.nine.biz.main.view.MainView;
import com.garrivik.nine.biz.splash.ui.SplashActivity;
import com.garrivik.nine.biz.splash.ui.SplashActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment;
import com.garrivik.nine.data.di.ModuleData;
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
import com.garrivik.nine.data.local.dao.NewFriendDao;
import com.garrivik.nine.data.local.dao.NewFriendDao_Factory;
import com.garrivik.nine.data.local.dao.NewFriendDao_MembersInjector;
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
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.GroupRepository_Factory;
import com.garrivik.nine.data.repository.GroupRepository_MembersInjector;
import com.garrivik.nine.data.repository.NewFriendRepository;
import com.garrivik.nine.data.repository.NewFriendRepository_Factory;
import com.garrivik.nine.data.repository.NewFriendRepository_MembersInjector;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.data.repository.UserRepository_Factory;
import com.garrivik.nine.data.repository.UserRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These application-level providers are shared by every nested component through
   * DaggerApplicationComponent.this, so all screens see the same provider objects.
   */
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;
  private Provider<UserStorage> provideUserStorageProvider;
  private Provider<LoginService> provideLoginServiceProvider;
  private Provider<UserService> provideUserServiceProvider;
  private Provider<GroupService> provideGroupServiceProvider;
  private Provider<DiscoverService> provideDiscoverServiceProvider;
  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Holds one members injector per screen in the circle friends area. Types that declare no
     * injected fields use the shared no-op injector instead of a field.
     */
    private final class CircleFriendsComponentImpl implements CircleFriendsComponent {
      private MembersInjector<CircleFriendsFragment> circleFriendsFragmentMembersInjector;

      private MembersInjector<CircleFriendsFragment_1> circleFriendsFragment_1MembersInjector;

      private MembersInjector<CircleFriendsFragment_2> circleFriendsFragment_2MembersInjector;

      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;

      private MembersInjector<CircleFriendsTopicDetailsActivity>
          circleFriendsTopicDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsShareActivity> circleFriendsShareActivityMembersInjector;

      private MembersInjector<CircleFriendsLovePageActivity>
          circleFriendsLovePageActivityMembersInjector;

      private MembersInjector<CircleFriendsDiscussActivity>
          circleFriendsDiscussActivityMembersInjector;

      private MembersInjector<NoteListActivity> noteListActivityMembersInjector;

      private MembersInjector<NoteListEarlyAllActivity> noteListEarlyAllActivityMembersInjector;

      private MembersInjector<CircleFriendsDetailsActivity>
          circleFriendsDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsMainFragment> circleFriendsMainFragmentMembersInjector;

      private MembersInjector<PublishCircleFriendsActivity>
          publishCircleFriendsActivityMembersInjector;

      private MembersInjector<BaseCommentListActivity> baseCommentListActivityMembersInjector;

      /**
       * Each inject method delegates to the injector field for its type, so these fields must be
       * assigned before any inject call, or it fails with a NullPointerException.
       */
      @Override
      public void inject(CircleFriendsFragment fragment) {
        circleFriendsFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(CircleFriendsFragment_1 fragment1) {
        circleFriendsFragment_1MembersInjector.injectMembers(fragment1);
      }

      @Override
      public void inject(CircleFriendsFragment_2 fragment2) {
        circleFriendsFragment_2MembersInjector.injectMembers(fragment2);
      }

      @Override
      public void inject(MyUserHomeTab2Fragment fragment) {
        myUserHomeTab2FragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(CircleFriendsTopicActivity activity) {
        // CircleFriendsTopicActivity has no members to inject, so a no-op injector stands in and
        // this call leaves the activity unchanged.
        MembersInjectors.<CircleFriendsTopicActivity>noOp().injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsTopicDetailsActivity activity) {
        circleFriendsTopicDetailsActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsShareActivity activity) {
        circleFriendsShareActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsLovePageActivity activity) {
        circleFriendsLovePageActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsDiscussActivity activity) {
        circleFriendsDiscussActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NoteListActivity activity) {
        noteListActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NoteListEarlyAllActivity activity) {
        noteListEarlyAllActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsDetailsActivity activity) {
        circleFriendsDetailsActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsMainFragment fragment) {
        circleFriendsMainFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(PublishCircleFriendsActivity activity) {
        publishCircleFriendsActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CommentListOfMomentCommentActivity activity) {
        // CommentListOfMomentCommentActivity also has no injected members, so this call has no
        // effect. It is kept so that the inject method still satisfies the interface.
        MembersInjectors.<CommentListOfMomentCommentActivity>noOp().injectMembers(activity);
      }

      /**
       * This injects only the members declared for BaseCommentListActivity. A subclass passed here
       * does not get any fields that only the subclass declares.
       */
      @Override
      public void inject(BaseCommentListActivity activity) {
        baseCommentListActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Builds the object graph for the main screens once, in the constructor. After that, each
     * inject call only runs an injector that is already prepared.
     */
    private final class MainComponentImpl implements MainComponent {
      /**
       * This is the SplashActivity in biz.main.ui, which is a different class from the imported
       * biz.splash.ui SplashActivity, so the fully qualified name is required.
       */
      private MembersInjector<com.garrivik.nine.biz.main.ui.SplashActivity>
          splashActivityMembersInjector;

      private MembersInjector<NewFriendDao> newFriendDaoMembersInjector;

      private Provider<NewFriendDao> newFriendDaoProvider;

      private MembersInjector<NewFriendRepository> newFriendRepositoryMembersInjector;

      private Provider<NewFriendRepository> newFriendRepositoryProvider;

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

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private MembersInjector<MainPresenter> mainPresenterMembersInjector;

      private Provider<MainView> provideMainViewProvider;

      private Provider<MainPresenter> mainPresenterProvider;

      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<FaceFragment> faceFragmentMembersInjector;

      private final MainModule mainModule;

      /**
       * A null module is rejected here by checkNotNull with a NullPointerException, so initialize
       * never runs with a missing MainView source.
       */
      private MainComponentImpl(MainModule mainModuleParam) {
        mainModule = Preconditions.checkNotNull(mainModuleParam);
        initialize();
      }

      /**
       * Order matters here: each create call reads the current value of the provider fields it is
       * given, so a provider must be assigned above every line that passes it on. Moving a line up
       * past its dependency would hand a null provider to the factory. The outer providers read
       * through DaggerApplicationComponent.this must likewise already be set when this component
       * is constructed.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.splashActivityMembersInjector =
            com.garrivik.nine.biz.main.ui.SplashActivity_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider);
        // Each DAO gets its members injected after construction: the factory builds the object,
        // then runs the matching members injector on it with the database helper.
        this.newFriendDaoMembersInjector =
            NewFriendDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        // This factory is not wrapped in any caching provider, so every get builds a new
        // NewFriendDao rather than sharing one instance.
        this.newFriendDaoProvider =
            NewFriendDao_Factory.create(newFriendDaoMembersInjector);
        this.newFriendRepositoryMembersInjector =
            NewFriendRepository_MembersInjector.create(newFriendDaoProvider);
        this.newFriendRepositoryProvider =
            NewFriendRepository_Factory.create(newFriendRepositoryMembersInjector);
        // userDaoProvider is created once and then shared by the user list, group, group member
        // list and repository injectors below, so it has to stay ahead of all of them.
        this.userDaoMembersInjector =
            UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        this.userDaoProvider =
            UserDao_Factory.create(userDaoMembersInjector);
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(
                DaggerApplicationComponent.this.provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider =
            UserListDao_Factory.create(userListDaoMembersInjector);
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(
                DaggerApplicationComponent.this.provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider =
            GroupDao_Factory.create(groupDaoMembersInjector);
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        this.groupListDaoProvider =
            GroupListDao_Factory.create(groupListDaoMembersInjector);
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(
                DaggerApplicationComponent.this.provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        // UCloudHelper_Factory.create is called inline, so this provider is used only by the data
        // store and is not shared with any other binding in this component.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                DaggerApplicationComponent.this.provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The argument order must match the parameter order of
        // GroupRepository_MembersInjector.create. Several arguments are providers of different
        // types, but swapping two of the same type would compile and inject the wrong one.
        this.groupRepositoryMembersInjector =
            GroupRepository_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider,
                userDaoProvider,
                userListDaoProvider,
                DaggerApplicationComponent.this.provideUserServiceProvider,
                DaggerApplicationComponent.this.provideGroupServiceProvider,
                DaggerApplicationComponent.this.provideDiscoverServiceProvider,
                groupDaoProvider,
                groupListDaoProvider,
                groupMemberListDaoProvider,
                uCloudDataStoreProvider);
        this.groupRepositoryProvider =
            GroupRepository_Factory.create(groupRepositoryMembersInjector);
        this.userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider =
            UserRepository_Factory.create(userRepositoryMembersInjector);
        this.mainPresenterMembersInjector =
            MainPresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider,
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                newFriendRepositoryProvider,
                groupRepositoryProvider,
                userRepositoryProvider);
        // The MainView comes from the module instance passed to the constructor, so each
        // MainComponentImpl supplies the view of the screen it was built for.
        this.provideMainViewProvider =
            MainModule_ProvideMainViewFactory.create(mainModule);
        // The presenter takes the view through its factory and its other dependencies through the
        // members injector. Both must be assigned above this line.
        this.mainPresenterProvider =
            MainPresenter_Factory.create(mainPresenterMembersInjector, provideMainViewProvider);
        // MainActivity receives a presenter provider, and because that factory is unscoped, each
        // get returns a fresh presenter bound to this component's view.
        this.mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider, mainPresenterProvider);
        this.faceFragmentMembersInjector =
            FaceFragment_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider);
      }

      /**
       * Only the biz.main.ui SplashActivity is accepted. It gets the user storage and nothing
       * else.
       */
      @Override
      public void inject(com.garrivik.nine.biz.main.ui.SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(FaceFragment fragment) {
        faceFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Setters return the builder, so calls can be chained. Calling a setter a second time replaces
   * the earlier module.
   */
  public static final class Builder {
    private ModuleData moduleData;

    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * moduleData is optional and falls back to a default instance, but applicationModule has no
     * default. Calling build without it throws IllegalStateException naming the module class.
     */
    public ApplicationComponent build() {
      if (moduleData == null) {
        this.moduleData = new ModuleData();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The component reads the modules from this builder, so the checks above guarantee that
      // neither module is null when it is constructed.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Passing null throws a NullPointerException right away. Leave this call out to get the
     * default module instead.
     */
    public Builder moduleData(ModuleData moduleData) {
      this.moduleData = Preconditions.checkNotNull(moduleData);
      return this;
    }

    /**
     * This module must be set before build is called. A null value is rejected here rather than at
     * build time.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
