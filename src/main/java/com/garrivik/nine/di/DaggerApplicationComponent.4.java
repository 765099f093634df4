package com.garrivik.nine.di;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.address_book.di.AddressBookComponent;
import com.garrivik.nine.biz.address_book.di.AddressBookModule;
import com.garrivik.nine.biz.address_book.di.AddressBookModule_ProvideApplicationUserHomeViewFactory;
import com.garrivik.nine.biz.address_book.di.AddressBookModule_ProvideNewFriendViewFactory;
import com.garrivik.nine.biz.address_book.di.AddressBookModule_ProvideSearchViewFactory;
import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter;
import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter_Factory;
import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter_MembersInjector;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter_Factory;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter_MembersInjector;
import com.garrivik.nine.biz.address_book.presenter.SearchPresenter;
import com.garrivik.nine.biz.address_book.presenter.SearchPresenter_Factory;
import com.garrivik.nine.biz.address_book.presenter.SearchPresenter_MembersInjector;
import com.garrivik.nine.biz.address_book.ui.ApplicationUserHomeActivity;
import com.garrivik.nine.biz.address_book.ui.ApplicationUserHomeActivity_MembersInjector;
import com.garrivik.nine.biz.address_book.ui.NewFriendActivity;
import com.garrivik.nine.biz.address_book.ui.NewFriendActivity_MembersInjector;
import com.garrivik.nine.biz.address_book.ui.SearchActivity;
import com.garrivik.nine.biz.address_book.ui.SearchActivity_MembersInjector;
import com.garrivik.nine.biz.address_book.view.ApplicationUserHomeView;
import com.garrivik.nine.biz.address_book.view.NewFriendView;
import com.garrivik.nine.biz.address_book.view.SearchView;
import com.garrivik.nine.biz.complaint.di.ComplaintComponent;
import com.garrivik.nine.biz.complaint.di.ComplaintModule;
import com.garrivik.nine.biz.complaint.di.ComplaintModule_ProvideSelectComplaintReasonViewFactory;
import com.garrivik.nine.biz.complaint.presenter.ReportPresenter;
import com.garrivik.nine.biz.complaint.presenter.ReportPresenter_Factory;
import com.garrivik.nine.biz.complaint.presenter.ReportPresenter_MembersInjector;
import com.garrivik.nine.biz.complaint.ui.EditComplaintContentActivity;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.complaint.ui.ReportActivity_MembersInjector;
import com.garrivik.nine.biz.complaint.view.ReportView;
import com.garrivik.nine.biz.gallery.di.GalleryComponent;
import com.garrivik.nine.biz.gallery.ui.CommentListOfGalleryCommentActivity;
import com.garrivik.nine.biz.gallery.ui.EditGalleryAuthorActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryDetailsActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryListFragment;
import com.garrivik.nine.biz.shop.di.ShopComponent;
import com.garrivik.nine.biz.shop.di.ShopModule;
import com.garrivik.nine.biz.shop.di.ShopModule_ProvideGoodsListByRuleViewFactory;
import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter;
import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter_Factory;
import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter_MembersInjector;
import com.garrivik.nine.biz.shop.ui.GoodsListByRuleFragment;
import com.garrivik.nine.biz.shop.ui.GoodsListByRuleFragment_MembersInjector;
import com.garrivik.nine.biz.shop.ui.ShopFragment;
import com.garrivik.nine.biz.shop.view.GoodsListByRuleView;
import com.garrivik.nine.biz.splash.di.SplashComponent;
import com.garrivik.nine.biz.splash.di.SplashModule;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_Factory;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_MembersInjector;
import com.garrivik.nine.biz.splash.ui.LaunchAdActivity;
import com.garrivik.nine.biz.splash.ui.LaunchAdActivity_MembersInjector;
import com.garrivik.nine.biz.splash.ui.SplashActivity;
import com.garrivik.nine.biz.splash.ui.SplashActivity_MembersInjector;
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
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.ReportService;
import com.garrivik.nine.data.net.service.SearchService;
import com.garrivik.nine.data.net.service.ShopService;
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

/*
 * Holds the shared service and storage provider fields, plus the nested
 * component implementations for the gallery, shop, complaint, splash and
 * address book features, each wiring its presenters, views, data access and
 * activities.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These shared providers are read by the nested components only while those components run
   * initialize(). Each one must already be assigned when a nested component is built, because its
   * value at that moment is what gets captured.
   */
  private Provider<UserService> provideUserServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<ShopService> provideShopServiceProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<DiscoverService> provideDiscoverServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<ReportService> provideComplaintServiceProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<AdService> provideAdServiceProvider;

  /**
   * The database helper provider feeds every DAO members injector in the address book and splash
   * components. Replacing it changes where all of those DAOs read and write.
   */
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * Groups the feature components that hang off one activity-level component. Each inner class
   * reaches the outer shared providers directly.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Wires the new friend, search and user home screens. The user and group DAOs and repositories
     * are shared inside this component. Other components that need the same data source build
     * their own chains.
     */
    private final class AddressBookComponentImpl implements AddressBookComponent {
      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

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

      private MembersInjector<NewFriendDao> newFriendDaoMembersInjector;

      private Provider<NewFriendDao> newFriendDaoProvider;

      private MembersInjector<NewFriendRepository> newFriendRepositoryMembersInjector;

      private Provider<NewFriendRepository> newFriendRepositoryProvider;

      private MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector;

      private Provider<NewFriendView> provideNewFriendViewProvider;

      private Provider<NewFriendPresenter> newFriendPresenterProvider;

      private MembersInjector<NewFriendActivity> newFriendActivityMembersInjector;

      private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

      private Provider<SearchView> provideSearchViewProvider;

      private Provider<SearchPresenter> searchPresenterProvider;

      private MembersInjector<SearchActivity> searchActivityMembersInjector;

      private MembersInjector<ApplicationUserHomePresenter> applicationUserHomePresenterMembersInjector;

      private Provider<ApplicationUserHomeView> provideApplicationUserHomeViewProvider;

      private Provider<ApplicationUserHomePresenter> applicationUserHomePresenterProvider;

      private MembersInjector<ApplicationUserHomeActivity> applicationUserHomeActivityMembersInjector;

      /**
       * Kept so the three view providers can ask this module for the view belonging to the screen
       * the component was built for.
       */
      private final AddressBookModule addressBookModule;

      /**
       * A null module fails here with a NullPointerException before any provider is created. The
       * component is then never half built.
       */
      private AddressBookComponentImpl(AddressBookModule addressBookModule) {
        this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
        initialize();
      }

      /**
       * Order matters in this method. Each create call reads provider fields assigned earlier in
       * the same method. Moving a line above the line that assigns its inputs would pass a null
       * provider along, and the failure would only show when something is injected.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The DAO chain starts from the shared database helper. The user DAO must come first,
        // because the user list, group and group member DAOs all take userDaoProvider.
        this.userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        // The user repository combines the remote user service with the local user DAO built just
        // above.
        this.userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
        // The user list DAO needs both the database helper and the user DAO provider, so it is
        // wired after userDaoProvider.
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        // This data store gets its own UCloudHelper factory and the rich moment service. The
        // complaint component builds a separate chain with the same inputs, so changing one does
        // not change the other.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The group repository has the widest set of inputs: user storage, three remote services
        // and five local stores. All nine providers it takes must be assigned above this line.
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
        // The new friend chain depends only on the database helper. It could move within the
        // method, but it must stay before newFriendRepositoryProvider.
        this.newFriendDaoMembersInjector =
            NewFriendDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.newFriendDaoProvider = NewFriendDao_Factory.create(newFriendDaoMembersInjector);
        this.newFriendRepositoryMembersInjector =
            NewFriendRepository_MembersInjector.create(newFriendDaoProvider);
        this.newFriendRepositoryProvider =
            NewFriendRepository_Factory.create(newFriendRepositoryMembersInjector);
        // The presenter receives its repositories through members injection. The view comes
        // separately, through the factory below.
        this.newFriendPresenterMembersInjector =
            NewFriendPresenter_MembersInjector.create(
                userRepositoryProvider, groupRepositoryProvider, newFriendRepositoryProvider);
        // The view comes from the module, so the presenter is tied to the screen whose module
        // built this component.
        this.provideNewFriendViewProvider =
            AddressBookModule_ProvideNewFriendViewFactory.create(addressBookModule);
        // The presenter factory needs both the members injector and the view provider, so both
        // must already be set.
        this.newFriendPresenterProvider =
            NewFriendPresenter_Factory.create(
                newFriendPresenterMembersInjector, provideNewFriendViewProvider);
        // The activity only gets the presenter provider. Everything the presenter needs is reached
        // through it.
        this.newFriendActivityMembersInjector =
            NewFriendActivity_MembersInjector.create(newFriendPresenterProvider);
        // Search needs just the remote search service, not the repositories built above.
        this.searchPresenterMembersInjector =
            SearchPresenter_MembersInjector.create(provideSearchServiceProvider);
        this.provideSearchViewProvider = AddressBookModule_ProvideSearchViewFactory.create(addressBookModule);
        this.searchPresenterProvider =
            SearchPresenter_Factory.create(searchPresenterMembersInjector, provideSearchViewProvider);
        this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchPresenterProvider);
        // The user home presenter reuses the same user and group repository providers as the new
        // friend presenter within this component.
        this.applicationUserHomePresenterMembersInjector =
            ApplicationUserHomePresenter_MembersInjector.create(userRepositoryProvider, groupRepositoryProvider);
        this.provideApplicationUserHomeViewProvider =
            AddressBookModule_ProvideApplicationUserHomeViewFactory.create(addressBookModule);
        this.applicationUserHomePresenterProvider =
            ApplicationUserHomePresenter_Factory.create(
                applicationUserHomePresenterMembersInjector, provideApplicationUserHomeViewProvider);
        this.applicationUserHomeActivityMembersInjector =
            ApplicationUserHomeActivity_MembersInjector.create(applicationUserHomePresenterProvider);
      }

      /**
       * Fills the activity's injected fields from the presenter chain built in initialize().
       */
      @Override
      public void inject(NewFriendActivity newFriendActivity) {
        newFriendActivityMembersInjector.injectMembers(newFriendActivity);
      }

      @Override
      public void inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
      }

      @Override
      public void inject(ApplicationUserHomeActivity applicationUserHomeActivity) {
        applicationUserHomeActivityMembersInjector.injectMembers(applicationUserHomeActivity);
      }
    }

    /**
     * Wires the report screen: the complaint service and an upload data store for the presenter,
     * and the reason view from the module.
     */
    private final class ComplaintComponentImpl implements ComplaintComponent {
      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<ReportPresenter> reportPresenterMembersInjector;

      private Provider<ReportView> provideSelectComplaintReasonViewProvider;

      private Provider<ReportPresenter> reportPresenterProvider;

      private MembersInjector<ReportActivity> reportActivityMembersInjector;

      private final ComplaintModule complaintModule;

      private ComplaintComponentImpl(ComplaintModule complaintModule) {
        // A null module throws here, before initialize() runs.
        this.complaintModule = Preconditions.checkNotNull(complaintModule);
        initialize();
      }

      /**
       * The data store must exist before the presenter's members injector, and the injector and
       * view provider must exist before the presenter factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // This is a separate copy of the address book component's data store wiring. A change to
        // its inputs has to be made in both places to keep them the same.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The field is called the complaint service provider, but it supplies a ReportService.
        this.reportPresenterMembersInjector =
            ReportPresenter_MembersInjector.create(provideComplaintServiceProvider, uCloudDataStoreProvider);
        this.provideSelectComplaintReasonViewProvider =
            ComplaintModule_ProvideSelectComplaintReasonViewFactory.create(complaintModule);
        this.reportPresenterProvider =
            ReportPresenter_Factory.create(
                reportPresenterMembersInjector, provideSelectComplaintReasonViewProvider);
        this.reportActivityMembersInjector = ReportActivity_MembersInjector.create(reportPresenterProvider);
      }

      @Override
      public void inject(ReportActivity reportActivity) {
        reportActivityMembersInjector.injectMembers(reportActivity);
      }

      /**
       * Uses a no-op injector, so this activity receives nothing from this component. Calling it
       * is still valid and leaves the activity untouched.
       */
      @Override
      public void inject(EditComplaintContentActivity activity) {
        MembersInjectors.<EditComplaintContentActivity>noOp().injectMembers(activity);
      }
    }

    /**
     * Wires the launch ad and splash screens. The ad presenter talks to the remote ad service, and
     * the ad DAO reads local storage.
     */
    private final class SplashComponentImpl implements SplashComponent {
      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<LaunchAdActivity> launchAdActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private final SplashModule splashModule;

      private SplashComponentImpl(SplashModule splashModule) {
        this.splashModule = Preconditions.checkNotNull(splashModule);
        initialize();
      }

      /**
       * adDaoProvider must be set before either activity injector, since both take it.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The ad presenter gets no view from the module. Its only input is the ad service.
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);
        this.adCommonPresenterProvider = AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        this.adDaoMembersInjector =
            AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        this.launchAdActivityMembersInjector =
            LaunchAdActivity_MembersInjector.create(adCommonPresenterProvider, adDaoProvider);
        // The splash screen gets the ad DAO and user storage directly, with no presenter in
        // between.
        this.splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(adDaoProvider, provideUserStorageProvider);
      }

      @Override
      public void inject(LaunchAdActivity launchAdActivity) {
        launchAdActivityMembersInjector.injectMembers(launchAdActivity);
      }

      @Override
      public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
      }
    }

    /**
     * Wires the rule-based goods list fragment. The shop fragment is accepted here but gets
     * nothing injected.
     */
    private final class ShopComponentImpl implements ShopComponent {
      private MembersInjector<GoodsListByRulePresenter> goodsListByRulePresenterMembersInjector;

      private Provider<GoodsListByRuleView> provideGoodsListByRuleViewProvider;

      private Provider<GoodsListByRulePresenter> goodsListByRulePresenterProvider;

      private MembersInjector<GoodsListByRuleFragment> goodsListByRuleFragmentMembersInjector;

      private final ShopModule shopModule;

      private ShopComponentImpl(ShopModule shopModule) {
        this.shopModule = Preconditions.checkNotNull(shopModule);
        initialize();
      }

      /**
       * Built in dependency order: presenter injector, then view, then presenter, then fragment
       * injector.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.goodsListByRulePresenterMembersInjector =
            GoodsListByRulePresenter_MembersInjector.create(provideShopServiceProvider);
        // The view comes from the module given to this component, so each fragment needs a
        // component built with its own module.
        this.provideGoodsListByRuleViewProvider =
            ShopModule_ProvideGoodsListByRuleViewFactory.create(shopModule);
        this.goodsListByRulePresenterProvider =
            GoodsListByRulePresenter_Factory.create(
                goodsListByRulePresenterMembersInjector, provideGoodsListByRuleViewProvider);
        this.goodsListByRuleFragmentMembersInjector =
            GoodsListByRuleFragment_MembersInjector.create(goodsListByRulePresenterProvider);
      }

      @Override
      public void inject(GoodsListByRuleFragment goodsListByRuleFragment) {
        goodsListByRuleFragmentMembersInjector.injectMembers(goodsListByRuleFragment);
      }

      /**
       * The no-op injector leaves the fragment's fields as they are.
       */
      @Override
      public void inject(ShopFragment shopFragment) {
        MembersInjectors.<ShopFragment>noOp().injectMembers(shopFragment);
      }
    }

    /**
     * Each inject method hands the target to the matching members injector field.
     */
    private final class GalleryComponentImpl implements GalleryComponent {
      private MembersInjector<GalleryListFragment> galleryListFragmentMembersInjector;

      private MembersInjector<EditGalleryAuthorActivity> editGalleryAuthorActivityMembersInjector;

      private MembersInjector<GalleryDetailsActivity> galleryDetailsActivityMembersInjector;

      private MembersInjector<CommentListOfGalleryCommentActivity>
          commentListOfGalleryCommentActivityMembersInjector;

      private MembersInjector<GalleryListActivity> galleryListActivityMembersInjector;

      @Override
      public void inject(GalleryListFragment galleryListFragment) {
        galleryListFragmentMembersInjector.injectMembers(galleryListFragment);
      }

      @Override
      public void inject(EditGalleryAuthorActivity editGalleryAuthorActivity) {
        editGalleryAuthorActivityMembersInjector.injectMembers(editGalleryAuthorActivity);
      }

      @Override
      public void inject(GalleryDetailsActivity galleryDetailsActivity) {
        galleryDetailsActivityMembersInjector.injectMembers(galleryDetailsActivity);
      }

      @Override
      public void inject(CommentListOfGalleryCommentActivity commentListOfGalleryCommentActivity) {
        commentListOfGalleryCommentActivityMembersInjector.injectMembers(
            commentListOfGalleryCommentActivity);
      }

      @Override
      public void inject(GalleryListActivity galleryListActivity) {
        galleryListActivityMembersInjector.injectMembers(galleryListActivity);
      }
    }
  }
}
