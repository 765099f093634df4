package com.garrivik.nine.di;

import android.content.Context;
import android.os.Handler;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.gallery.di.GalleryComponent;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideCommentListOfGalleryCommentViewFactory;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideEditGalleryAuthorViewFactory;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideGalleryDetailsViewFactory;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideGalleryListViewFactory;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter;
import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.CommentListOfGalleryCommentActivity;
import com.garrivik.nine.biz.gallery.ui.CommentListOfGalleryCommentActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.EditGalleryAuthorActivity;
import com.garrivik.nine.biz.gallery.ui.EditGalleryAuthorActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.GalleryDetailsActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryDetailsActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.GalleryListFragment;
import com.garrivik.nine.biz.gallery.ui.GalleryListFragment_MembersInjector;
import com.garrivik.nine.biz.gallery.view.CommentListOfGalleryCommentView;
import com.garrivik.nine.biz.gallery.view.EditGalleryAuthorView;
import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;
import com.garrivik.nine.biz.gallery.view.GalleryListView;
import com.garrivik.nine.biz.match.di.MatchComponent;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.di.MatchModule_ProvideMatchRoomViewFactory;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter_MembersInjector;
import com.garrivik.nine.biz.match.presenter.MatchFriendPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter_Factory;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter_MembersInjector;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter_MembersInjector;
import com.garrivik.nine.biz.match.presenter.SeekPresenter;
import com.garrivik.nine.biz.match.presenter.SeekPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.SeekPresenter_MembersInjector;
import com.garrivik.nine.biz.match.ui.AddWineInformationActivity;
import com.garrivik.nine.biz.match.ui.AddWineInformationActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchFriendActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchFriendRuleActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendRuleActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchRuleDetailActivity;
import com.garrivik.nine.biz.match.ui.SeekFragment;
import com.garrivik.nine.biz.match.ui.SeekFragment_MembersInjector;
import com.garrivik.nine.biz.match.view.MatchRoomView;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache_Factory;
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
import com.garrivik.nine.data.net.MeetSocketClient;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.data.repository.CircleFriendsRepository_Factory;
import com.garrivik.nine.data.repository.CircleFriendsRepository_MembersInjector;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.GroupRepository_Factory;
import com.garrivik.nine.data.repository.GroupRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are read directly by the nested subcomponent classes, so
 * they must be assigned before any subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;
  private Provider<Handler> provideHandlerProvider;
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;
  private Provider<UserStorage> provideUserStorageProvider;
  private Provider<UserService> provideUserServiceProvider;
  private Provider<CircleFriendsService> provideCircleFriendsServiceProvider;
  private Provider<MatchService> provideMatchServiceProvider;
  private Provider<GroupService> provideGroupServiceProvider;
  private Provider<DiscoverService> provideDiscoverServiceProvider;
  private Provider<GalleryService> provideGalleryServiceProvider;
  private Provider<MeetSocketClient> provideMeetSocketClientProvider;
  private Provider<RichMomentService> provideRichMomentServiceProvider;

  /**
   * Nested inner class, so it can reach the outer providers. Feature subcomponents hang below it
   * and share the outer providers without copying them.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Subcomponent for the match screens. All its bindings are built once in initialize and reused
     * by each inject call.
     */
    private final class MatchComponentImpl implements MatchComponent {
      private MembersInjector<MatchFriendRulePresenter> matchFriendRulePresenterMembersInjector;

      private Provider<MatchFriendRulePresenter> matchFriendRulePresenterProvider;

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

      private MembersInjector<AddWineInformationPresenter> addWineInformationPresenterMembersInjector;

      private Provider<AddWineInformationPresenter> addWineInformationPresenterProvider;

      private MembersInjector<SeekPresenter> seekPresenterMembersInjector;

      private Provider<SeekPresenter> seekPresenterProvider;

      private MembersInjector<MatchRoomPresenter> matchRoomPresenterMembersInjector;

      private Provider<MatchRoomView> provideMatchRoomViewProvider;

      private Provider<MatchRoomPresenter> matchRoomPresenterProvider;

      private MembersInjector<MatchFriendRuleActivity> matchFriendRuleActivityMembersInjector;

      private MembersInjector<MatchFriendActivity> matchFriendActivityMembersInjector;

      private MembersInjector<AddWineInformationActivity> addWineInformationActivityMembersInjector;

      private MembersInjector<SeekFragment> seekFragmentMembersInjector;

      private MembersInjector<MatchRoomActivity> matchRoomActivityMembersInjector;

      private final MatchModule matchModule;

      /**
       * Order matters here. Each create call receives the provider or injector object that the
       * field holds at that moment. A field that is read before its own assignment passes null
       * into the factory. For example, groupRepositoryMembersInjector needs userDaoProvider,
       * userListDaoProvider, groupDaoProvider, groupListDaoProvider, groupMemberListDaoProvider
       * and uCloudDataStoreProvider. All six must already be assigned above it.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.matchFriendRulePresenterMembersInjector =
            MatchFriendRulePresenter_MembersInjector.create(
                provideMatchServiceProvider,
                provideUserServiceProvider,
                provideUserStorageProvider);

        this.matchFriendRulePresenterProvider =
            MatchFriendRulePresenter_Factory.create(matchFriendRulePresenterMembersInjector);

        this.matchFriendRuleActivityMembersInjector =
            MatchFriendRuleActivity_MembersInjector.create(
                matchFriendRulePresenterProvider,
                provideUserStorageProvider);

        // MatchFriendPresenter_Factory.create() takes no arguments, so that presenter gets nothing
        // injected into it.
        this.matchFriendActivityMembersInjector =
            MatchFriendActivity_MembersInjector.create(
                provideMeetSocketClientProvider,
                MatchFriendPresenter_Factory.create());

        // The user DAO comes first because the user list, group and group member DAOs all take
        // userDaoProvider.
        this.userDaoMembersInjector =
            UserDao_MembersInjector.create(provideDatabaseHelperProvider);

        // These factories are not wrapped in a caching provider. Each get() can therefore yield a
        // separate DAO, rather than one instance shared by its users.
        this.userDaoProvider =
            UserDao_Factory.create(userDaoMembersInjector);

        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(
                provideDatabaseHelperProvider,
                userDaoProvider);

        this.userListDaoProvider =
            UserListDao_Factory.create(userListDaoMembersInjector);

        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(
                provideDatabaseHelperProvider,
                userDaoProvider);

        this.groupDaoProvider =
            GroupDao_Factory.create(groupDaoMembersInjector);

        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.groupListDaoProvider =
            GroupListDao_Factory.create(groupListDaoMembersInjector);

        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(
                provideDatabaseHelperProvider,
                userDaoProvider);

        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);

        // UCloudDataStore is wired on its own here and again in GalleryComponentImpl. The two
        // subcomponents do not share one provider chain.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // The arguments are matched by position to the injector's parameter list. Reordering two
        // providers of the same type, such as the DAOs, would still compile but would inject the
        // wrong object.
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

        // Reuses the groupRepositoryProvider and uCloudDataStoreProvider built above, so those two
        // must stay earlier in this method.
        this.addWineInformationPresenterMembersInjector =
            AddWineInformationPresenter_MembersInjector.create(
                provideMatchServiceProvider,
                provideUserServiceProvider,
                provideUserStorageProvider,
                groupRepositoryProvider,
                uCloudDataStoreProvider);

        this.addWineInformationPresenterProvider =
            AddWineInformationPresenter_Factory.create(addWineInformationPresenterMembersInjector);

        this.addWineInformationActivityMembersInjector =
            AddWineInformationActivity_MembersInjector.create(addWineInformationPresenterProvider);

        this.seekPresenterMembersInjector =
            SeekPresenter_MembersInjector.create(
                provideMeetSocketClientProvider,
                provideUserStorageProvider);

        this.seekPresenterProvider =
            SeekPresenter_Factory.create(seekPresenterMembersInjector);

        this.seekFragmentMembersInjector =
            SeekFragment_MembersInjector.create(seekPresenterProvider);

        this.matchRoomPresenterMembersInjector =
            MatchRoomPresenter_MembersInjector.create(
                provideMatchServiceProvider,
                provideUserServiceProvider,
                provideUserStorageProvider,
                groupRepositoryProvider);

        // The MatchRoomView handed to the presenter is whatever matchModule supplies. The
        // presenter gets no view of its own.
        this.provideMatchRoomViewProvider =
            MatchModule_ProvideMatchRoomViewFactory.create(matchModule);

        // The view is passed through the factory next to the members injector. This means it
        // arrives when the presenter is constructed, not when its fields are filled.
        this.matchRoomPresenterProvider =
            MatchRoomPresenter_Factory.create(
                matchRoomPresenterMembersInjector,
                provideMatchRoomViewProvider);

        this.matchRoomActivityMembersInjector =
            MatchRoomActivity_MembersInjector.create(matchRoomPresenterProvider);
      }

      /**
       * Each inject call fills the annotated fields of the given instance from the providers wired
       * above. It is meant to be called once the object exists and before those fields are used.
       */
      @Override
      public void inject(MatchFriendRuleActivity activity) {
        matchFriendRuleActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MatchFriendActivity activity) {
        matchFriendActivityMembersInjector.injectMembers(activity);
      }

      /**
       * MatchRuleDetailActivity has nothing to inject. The no-op injector keeps the method
       * callable without a field for it.
       */
      @Override
      public void inject(MatchRuleDetailActivity activity) {
        MembersInjectors.<MatchRuleDetailActivity>noOp().injectMembers(activity);
      }

      @Override
      public void inject(AddWineInformationActivity activity) {
        addWineInformationActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(SeekFragment fragment) {
        seekFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MatchRoomActivity activity) {
        matchRoomActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Subcomponent for the gallery screens. Like the match one, it builds all bindings once in its
     * constructor.
     */
    private final class GalleryComponentImpl implements GalleryComponent {
      private MembersInjector<GalleryListPresenter> galleryListPresenterMembersInjector;

      private Provider<GalleryListView> provideGalleryListViewProvider;

      private Provider<GalleryListPresenter> galleryListPresenterProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;

      private MembersInjector<EditGalleryAuthorPresenter> editGalleryAuthorPresenterMembersInjector;

      private Provider<EditGalleryAuthorView> provideEditGalleryAuthorViewProvider;

      private Provider<EditGalleryAuthorPresenter> editGalleryAuthorPresenterProvider;

      private MembersInjector<GalleryDetailsPresenter> galleryDetailsPresenterMembersInjector;

      private Provider<GalleryDetailsView> provideGalleryDetailsViewProvider;

      private Provider<GalleryDetailsPresenter> galleryDetailsPresenterProvider;

      private MembersInjector<CommentListOfGalleryCommentPresenter>
          commentListOfGalleryCommentPresenterMembersInjector;

      private Provider<CommentListOfGalleryCommentView>
          provideCommentListOfGalleryCommentViewProvider;

      private Provider<CommentListOfGalleryCommentPresenter>
          commentListOfGalleryCommentPresenterProvider;

      private MembersInjector<GalleryListActivity> galleryListActivityMembersInjector;

      private MembersInjector<GalleryListFragment> galleryListFragmentMembersInjector;

      private MembersInjector<EditGalleryAuthorActivity> editGalleryAuthorActivityMembersInjector;

      private MembersInjector<GalleryDetailsActivity> galleryDetailsActivityMembersInjector;

      private MembersInjector<CommentListOfGalleryCommentActivity>
          commentListOfGalleryCommentActivityMembersInjector;

      private final GalleryModule galleryModule;

      /**
       * The module is checked before initialize runs. A null module throws NullPointerException
       * here, so the view factories never receive null.
       */
      private GalleryComponentImpl(GalleryModule galleryModule) {
        this.galleryModule = Preconditions.checkNotNull(galleryModule);
        initialize();
      }

      /**
       * Same ordering rule as in the match subcomponent: every provider must be assigned before
       * the line that passes it on.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.galleryListPresenterMembersInjector =
            GalleryListPresenter_MembersInjector.create(provideGalleryServiceProvider);

        // The list, author, details and comment view providers all read from galleryModule. The
        // presenters therefore get the views held by that one module instance.
        this.provideGalleryListViewProvider =
            GalleryModule_ProvideGalleryListViewFactory.create(galleryModule);

        this.galleryListPresenterProvider =
            GalleryListPresenter_Factory.create(
                galleryListPresenterMembersInjector,
                provideGalleryListViewProvider);

        this.galleryListFragmentMembersInjector =
            GalleryListFragment_MembersInjector.create(
                galleryListPresenterProvider,
                provideUserStorageProvider);

        // A separate UCloudDataStore chain for this subcomponent, with the same inputs as in
        // MatchComponentImpl.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // The cache is passed as a fresh factory, so its lifetime follows how this injector's
        // users call get(). It is not held by the component.
        this.circleFriendsRepositoryMembersInjector =
            CircleFriendsRepository_MembersInjector.create(
                uCloudDataStoreProvider,
                provideCircleFriendsServiceProvider,
                provideGalleryServiceProvider,
                CircleFriendsListCache_Factory.create());

        // The Context goes to the constructor through the factory, while the other dependencies
        // are set as members afterwards.
        this.circleFriendsRepositoryProvider =
            CircleFriendsRepository_Factory.create(
                circleFriendsRepositoryMembersInjector,
                provideContextProvider);

        this.editGalleryAuthorPresenterMembersInjector =
            EditGalleryAuthorPresenter_MembersInjector.create(
                provideGalleryServiceProvider,
                circleFriendsRepositoryProvider);

        this.provideEditGalleryAuthorViewProvider =
            GalleryModule_ProvideEditGalleryAuthorViewFactory.create(galleryModule);

        this.editGalleryAuthorPresenterProvider =
            EditGalleryAuthorPresenter_Factory.create(
                editGalleryAuthorPresenterMembersInjector,
                provideEditGalleryAuthorViewProvider);

        this.editGalleryAuthorActivityMembersInjector =
            EditGalleryAuthorActivity_MembersInjector.create(editGalleryAuthorPresenterProvider);

        this.galleryDetailsPresenterMembersInjector =
            GalleryDetailsPresenter_MembersInjector.create(provideGalleryServiceProvider);

        this.provideGalleryDetailsViewProvider =
            GalleryModule_ProvideGalleryDetailsViewFactory.create(galleryModule);

        this.galleryDetailsPresenterProvider =
            GalleryDetailsPresenter_Factory.create(
                galleryDetailsPresenterMembersInjector,
                provideGalleryDetailsViewProvider);

        // The details screen is the only one here that also gets the root Handler besides the
        // presenter and user storage.
        this.galleryDetailsActivityMembersInjector =
            GalleryDetailsActivity_MembersInjector.create(
                galleryDetailsPresenterProvider,
                provideUserStorageProvider,
                provideHandlerProvider);

        this.commentListOfGalleryCommentPresenterMembersInjector =
            CommentListOfGalleryCommentPresenter_MembersInjector.create(
                provideGalleryServiceProvider);

        this.provideCommentListOfGalleryCommentViewProvider =
            GalleryModule_ProvideCommentListOfGalleryCommentViewFactory.create(galleryModule);

        this.commentListOfGalleryCommentPresenterProvider =
            CommentListOfGalleryCommentPresenter_Factory.create(
                commentListOfGalleryCommentPresenterMembersInjector,
                provideCommentListOfGalleryCommentViewProvider);

        this.commentListOfGalleryCommentActivityMembersInjector =
            CommentListOfGalleryCommentActivity_MembersInjector.create(
                commentListOfGalleryCommentPresenterProvider,
                provideUserStorageProvider);

        // The list activity needs only user storage. Its presenter is injected into
        // GalleryListFragment instead.
        this.galleryListActivityMembersInjector =
            GalleryListActivity_MembersInjector.create(provideUserStorageProvider);
      }
    }
  }
}
