package com.garrivik.nine.di;

import android.content.Context;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome_MembersInjector;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_Factory;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_MembersInjector;
import com.garrivik.nine.biz.user.di.UserComponent;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.di.UserModule_ProvideAccountRecordViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideAppealViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideCircleFriendsViewUserhomeFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideEditPasswordViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideEditUserIntroViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideEditViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideInfoSettingViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideMessageSettingViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideMsgDoNotDisturbViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideMyUserHomeViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideSettingViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideTaskViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideUserHomeViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideUserScanWineViewFactory;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.AppealPresenter;
import com.garrivik.nine.biz.user.presenter.AppealPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.AppealPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.EditPresenter;
import com.garrivik.nine.biz.user.presenter.EditPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.EditPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.MsgDoNotDisturbPresenter;
import com.garrivik.nine.biz.user.presenter.MsgDoNotDisturbPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MyAccountPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.SettingPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.TaskPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.TaskPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.UserHomePresenter_Factory;
import com.garrivik.nine.biz.user.presenter.UserHomePresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter_Factory;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter_MembersInjector;
import com.garrivik.nine.biz.user.ui.AccountRecordActivity;
import com.garrivik.nine.biz.user.ui.AccountRecordActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.AppealActivity;
import com.garrivik.nine.biz.user.ui.AppealActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.EditActivity;
import com.garrivik.nine.biz.user.ui.EditActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.EditPasswordActivity;
import com.garrivik.nine.biz.user.ui.EditPasswordActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.EditUserIntroActivity;
import com.garrivik.nine.biz.user.ui.EditUserIntroActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MessageSettingActivity;
import com.garrivik.nine.biz.user.ui.MessageSettingActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MsgDoNotDisturbActivity;
import com.garrivik.nine.biz.user.ui.MsgDoNotDisturbActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyAccountActivity;
import com.garrivik.nine.biz.user.ui.MyAccountActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyInvitationCodeActivity;
import com.garrivik.nine.biz.user.ui.MyInvitationCodeActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeMainFragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeMainFragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab1Fragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab1Fragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.SettingActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.TaskActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.UserHomeActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.UserInfoSettingActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.UserScanWineFragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.WithdrawCashActivity_MembersInjector;
import com.garrivik.nine.biz.user.view.AccountRecordView;
import com.garrivik.nine.biz.user.view.AppealView;
import com.garrivik.nine.biz.user.view.EditPasswordView;
import com.garrivik.nine.biz.user.view.EditUserIntroView;
import com.garrivik.nine.biz.user.view.EditView;
import com.garrivik.nine.biz.user.view.MessageSettingView;
import com.garrivik.nine.biz.user.view.MsgDoNotDisturbView;
import com.garrivik.nine.biz.user.view.MyUserHomeView;
import com.garrivik.nine.biz.user.view.SettingView;
import com.garrivik.nine.biz.user.view.TaskView;
import com.garrivik.nine.biz.user.view.UserHomeView;
import com.garrivik.nine.biz.user.view.UserInfoSettingView;
import com.garrivik.nine.biz.user.view.UserScanWineView;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache_Factory;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.local.dao.AdDao_Factory;
import com.garrivik.nine.data.local.dao.AdDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserDao_Factory;
import com.garrivik.nine.data.local.dao.UserDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserListDao_Factory;
import com.garrivik.nine.data.local.dao.UserListDao_MembersInjector;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.data.repository.CircleFriendsRepository_Factory;
import com.garrivik.nine.data.repository.CircleFriendsRepository_MembersInjector;
import com.garrivik.nine.data.repository.UserRepository_Factory;
import com.garrivik.nine.data.repository.UserRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Component that builds the application object graph. Each field holds a Provider from which
 * dependents are created, so a Provider must be assigned before anything that wraps it is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-level providers, created once per component. Nested components read them through
   * the enclosing instance.
   */
  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<CircleFriendsService> provideCircleFriendsServiceProvider;

  private Provider<GalleryService> provideGalleryServiceProvider;

  /**
   * Activity-scoped component nested inside the application component. As an inner class it reads
   * the outer Provider fields directly, so those fields must already be set when it is created.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * User-feature component nested inside the activity component. It combines the
     * application-level providers with the views that UserModule supplies.
     */
    private final class UserComponentImpl implements UserComponent {
      private Provider<UserHomeView> provideUserHomeViewProvider;

      private MembersInjector<EditUserIntroPresenter> editUserIntroPresenterMembersInjector;

      private Provider<EditUserIntroView> provideEditUserIntroViewProvider;

      private Provider<EditUserIntroPresenter> editUserIntroPresenterProvider;

      private MembersInjector<EditUserIntroActivity> editUserIntroActivityMembersInjector;

      private MembersInjector<MessageSettingPresenter> messageSettingPresenterMembersInjector;

      private Provider<MessageSettingView> provideMessageSettingViewProvider;

      private Provider<MessageSettingPresenter> messageSettingPresenterProvider;

      private MembersInjector<MessageSettingActivity> messageSettingActivityMembersInjector;

      private MembersInjector<MyUserHomePresenter> myUserHomePresenterMembersInjector;

      private Provider<MyUserHomeView> provideMyUserHomeViewProvider;

      private Provider<MyUserHomePresenter> myUserHomePresenterProvider;

      private MembersInjector<MyUserHomeMainFragment> myUserHomeMainFragmentMembersInjector;

      private MembersInjector<MyUserHomeTab1Fragment> myUserHomeTab1FragmentMembersInjector;

      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeMembersInjector;

      private Provider<CircleFriendsView_userhome> provideCircleFriendsViewUserhomeProvider;

      private Provider<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeProvider;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;

      private Provider<MsgDoNotDisturbView> provideMsgDoNotDisturbViewProvider;

      private Provider<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterProvider;

      private MembersInjector<MsgDoNotDisturbActivity> msgDoNotDisturbActivityMembersInjector;

      private MembersInjector<EditPresenter> editPresenterMembersInjector;

      private Provider<EditView> provideEditViewProvider;

      private Provider<EditPresenter> editPresenterProvider;

      private MembersInjector<EditActivity> editActivityMembersInjector;

      private MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;

      private Provider<EditPasswordView> provideEditPasswordViewProvider;

      private Provider<EditPasswordPresenter> editPasswordPresenterProvider;

      private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

      private Provider<SettingView> provideSettingViewProvider;

      private Provider<UserInfoSettingView> provideInfoSettingViewProvider;

      private MembersInjector<AppealPresenter> appealPresenterMembersInjector;

      private Provider<AppealView> provideAppealViewProvider;

      private Provider<AppealPresenter> appealPresenterProvider;

      private MembersInjector<AppealActivity> appealActivityMembersInjector;

      private Provider<UserScanWineView> provideUserScanWineViewProvider;

      private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;

      private MembersInjector<AccountRecordPresenter> accountRecordPresenterMembersInjector;

      private Provider<AccountRecordView> provideAccountRecordViewProvider;

      private Provider<AccountRecordPresenter> accountRecordPresenterProvider;

      private MembersInjector<AccountRecordActivity> accountRecordActivityMembersInjector;

      private MembersInjector<MyInvitationCodeActivity> myInvitationCodeActivityMembersInjector;

      private Provider<TaskView> provideTaskViewProvider;

      private MembersInjector<CharacterSelectPresenter> characterSelectPresenterMembersInjector;

      private Provider<CharacterSelectPresenter> characterSelectPresenterProvider;

      private MembersInjector<CharacterSelectActivity> characterSelectActivityMembersInjector;

      private final UserModule userModule;

      /**
       * Wires every user-feature provider and injector. The order matters because each create call
       * captures the Provider reference it is given at that moment. If a Provider is used before
       * it is assigned, null is captured and the graph fails when a dependent is first requested.
       * Each feature is built in the same order: presenter injector, then view provider, then
       * presenter provider, then the screen's injector.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The DAO injector comes first because UserDao, UserRepository and several presenters
        // below all depend on userDaoProvider.
        userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);

        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);

        // The repository takes the user service together with the DAO built just above, so it must
        // follow both.
        userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);

        userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);

        userHomePresenterMembersInjector =
            UserHomePresenter_MembersInjector.create(userRepositoryProvider);

        // View providers read from userModule. That field is final and is set before initialize
        // runs, so these calls can come anywhere after a presenter injector and before the
        // matching presenter factory.
        this.provideUserHomeViewProvider =
            UserModule_ProvideUserHomeViewFactory.create(userModule);

        // The presenter factory takes both its members injector and its view provider, so it must
        // come after both.
        userHomePresenterProvider =
            UserHomePresenter_Factory.create(
                userHomePresenterMembersInjector, provideUserHomeViewProvider);

        userHomeActivityMembersInjector =
            UserHomeActivity_MembersInjector.create(userHomePresenterProvider);

        // A new UCloudHelper factory is created here, not shared through a field. Any other
        // consumer of the helper gets its own factory instance.
        uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);

        uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // This injector reuses the same uCloudDataStoreProvider and userDaoProvider as the
        // circle-friends repository below, so both see one provider chain.
        this.editUserIntroPresenterMembersInjector =
            EditUserIntroPresenter_MembersInjector.create(
                provideUserServiceProvider, uCloudDataStoreProvider, userDaoProvider);

        this.provideEditUserIntroViewProvider =
            UserModule_ProvideEditUserIntroViewFactory.create(userModule);

        this.editUserIntroPresenterProvider =
            EditUserIntroPresenter_Factory.create(
                editUserIntroPresenterMembersInjector, provideEditUserIntroViewProvider);

        this.editUserIntroActivityMembersInjector =
            EditUserIntroActivity_MembersInjector.create(
                provideUserStorageProvider, editUserIntroPresenterProvider);

        this.messageSettingPresenterMembersInjector =
            MessageSettingPresenter_MembersInjector.create(
                provideLoginServiceProvider, provideUserStorageProvider);

        this.provideMessageSettingViewProvider =
            UserModule_ProvideMessageSettingViewFactory.create(userModule);

        this.messageSettingPresenterProvider =
            MessageSettingPresenter_Factory.create(
                messageSettingPresenterMembersInjector, provideMessageSettingViewProvider);

        this.messageSettingActivityMembersInjector =
            MessageSettingActivity_MembersInjector.create(messageSettingPresenterProvider);

        this.myUserHomePresenterMembersInjector =
            MyUserHomePresenter_MembersInjector.create(
                userRepositoryProvider, provideUserServiceProvider, userDaoProvider);

        this.provideMyUserHomeViewProvider =
            UserModule_ProvideMyUserHomeViewFactory.create(userModule);

        this.myUserHomePresenterProvider =
            MyUserHomePresenter_Factory.create(
                myUserHomePresenterMembersInjector, provideMyUserHomeViewProvider);

        this.myUserHomeMainFragmentMembersInjector =
            MyUserHomeMainFragment_MembersInjector.create(
                myUserHomePresenterProvider, provideUserStorageProvider);

        this.myUserHomeTab1FragmentMembersInjector =
            MyUserHomeTab1Fragment_MembersInjector.create(provideUserStorageProvider);

        // CircleFriendsListCache_Factory.create() is called separately here and again for the
        // circle-friends presenter. The two injectors therefore hold different factory objects.
        this.circleFriendsRepositoryMembersInjector =
            CircleFriendsRepository_MembersInjector.create(
                uCloudDataStoreProvider,
                provideCircleFriendsServiceProvider,
                provideGalleryServiceProvider,
                CircleFriendsListCache_Factory.create());

        // The repository factory also takes the application Context provider besides its injector.
        // That is the only place in this method where provideContextProvider is used.
        this.circleFriendsRepositoryProvider =
            CircleFriendsRepository_Factory.create(
                circleFriendsRepositoryMembersInjector, provideContextProvider);

        // AdDao is wired here, before the circle-friends presenter. That presenter receives
        // adDaoProvider as one of its five injected members.
        this.adDaoMembersInjector = AdDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);

        // The argument order must match the parameter order of the create method. Swapping two
        // providers of compatible type would inject the wrong dependency without any error.
        this.circleFriendsPresenter_userhomeMembersInjector =
            CircleFriendsPresenter_userhome_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);

        this.provideCircleFriendsViewUserhomeProvider =
            UserModule_ProvideCircleFriendsViewUserhomeFactory.create(userModule);

        this.circleFriendsPresenter_userhomeProvider =
            CircleFriendsPresenter_userhome_Factory.create(
                circleFriendsPresenter_userhomeMembersInjector,
                provideCircleFriendsViewUserhomeProvider);

        // AdCommonPresenter_Factory takes no view provider, so this presenter is built without one
        // from UserModule.
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);

        this.adCommonPresenterProvider =
            AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);

        // The Tab2 fragment depends on two presenters, so it must follow both the circle-friends
        // presenter provider and the ad presenter provider.
        this.myUserHomeTab2FragmentMembersInjector =
            MyUserHomeTab2Fragment_MembersInjector.create(
                circleFriendsPresenter_userhomeProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);

        this.provideMsgDoNotDisturbViewProvider =
            UserModule_ProvideMsgDoNotDisturbViewFactory.create(userModule);

        // The do-not-disturb presenter factory receives only the view provider, with no members
        // injector. Nothing is field-injected into it here.
        this.msgDoNotDisturbPresenterProvider =
            MsgDoNotDisturbPresenter_Factory.create(provideMsgDoNotDisturbViewProvider);

        this.msgDoNotDisturbActivityMembersInjector =
            MsgDoNotDisturbActivity_MembersInjector.create(msgDoNotDisturbPresenterProvider);

        // The edit presenter is the only one in this method that takes the group service.
        this.editPresenterMembersInjector =
            EditPresenter_MembersInjector.create(
                provideUserStorageProvider, provideGroupServiceProvider);

        this.provideEditViewProvider = UserModule_ProvideEditViewFactory.create(userModule);

        this.editPresenterProvider =
            EditPresenter_Factory.create(editPresenterMembersInjector, provideEditViewProvider);

        this.editActivityMembersInjector = EditActivity_MembersInjector.create(editPresenterProvider);

        this.editPasswordPresenterMembersInjector =
            EditPasswordPresenter_MembersInjector.create(provideUserServiceProvider);

        this.provideEditPasswordViewProvider =
            UserModule_ProvideEditPasswordViewFactory.create(userModule);

        this.editPasswordPresenterProvider =
            EditPasswordPresenter_Factory.create(
                editPasswordPresenterMembersInjector, provideEditPasswordViewProvider);

        this.editPasswordActivityMembersInjector =
            EditPasswordActivity_MembersInjector.create(editPasswordPresenterProvider);

        this.provideSettingViewProvider = UserModule_ProvideSettingViewFactory.create(userModule);

        // The setting presenter factory takes only the view provider, so no members injector is
        // built for it.
        settingPresenterProvider = SettingPresenter_Factory.create(provideSettingViewProvider);

        settingActivityMembersInjector =
            SettingActivity_MembersInjector.create(settingPresenterProvider);

        // The user-list DAO needs userDaoProvider, so it must stay after the user DAO wiring at
        // the top.
        userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);

        userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);

        // The info-setting presenter pulls in the repository, the list DAO and the user service.
        // All three must be assigned before this line.
        userInfoSettingPresenterMembersInjector =
            UserInfoSettingPresenter_MembersInjector.create(
                userRepositoryProvider, userListDaoProvider, provideUserServiceProvider);

        this.provideInfoSettingViewProvider =
            UserModule_ProvideInfoSettingViewFactory.create(userModule);

        userInfoSettingPresenterProvider =
            UserInfoSettingPresenter_Factory.create(
                userInfoSettingPresenterMembersInjector, provideInfoSettingViewProvider);

        userInfoSettingActivityMembersInjector =
            UserInfoSettingActivity_MembersInjector.create(userInfoSettingPresenterProvider);

        this.appealPresenterMembersInjector =
            AppealPresenter_MembersInjector.create(
                provideUserStorageProvider, provideUserServiceProvider);

        this.provideAppealViewProvider = UserModule_ProvideAppealViewFactory.create(userModule);

        this.appealPresenterProvider =
            AppealPresenter_Factory.create(appealPresenterMembersInjector, provideAppealViewProvider);

        this.appealActivityMembersInjector = AppealActivity_MembersInjector.create(appealPresenterProvider);

        userScanWinePresenterMembersInjector =
            UserScanWinePresenter_MembersInjector.create(
                userRepositoryProvider, provideUserServiceProvider);

        this.provideUserScanWineViewProvider =
            UserModule_ProvideUserScanWineViewFactory.create(userModule);

        userScanWinePresenterProvider =
            UserScanWinePresenter_Factory.create(
                userScanWinePresenterMembersInjector, provideUserScanWineViewProvider);

        userScanWineFragmentMembersInjector =
            UserScanWineFragment_MembersInjector.create(
                provideUserStorageProvider, userScanWinePresenterProvider);

        // A new MyAccountPresenter factory is created inline. This activity's presenter therefore
        // has no members injector and no view provider in this graph.
        this.myAccountActivityMembersInjector =
            MyAccountActivity_MembersInjector.create(
                MyAccountPresenter_Factory.create(), provideUserStorageProvider);

        // The withdraw-cash presenter factory takes only its members injector, with no view
        // provider.
        withdrawCashPresenterMembersInjector =
            WithdrawCashPresenter_MembersInjector.create(provideUserServiceProvider);

        withdrawCashPresenterProvider =
            WithdrawCashPresenter_Factory.create(withdrawCashPresenterMembersInjector);

        withdrawCashActivityMembersInjector =
            WithdrawCashActivity_MembersInjector.create(withdrawCashPresenterProvider);

        this.accountRecordPresenterMembersInjector =
            AccountRecordPresenter_MembersInjector.create(provideUserServiceProvider);

        this.provideAccountRecordViewProvider =
            UserModule_ProvideAccountRecordViewFactory.create(userModule);

        this.accountRecordPresenterProvider =
            AccountRecordPresenter_Factory.create(
                accountRecordPresenterMembersInjector, provideAccountRecordViewProvider);

        this.accountRecordActivityMembersInjector =
            AccountRecordActivity_MembersInjector.create(accountRecordPresenterProvider);

        this.myInvitationCodeActivityMembersInjector =
            MyInvitationCodeActivity_MembersInjector.create(provideUserStorageProvider);

        // The task presenter injector needs both the repository and user storage. The task
        // activity below also receives user storage directly.
        taskPresenterMembersInjector =
            TaskPresenter_MembersInjector.create(userRepositoryProvider, provideUserStorageProvider);

        this.provideTaskViewProvider = UserModule_ProvideTaskViewFactory.create(userModule);

        taskPresenterProvider =
            TaskPresenter_Factory.create(taskPresenterMembersInjector, provideTaskViewProvider);

        taskActivityMembersInjector =
            TaskActivity_MembersInjector.create(taskPresenterProvider, provideUserStorageProvider);

        // The character-select presenter is built from its injector alone, with no view from
        // UserModule.
        this.characterSelectPresenterMembersInjector =
            CharacterSelectPresenter_MembersInjector.create(provideUserServiceProvider);

        this.characterSelectPresenterProvider =
            CharacterSelectPresenter_Factory.create(characterSelectPresenterMembersInjector);

        this.characterSelectActivityMembersInjector =
            CharacterSelectActivity_MembersInjector.create(characterSelectPresenterProvider);
      }
    }
  }
}
