package com.garrivik.nine.di;

import android.content.Context;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome;
import com.garrivik.nine.biz.message.di.MessageComponent;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideChatDetailViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideChatForwardViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideChatViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideEditGroupNameViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideMessageViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideSearchFriendsViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideSelectWineViewFactory;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.ChatPresenter;
import com.garrivik.nine.biz.message.presenter.ChatPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.ChatPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter_Factory;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.MessagePresenter;
import com.garrivik.nine.biz.message.presenter.MessagePresenter_Factory;
import com.garrivik.nine.biz.message.presenter.MessagePresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter;
import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.SelectWinePresenter;
import com.garrivik.nine.biz.message.presenter.SelectWinePresenter_Factory;
import com.garrivik.nine.biz.message.presenter.SelectWinePresenter_MembersInjector;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.message.ui.ChatActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.ChatDetailActivity;
import com.garrivik.nine.biz.message.ui.ChatDetailActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.EditGroupNameActivity;
import com.garrivik.nine.biz.message.ui.EditGroupNameActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.MessageFragment;
import com.garrivik.nine.biz.message.ui.MessageFragment_MembersInjector;
import com.garrivik.nine.biz.message.ui.MessageMainFragment;
import com.garrivik.nine.biz.message.ui.MessageMainFragment_MembersInjector;
import com.garrivik.nine.biz.message.ui.SearchFriendsActivity;
import com.garrivik.nine.biz.message.ui.SearchFriendsActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.SelectLocationActivity;
import com.garrivik.nine.biz.message.ui.SelectLocationActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.SelectWineActivity;
import com.garrivik.nine.biz.message.ui.SelectWineActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity_MembersInjector;
import com.garrivik.nine.biz.message.view.ChatDetailView;
import com.garrivik.nine.biz.message.view.ChatForwardView;
import com.garrivik.nine.biz.message.view.ChatView;
import com.garrivik.nine.biz.message.view.EditGroupNameView;
import com.garrivik.nine.biz.message.view.MessageView;
import com.garrivik.nine.biz.message.view.SearchFriendsView;
import com.garrivik.nine.biz.message.view.SelectWineView;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.di.UserComponent;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter;
import com.garrivik.nine.biz.user.presenter.AppealPresenter;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter;
import com.garrivik.nine.biz.user.ui.AccountRecordActivity;
import com.garrivik.nine.biz.user.ui.AppealActivity;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity;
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
 * Root object graph for the application. The fields below hold one provider per application-wide
 * dependency, and the nested component implementations read them directly. Because the nested
 * classes build on top of them, they must be set before any nested component is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<DiscoverService> provideDiscoverServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  /**
   * Nested inside the application component so that its subcomponents can reach the outer
   * providers without copying them. Every graph built in here shares the same context, database
   * helper, network services, location helper and user storage.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Graph for the message screens. Each instance builds its own DAO, repository and presenter
     * providers in initialize(), so two MessageComponentImpl instances do not share these
     * providers.
     */
    private final class MessageComponentImpl implements MessageComponent {
      /**
       * Every Provider field in this class is filled once in initialize() and never reassigned
       * afterwards. An inject call made before construction finishes would see null here.
       */
      private Provider<AdDao> adDaoProvider;

      private Provider<UserDao> userDaoProvider;

      private Provider<GroupDao> groupDaoProvider;

      private Provider<GroupListDao> groupListDaoProvider;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private Provider<UserListDao> userListDaoProvider;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private Provider<GroupRepository> groupRepositoryProvider;

      private Provider<AdRepository> adRepositoryProvider;

      private Provider<UserRepository> userRepositoryProvider;

      private Provider<MessagePresenter> messagePresenterProvider;

      /**
       * Each view provider comes from the MessageModule passed to the constructor. A presenter
       * built here is therefore tied to whatever view that module supplies.
       */
      private Provider<ChatView> provideChatViewProvider;
      private MembersInjector<ChatPresenter> chatPresenterMembersInjector;

      private Provider<ChatPresenter> chatPresenterProvider;

      private Provider<ChatDetailView> provideChatDetailViewProvider;
      private MembersInjector<ChatDetailPresenter> chatDetailPresenterMembersInjector;

      private Provider<ChatDetailPresenter> chatDetailPresenterProvider;

      private Provider<ChatForwardView> provideChatForwardViewProvider;
      private MembersInjector<ChatForwardPresenter> chatForwardPresenterMembersInjector;

      private Provider<ChatForwardPresenter> chatForwardPresenterProvider;

      private Provider<EditGroupNameView> provideEditGroupNameViewProvider;
      private MembersInjector<EditGroupNamePresenter> editGroupNamePresenterMembersInjector;

      private Provider<EditGroupNamePresenter> editGroupNamePresenterProvider;

      private Provider<SelectWineView> provideSelectWineViewProvider;
      private MembersInjector<SelectWinePresenter> selectWinePresenterMembersInjector;

      private Provider<SelectWinePresenter> selectWinePresenterProvider;

      private Provider<SearchFriendsView> provideSearchFriendsViewProvider;
      private MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector;

      private Provider<SearchFriendsPresenter> searchFriendsPresenterProvider;
      private Provider<MessageView> provideMessageViewProvider;
      private MembersInjector<ChatActivity> chatActivityMembersInjector;

      private MembersInjector<ChatDetailActivity> chatDetailActivityMembersInjector;

      private MembersInjector<ChatForwardActivity> chatForwardActivityMembersInjector;

      private MembersInjector<EditGroupNameActivity> editGroupNameActivityMembersInjector;

      private MembersInjector<SelectWineActivity> selectWineActivityMembersInjector;

      private MembersInjector<SelectLocationActivity> selectLocationActivityMembersInjector;

      private MembersInjector<ShowLocationActivity> showLocationActivityMembersInjector;

      private MembersInjector<SearchFriendsActivity> searchFriendsActivityMembersInjector;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private MembersInjector<AdDao> adDaoMembersInjector;
      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

      private MembersInjector<MessageFragment> messageFragmentMembersInjector;


      private MembersInjector<MessageMainFragment> messageMainFragmentMembersInjector;
      /**
       * Kept so the view factories created in initialize() can read their views from the same
       * module instance.
       */
      private final MessageModule messageModule;

      /**
       * Rejects a null module up front. Without this check, the failure would only appear later,
       * when a view provider is first asked for a view.
       */
      private MessageComponentImpl(MessageModule module) {
        this.messageModule = Preconditions.checkNotNull(module);
        // This must run after messageModule is assigned, because initialize() passes messageModule
        // to every view factory.
        initialize();
      }

      /**
       * Builds the graph bottom-up. A provider or injector is only passed to create() after it has
       * been assigned, so the order of these assignments is the dependency order. If a line is
       * moved above the provider it uses, null is captured into the factory instead of the
       * provider.
       */
      private void initialize() {
        this.messageMainFragmentMembersInjector = MessageMainFragment_MembersInjector.create(provideUserStorageProvider);
        // The user DAO is set up first because the user repository, the user list DAO, the group
        // DAO and the group member list DAO all take userDaoProvider.
        this.userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        // The factory receives the members injector, so each object it creates has its database
        // helper filled in before it is handed out.
        this.userDaoProvider =
        UserDao_Factory.create(userDaoMembersInjector);
        
        // This needs userDaoProvider, which is assigned just above.
        this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector);

        this.userListDaoMembersInjector =
        UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider =
            UserListDao_Factory.create(userListDaoMembersInjector);         
        
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = 
            GroupDao_Factory.create(groupDaoMembersInjector);      
        
        // Unlike the other group DAOs, this one takes only the database helper, with no user DAO.
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = 
            GroupListDao_Factory.create(groupListDaoMembersInjector);

        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider = 
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);

        // The helper factory is created in place, without a field of its own, so only this data
        // store injector holds it.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // This is the widest dependency set in the graph. All ten providers passed here, namely
        // the user DAO, the user list DAO, the three group DAOs and the data store, must already
        // be assigned at this point. The argument order has to match the injector's create()
        // signature, and several of these arguments share provider shapes, so swapping two of them
        // of the same type would compile silently.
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

        this.adDaoMembersInjector =
        AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider =
            AdDao_Factory.create(adDaoMembersInjector);
        
        this.adRepositoryMembersInjector =
            AdRepository_MembersInjector.create(provideAdServiceProvider, adDaoProvider);
        // Unlike the other repository factories, this one also takes the application context as a
        // direct argument, in addition to the members injector.
        this.adRepositoryProvider =
            AdRepository_Factory.create(adRepositoryMembersInjector, provideContextProvider);                
        
        // The message presenter depends on three repositories, so it can only be wired after the
        // user, group and ad repositories above.
        this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
                userRepositoryProvider,
                groupRepositoryProvider,
                adRepositoryProvider);
        // The view provider is created just before the presenter factory that consumes it. The
        // same pattern repeats for every presenter below.
        this.provideMessageViewProvider = MessageModule_ProvideMessageViewFactory.create(messageModule);
        this.messagePresenterProvider =
                MessagePresenter_Factory.create(
                        messagePresenterMembersInjector, 
                        provideMessageViewProvider);

        this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresenterProvider);
        
        // User storage is passed straight from the outer component and not through a repository.
        this.chatPresenterMembersInjector =
        ChatPresenter_MembersInjector.create(
                provideUserStorageProvider,
                userRepositoryProvider,
                groupRepositoryProvider);
        this.provideChatViewProvider = MessageModule_ProvideChatViewFactory.create(messageModule);
        this.chatPresenterProvider =
                ChatPresenter_Factory.create(
                        chatPresenterMembersInjector, 
                        provideChatViewProvider);        

        this.chatActivityMembersInjector =
        ChatActivity_MembersInjector.create(chatPresenterProvider);

        // The group service is injected here alongside the group repository, so this presenter
        // reaches the network both directly and through the repository.
        this.chatDetailPresenterMembersInjector =
        ChatDetailPresenter_MembersInjector.create(
                userRepositoryProvider,
                groupRepositoryProvider,
                provideGroupServiceProvider);
        this.provideChatDetailViewProvider = MessageModule_ProvideChatDetailViewFactory.create(messageModule);
        this.chatDetailPresenterProvider =
                ChatDetailPresenter_Factory.create(
                        chatDetailPresenterMembersInjector, 
                        provideChatDetailViewProvider);

        // The activity receives user storage as well as its presenter.
        this.chatDetailActivityMembersInjector =
        ChatDetailActivity_MembersInjector.create(
                chatDetailPresenterProvider,
                provideUserStorageProvider);  
        
        this.chatForwardPresenterMembersInjector =
        ChatForwardPresenter_MembersInjector.create(
                userRepositoryProvider,
                groupRepositoryProvider);
        this.provideChatForwardViewProvider = MessageModule_ProvideChatForwardViewFactory.create(messageModule);
        this.chatForwardPresenterProvider =
                ChatForwardPresenter_Factory.create(
                        chatForwardPresenterMembersInjector, 
                        provideChatForwardViewProvider);

        this.chatForwardActivityMembersInjector =
        ChatForwardActivity_MembersInjector.create(chatForwardPresenterProvider);
        
        this.editGroupNamePresenterMembersInjector =
        EditGroupNamePresenter_MembersInjector.create(
                groupRepositoryProvider);
        this.provideEditGroupNameViewProvider = MessageModule_ProvideEditGroupNameViewFactory.create(messageModule);
        this.editGroupNamePresenterProvider =
                EditGroupNamePresenter_Factory.create(
                        editGroupNamePresenterMembersInjector, 
                        provideEditGroupNameViewProvider);
        
        this.editGroupNameActivityMembersInjector =
        EditGroupNameActivity_MembersInjector.create(editGroupNamePresenterProvider);
          
        // This presenter uses only outer-component providers and none of the repositories built
        // above.
        this.selectWinePresenterMembersInjector =
        SelectWinePresenter_MembersInjector.create(
                provideUserStorageProvider,
                provideUserServiceProvider);  
        this.provideSelectWineViewProvider = MessageModule_ProvideSelectWineViewFactory.create(messageModule);        
        this.selectWinePresenterProvider = 
                SelectWinePresenter_Factory.create(
                        selectWinePresenterMembersInjector, 
                        provideSelectWineViewProvider);
          
        this.selectWineActivityMembersInjector =
        SelectWineActivity_MembersInjector.create(selectWinePresenterProvider);
        // Both location activities receive only the location helper and need no presenter. For
        // that reason they have no view provider in the module.
        this.selectLocationActivityMembersInjector =
        SelectLocationActivity_MembersInjector.create(provideLocationHelperProvider);
        this.showLocationActivityMembersInjector =
        ShowLocationActivity_MembersInjector.create(provideLocationHelperProvider);

        // The user service is injected directly next to the user repository, which wraps that same
        // service.
        this.searchFriendsPresenterMembersInjector =
        SearchFriendsPresenter_MembersInjector.create(
                provideUserServiceProvider,
                userRepositoryProvider);
        this.provideSearchFriendsViewProvider = MessageModule_ProvideSearchFriendsViewFactory.create(messageModule);
        this.searchFriendsPresenterProvider =
                SearchFriendsPresenter_Factory.create(
                        searchFriendsPresenterMembersInjector, 
                        provideSearchFriendsViewProvider);
        this.searchFriendsActivityMembersInjector =
        SearchFriendsActivity_MembersInjector.create(searchFriendsPresenterProvider);
      }

      /**
       * Each inject method below only forwards to the matching members injector prepared in
       * initialize(). Passing an instance of a type not listed here falls back to another overload
       * or fails to compile. It is never injected silently.
       */
      @Override
      public void inject(ChatForwardActivity chatForwardActivity) {
        chatForwardActivityMembersInjector.injectMembers(chatForwardActivity);
      }
      
      @Override
      public void inject(SearchFriendsActivity searchFriendsActivity) {
        searchFriendsActivityMembersInjector.injectMembers(searchFriendsActivity);
      }
      
      @Override
      public void inject(ChatActivity chatActivity) {
        chatActivityMembersInjector.injectMembers(chatActivity);
      }

      @Override
      public void inject(ChatDetailActivity chatDetailActivity) {
        chatDetailActivityMembersInjector.injectMembers(chatDetailActivity);
      }

      @Override
      public void inject(EditGroupNameActivity editGroupNameActivity) {
        editGroupNameActivityMembersInjector.injectMembers(editGroupNameActivity);
      }

      @Override
      public void inject(SelectWineActivity selectWineActivity) {
        selectWineActivityMembersInjector.injectMembers(selectWineActivity);
      }

      @Override
      public void inject(ShowLocationActivity showLocationActivity) {
        showLocationActivityMembersInjector.injectMembers(showLocationActivity);
      }

      @Override
      public void inject(SelectLocationActivity selectLocationActivity) {
        selectLocationActivityMembersInjector.injectMembers(selectLocationActivity);
      }

      /**
       * The fragment gets a MessagePresenter from its provider. The view inside that presenter
       * comes from messageModule.
       */
      @Override
      public void inject(MessageFragment messageFragment) {
        messageFragmentMembersInjector.injectMembers(messageFragment);
      }

      /**
       * This injects only user storage and does not touch any presenter or repository, so it works
       * even though the message graph is otherwise unused here.
       */
      @Override
      public void inject(MessageMainFragment messageMainFragment) {
        messageMainFragmentMembersInjector.injectMembers(messageMainFragment);
      }
    }

    /**
     * Graph for the user screens. It declares its own ad DAO provider and injector, separate from
     * the ones in MessageComponentImpl.
     */
    private final class UserComponentImpl implements UserComponent {
      /**
       * Everything declared here has no constructor and no initialize(), so every field stays
       * null.
       */
      private Provider<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeProvider;

      private Provider<CharacterSelectPresenter> characterSelectPresenterProvider;
      private Provider<AppealPresenter> appealPresenterProvider;

      private Provider<AccountRecordPresenter> accountRecordPresenterProvider;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeMembersInjector;
      private MembersInjector<CharacterSelectPresenter> characterSelectPresenterMembersInjector;
      private MembersInjector<AppealPresenter> appealPresenterMembersInjector;
      private MembersInjector<AccountRecordPresenter> accountRecordPresenterMembersInjector;

      private MembersInjector<CharacterSelectActivity> characterSelectActivityMembersInjector;
      private MembersInjector<AccountRecordActivity> accountRecordActivityMembersInjector;
      private MembersInjector<AppealActivity> appealActivityMembersInjector;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;
    }
  }
}
