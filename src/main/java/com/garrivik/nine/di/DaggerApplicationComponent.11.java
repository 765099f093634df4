package com.garrivik.nine.di;

import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsComponent;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter;
import com.garrivik.nine.biz.circle_friends.ui.BaseCommentListActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDiscussActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_1;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_2;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsShareActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListEarlyAllActivity;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter;
import com.garrivik.nine.biz.circle_friends_2.ui.CircleFriendsFragment;
import com.garrivik.nine.biz.login.di.LoginComponent;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideLoginCodeViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideLoginWXViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideMovieViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideRegister_Profile_ViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideRegister_QA_ViewFactory;
import com.garrivik.nine.biz.login.presenter.LoginCodePresenter;
import com.garrivik.nine.biz.login.presenter.LoginCodePresenter_Factory;
import com.garrivik.nine.biz.login.presenter.LoginCodePresenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.LoginPresenter;
import com.garrivik.nine.biz.login.presenter.LoginPresenter_Factory;
import com.garrivik.nine.biz.login.presenter.LoginPresenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.LoginWXPresenter;
import com.garrivik.nine.biz.login.presenter.LoginWXPresenter_Factory;
import com.garrivik.nine.biz.login.presenter.LoginWXPresenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter_Factory;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter_Factory;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter_MembersInjector;
import com.garrivik.nine.biz.login.ui.LoginActivity;
import com.garrivik.nine.biz.login.ui.LoginActivity_MembersInjector;
import com.garrivik.nine.biz.login.ui.LoginCodeActivity;
import com.garrivik.nine.biz.login.ui.LoginCodeActivity_MembersInjector;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity_MembersInjector;
import com.garrivik.nine.biz.login.ui.Register_QA_Activity;
import com.garrivik.nine.biz.login.ui.Register_QA_Activity_MembersInjector;
import com.garrivik.nine.biz.login.view.LoginCodeView;
import com.garrivik.nine.biz.login.view.LoginView;
import com.garrivik.nine.biz.login.view.LoginWXView;
import com.garrivik.nine.biz.login.view.Register_Profile_View;
import com.garrivik.nine.biz.login.view.Register_QA_View;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.di.UserComponent;
import com.garrivik.nine.biz.user.ui.AccountRecordActivity;
import com.garrivik.nine.biz.user.ui.AppealActivity;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity;
import com.garrivik.nine.biz.user.ui.EditActivity;
import com.garrivik.nine.biz.user.ui.EditPasswordActivity;
import com.garrivik.nine.biz.user.ui.EditUserIntroActivity;
import com.garrivik.nine.biz.user.ui.MessageSettingActivity;
import com.garrivik.nine.biz.user.ui.MsgDoNotDisturbActivity;
import com.garrivik.nine.biz.user.ui.MyAccountActivity;
import com.garrivik.nine.biz.user.ui.MyInvitationCodeActivity;
import com.garrivik.nine.biz.user.ui.MyUserHomeMainFragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab1Fragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment;
import com.garrivik.nine.biz.user.ui.SettingActivity;
import com.garrivik.nine.biz.user.ui.TaskActivity;
import com.garrivik.nine.biz.user.ui.UserHomeActivity;
import com.garrivik.nine.biz.user.ui.UserInfoSettingActivity;
import com.garrivik.nine.biz.user.ui.UserScanWineFragment;
import com.garrivik.nine.biz.user.ui.WithdrawCashActivity;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;
import com.garrivik.nine.wxapi.WXEntryActivity;
import com.garrivik.nine.wxapi.WXEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The four providers below are shared across all subcomponents, so every presenter
 * wired here draws location, login service, moment service and user storage from the same source.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  /**
   * Subcomponent scoped under the application component. Its inner components reach the root
   * providers through DaggerApplicationComponent.this, so the root must be built before any of
   * them.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Each inject method hands the target to its matching members injector. A field that is still
     * null when inject runs throws a NullPointerException, so every injector declared below must
     * be assigned before the first call.
     */
    private final class UserComponentImpl implements UserComponent {

      @Override
      public void inject(UserHomeActivity activity) {
        // Only assignment of the members injector is needed. The target's own constructor has
        // already run, and this call sets its fields and nothing else.
        userHomeActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(EditUserIntroActivity activity) {
        editUserIntroActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MessageSettingActivity activity) {
        messageSettingActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MyUserHomeMainFragment fragment) {
        myUserHomeMainFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MyUserHomeTab1Fragment fragment) {
        myUserHomeTab1FragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MyUserHomeTab2Fragment fragment) {
        // This injector is separate from the field of the same name in CircleFriendsComponentImpl,
        // so each component can wire the fragment with its own bindings.
        myUserHomeTab2FragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MsgDoNotDisturbActivity activity) {
        msgDoNotDisturbActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(EditActivity activity) {
        editActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(EditPasswordActivity activity) {
        editPasswordActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(SettingActivity activity) {
        settingActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(UserInfoSettingActivity activity) {
        userInfoSettingActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(AppealActivity activity) {
        appealActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(UserScanWineFragment fragment) {
        userScanWineFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MyAccountActivity activity) {
        myAccountActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(WithdrawCashActivity activity) {
        withdrawCashActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(AccountRecordActivity activity) {
        accountRecordActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MyInvitationCodeActivity activity) {
        myInvitationCodeActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(TaskActivity activity) {
        taskActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CharacterSelectActivity activity) {
        characterSelectActivityMembersInjector.injectMembers(activity);
      }

      private MembersInjector<UserHomeActivity> userHomeActivityMembersInjector;

      private MembersInjector<MyUserHomeMainFragment> myUserHomeMainFragmentMembersInjector;

      private MembersInjector<MyUserHomeTab1Fragment> myUserHomeTab1FragmentMembersInjector;

      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;

      private MembersInjector<EditUserIntroActivity> editUserIntroActivityMembersInjector;

      private MembersInjector<MessageSettingActivity> messageSettingActivityMembersInjector;

      private MembersInjector<MsgDoNotDisturbActivity> msgDoNotDisturbActivityMembersInjector;

      private MembersInjector<EditActivity> editActivityMembersInjector;

      private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

      private MembersInjector<SettingActivity> settingActivityMembersInjector;

      private MembersInjector<UserInfoSettingActivity> userInfoSettingActivityMembersInjector;

      private MembersInjector<AppealActivity> appealActivityMembersInjector;

      private MembersInjector<UserScanWineFragment> userScanWineFragmentMembersInjector;

      private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;

      private MembersInjector<WithdrawCashActivity> withdrawCashActivityMembersInjector;

      private MembersInjector<AccountRecordActivity> accountRecordActivityMembersInjector;

      private MembersInjector<MyInvitationCodeActivity> myInvitationCodeActivityMembersInjector;

      private MembersInjector<TaskActivity> taskActivityMembersInjector;

      private MembersInjector<CharacterSelectActivity> characterSelectActivityMembersInjector;
    }

    /**
     * Login flow bindings. Each screen gets a presenter built from a view supplied by loginModule
     * plus members filled from the root login service and user storage.
     */
    private final class LoginComponentImpl implements LoginComponent {
      /**
       * Held so the view factories in initialize can call back into the module each time a view is
       * requested.
       */
      private final LoginModule loginModule;

      @Override
      public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(LoginPhoneActivity activity) {
        // This activity has no injectable members. The no-op injector keeps the component contract
        // without allocating a field.
        MembersInjectors.<LoginPhoneActivity>noOp().injectMembers(activity);
      }

      @Override
      public void inject(LoginCodeActivity activity) {
        loginCodeActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(Register_Profile_Activity activity) {
        register_Profile_ActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(Register_QA_Activity activity) {
        register_QA_ActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(WXEntryActivity activity) {
        wXEntryActivityMembersInjector.injectMembers(activity);
      }

      private MembersInjector<LoginActivity> loginActivityMembersInjector;

      private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

      /**
       * The name does not match its role. This provider feeds LoginView into the login presenter.
       */
      private Provider<LoginView> provideMovieViewProvider;

      private Provider<LoginPresenter> loginPresenterProvider;

      private MembersInjector<LoginCodeActivity> loginCodeActivityMembersInjector;

      private Provider<LoginCodeView> provideLoginCodeViewProvider;

      private Provider<LoginCodePresenter> loginCodePresenterProvider;

      private MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<Register_Profile_Activity> register_Profile_ActivityMembersInjector;

      private MembersInjector<Register_Profile_Presenter> register_Profile_PresenterMembersInjector;

      private Provider<Register_Profile_View> provideRegister_Profile_ViewProvider;

      private Provider<Register_Profile_Presenter> register_Profile_PresenterProvider;

      private MembersInjector<Register_QA_Activity> register_QA_ActivityMembersInjector;

      private MembersInjector<Register_QA_Presenter> register_QA_PresenterMembersInjector;

      private Provider<Register_QA_View> provideRegister_QA_ViewProvider;

      private Provider<Register_QA_Presenter> register_QA_PresenterProvider;

      private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

      private MembersInjector<LoginWXPresenter> loginWXPresenterMembersInjector;

      private Provider<LoginWXView> provideLoginWXViewProvider;

      private Provider<LoginWXPresenter> loginWXPresenterProvider;

      /**
       * A null module is rejected here, before initialize runs, so every view factory below can
       * use loginModule without checking it.
       */
      private LoginComponentImpl(LoginModule loginModuleParam) {
        this.loginModule = Preconditions.checkNotNull(loginModuleParam);
        initialize();
      }

      /**
       * Order matters. Each factory captures the provider objects passed to it at creation time,
       * so a provider must be assigned before any factory that takes it. Moving a line above its
       * dependency would capture a null.
       */
      private void initialize() {

        // The presenter's members injector is built first because the presenter factory below
        // takes it and applies it after construction.
        this.loginPresenterMembersInjector =
            LoginPresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        // This is created after loginModule is set in the constructor. The factory holds the
        // module and asks it for the view on each get().
        this.provideMovieViewProvider =
            LoginModule_ProvideMovieViewFactory.create(this.loginModule);

        // Takes the members injector and the view provider above. Swapping the order with either
        // of them would pass null here.
        this.loginPresenterProvider =
            LoginPresenter_Factory.create(this.loginPresenterMembersInjector, provideMovieViewProvider);

        // The activity receives a presenter provider rather than an instance, so each injection
        // can get a presenter created for it.
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

        this.loginCodePresenterMembersInjector =
            LoginCodePresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideLoginCodeViewProvider =
            LoginModule_ProvideLoginCodeViewFactory.create(this.loginModule);

        this.loginCodePresenterProvider =
            LoginCodePresenter_Factory.create(
                this.loginCodePresenterMembersInjector, provideLoginCodeViewProvider);

        this.loginCodeActivityMembersInjector =
            LoginCodeActivity_MembersInjector.create(loginCodePresenterProvider);

        // UCloudHelper_Factory.create() takes no arguments, so the helper needs nothing from this
        // graph. The data store also draws the moment service from the root.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                DaggerApplicationComponent.this.provideRichMomentServiceProvider);

        // Must follow the members injector above. The data store factory applies that injector to
        // each store it creates.
        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // Three members are set on the registration profile presenter: login service, the upload
        // store just built, and user storage. uCloudDataStoreProvider must already be assigned at
        // this point.
        this.register_Profile_PresenterMembersInjector =
            Register_Profile_Presenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                uCloudDataStoreProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideRegister_Profile_ViewProvider =
            LoginModule_ProvideRegister_Profile_ViewFactory.create(this.loginModule);

        this.register_Profile_PresenterProvider =
            Register_Profile_Presenter_Factory.create(
                this.register_Profile_PresenterMembersInjector, provideRegister_Profile_ViewProvider);

        // The profile activity also takes the root location helper directly, alongside its
        // presenter.
        this.register_Profile_ActivityMembersInjector =
            Register_Profile_Activity_MembersInjector.create(
                register_Profile_PresenterProvider,
                DaggerApplicationComponent.this.provideLocationHelperProvider);

        this.register_QA_PresenterMembersInjector =
            Register_QA_Presenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideRegister_QA_ViewProvider =
            LoginModule_ProvideRegister_QA_ViewFactory.create(this.loginModule);

        this.register_QA_PresenterProvider =
            Register_QA_Presenter_Factory.create(
                this.register_QA_PresenterMembersInjector, provideRegister_QA_ViewProvider);

        // The QA activity receives user storage directly as well as through its presenter, so both
        // read the same root provider.
        this.register_QA_ActivityMembersInjector =
            Register_QA_Activity_MembersInjector.create(
                register_QA_PresenterProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.loginWXPresenterMembersInjector =
            LoginWXPresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideLoginWXViewProvider =
            LoginModule_ProvideLoginWXViewFactory.create(this.loginModule);

        this.loginWXPresenterProvider =
            LoginWXPresenter_Factory.create(
                this.loginWXPresenterMembersInjector, provideLoginWXViewProvider);

        // Last step. It depends on loginWXPresenterProvider, which depends on the two assignments
        // before it. The WeChat entry activity is injected by this login component.
        this.wXEntryActivityMembersInjector =
            WXEntryActivity_MembersInjector.create(loginWXPresenterProvider);
      }
    }

    /**
     * Holds providers and injectors for the circle-friends screens. Repositories, the ad DAO and
     * presenters each keep a members injector next to their provider, so the injector must be
     * assigned before the provider that uses it.
     */
    private final class CircleFriendsComponentImpl implements CircleFriendsComponent {

      private MembersInjector<CircleFriendsPresenter_1> circleFriendsPresenter_1MembersInjector;

      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

      /**
       * The repository is offered through a provider, so more than one presenter can share this
       * binding while each get() follows the factory's own scoping.
       */
      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;

      private Provider<CircleFriendsPresenter_1> circleFriendsPresenter_1Provider;

      private MembersInjector<CircleFriendsFragment_1> circleFriendsFragment_1MembersInjector;

      private MembersInjector<CircleFriendsLovePagePresenter>
          circleFriendsLovePagePresenterMembersInjector;

      private Provider<CircleFriendsLovePagePresenter> circleFriendsLovePagePresenterProvider;

      private MembersInjector<CircleFriendsLovePageActivity>
          circleFriendsLovePageActivityMembersInjector;

      private MembersInjector<CircleFriendsDiscussPresenter>
          circleFriendsDiscussPresenterMembersInjector;

      private Provider<CircleFriendsDiscussPresenter> circleFriendsDiscussPresenterProvider;

      private MembersInjector<CircleFriendsFragment_2> circleFriendsFragment_2MembersInjector;

      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;

      private MembersInjector<CircleFriendsPresenter_details>
          circleFriendsPresenter_detailsMembersInjector;

      /**
       * The ad DAO, ad repository and ad presenter form a chain. Each provider needs the one
       * before it, and that sets the order they must be assigned in.
       */
      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      /**
       * The details presenter comes after the ad chain in this list, so it can take the ad
       * presenter provider as a dependency.
       */
      private Provider<CircleFriendsPresenter_details> circleFriendsPresenter_detailsProvider;

      private MembersInjector<CircleFriendsDetailsActivity>
          circleFriendsDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsPresenter_topic_details>
          circleFriendsPresenter_topic_detailsMembersInjector;

      private Provider<CircleFriendsPresenter_topic_details>
          circleFriendsPresenter_topic_detailsProvider;

      private MembersInjector<CircleFriendsTopicDetailsActivity>
          circleFriendsTopicDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsFragment> circleFriendsFragmentMembersInjector;

      private MembersInjector<CircleFriendsPresenter> circleFriendsPresenterMembersInjector;

      private Provider<CircleFriendsPresenter> circleFriendsPresenterProvider;

      private MembersInjector<BaseCommentListActivity> baseCommentListActivityMembersInjector;

      private MembersInjector<CircleFriendsMainFragment> circleFriendsMainFragmentMembersInjector;

      private MembersInjector<CircleFriendsPresenter_2> circleFriendsPresenter_2MembersInjector;

      private Provider<CircleFriendsPresenter_2> circleFriendsPresenter_2Provider;

      private MembersInjector<CircleFriendsSharePresenter> circleFriendsSharePresenterMembersInjector;

      private Provider<CircleFriendsSharePresenter> circleFriendsSharePresenterProvider;

      private MembersInjector<CircleFriendsShareActivity> circleFriendsShareActivityMembersInjector;

      private MembersInjector<NoteListEarlyAllPresenter> noteListEarlyAllPresenterMembersInjector;

      private Provider<NoteListEarlyAllPresenter> noteListEarlyAllPresenterProvider;

      private MembersInjector<NoteListEarlyAllActivity> noteListEarlyAllActivityMembersInjector;

      /**
       * Only a members injector is declared for this activity, with no presenter provider of its
       * own, so it relies on bindings held elsewhere in this component.
       */
      private MembersInjector<NoteListActivity> noteListActivityMembersInjector;

      private MembersInjector<CircleFriendsDiscussActivity> circleFriendsDiscussActivityMembersInjector;

      private MembersInjector<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeMembersInjector;

      private Provider<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeProvider;
    }
  }
}
