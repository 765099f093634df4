package com.garrivik.nine.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.user.di.UserComponent;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter;
import com.garrivik.nine.biz.user.presenter.EditPresenter;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter;
import com.garrivik.nine.biz.user.presenter.MsgDoNotDisturbPresenter;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter;
import com.garrivik.nine.biz.user.presenter.SettingPresenter;
import com.garrivik.nine.biz.user.presenter.TaskPresenter;
import com.garrivik.nine.biz.user.presenter.UserHomePresenter;
import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter;
import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter;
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
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide bindings. Narrower components are nested as inner classes so they can read
 * this component's bindings directly instead of having them passed in.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Non-static inner class: each instance is tied to one outer component and reaches its bindings
   * through that reference.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Wires the user screens. Its bindings come from the UserModule it is built with, plus the
     * activity and application scopes that enclose it.
     */
    private final class UserComponentImpl implements UserComponent {
      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;
      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;
      /**
       * Activities and fragments are created by the platform, not by this component, so they only
       * get a MembersInjector. Their fields are filled after the platform has built them.
       */
      private MembersInjector<EditActivity> editActivityMembersInjector;
      private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;
      private MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;
      /**
       * Presenters have both a Provider and a MembersInjector. The Provider builds the presenter
       * and then uses the injector to fill its injected members.
       */
      private Provider<EditPasswordPresenter> editPasswordPresenterProvider;
      private MembersInjector<EditPresenter> editPresenterMembersInjector;
      private Provider<EditPresenter> editPresenterProvider;
      private MembersInjector<EditUserIntroActivity> editUserIntroActivityMembersInjector;
      private MembersInjector<EditUserIntroPresenter> editUserIntroPresenterMembersInjector;
      private Provider<EditUserIntroPresenter> editUserIntroPresenterProvider;
      private MembersInjector<MessageSettingActivity> messageSettingActivityMembersInjector;
      private MembersInjector<MessageSettingPresenter> messageSettingPresenterMembersInjector;
      private Provider<MessageSettingPresenter> messageSettingPresenterProvider;
      private MembersInjector<MsgDoNotDisturbActivity> msgDoNotDisturbActivityMembersInjector;
      private Provider<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterProvider;
      private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;
      private MembersInjector<MyInvitationCodeActivity> myInvitationCodeActivityMembersInjector;
      private MembersInjector<MyUserHomeMainFragment> myUserHomeMainFragmentMembersInjector;
      private MembersInjector<MyUserHomePresenter> myUserHomePresenterMembersInjector;
      private Provider<MyUserHomePresenter> myUserHomePresenterProvider;
      private MembersInjector<MyUserHomeTab1Fragment> myUserHomeTab1FragmentMembersInjector;
      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;
      /**
       * The view bindings are keyed by interface type. Renaming or removing a provide method in
       * UserModule changes which of these fields can be wired.
       */
      private Provider<AccountRecordView> provideAccountRecordViewProvider;
      private Provider<AppealView> provideAppealViewProvider;
      private Provider<CircleFriendsView_userhome> provideCircleFriendsViewUserhomeProvider;
      private Provider<EditPasswordView> provideEditPasswordViewProvider;
      private Provider<EditUserIntroView> provideEditUserIntroViewProvider;
      private Provider<EditView> provideEditViewProvider;
      private Provider<UserInfoSettingView> provideInfoSettingViewProvider;
      private Provider<MessageSettingView> provideMessageSettingViewProvider;
      private Provider<MsgDoNotDisturbView> provideMsgDoNotDisturbViewProvider;
      private Provider<MyUserHomeView> provideMyUserHomeViewProvider;
      private Provider<SettingView> provideSettingViewProvider;
      private Provider<TaskView> provideTaskViewProvider;
      private Provider<UserHomeView> provideUserHomeViewProvider;
      private Provider<UserScanWineView> provideUserScanWineViewProvider;
      private MembersInjector<SettingActivity> settingActivityMembersInjector;
      private Provider<SettingPresenter> settingPresenterProvider;
      private MembersInjector<TaskActivity> taskActivityMembersInjector;
      private MembersInjector<TaskPresenter> taskPresenterMembersInjector;
      private Provider<TaskPresenter> taskPresenterProvider;
      /**
       * Repositories, DAOs and the file store are wired here as well. Each call to one of these
       * providers may return a new instance unless a scope is applied to its binding.
       */
      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
      private Provider<UCloudDataStore> uCloudDataStoreProvider;
      private MembersInjector<UserDao> userDaoMembersInjector;
      private Provider<UserDao> userDaoProvider;
      private MembersInjector<UserHomeActivity> userHomeActivityMembersInjector;
      private MembersInjector<UserHomePresenter> userHomePresenterMembersInjector;
      private Provider<UserHomePresenter> userHomePresenterProvider;
      private MembersInjector<UserInfoSettingActivity> userInfoSettingActivityMembersInjector;
      private MembersInjector<UserInfoSettingPresenter> userInfoSettingPresenterMembersInjector;
      private Provider<UserInfoSettingPresenter> userInfoSettingPresenterProvider;
      private MembersInjector<UserListDao> userListDaoMembersInjector;
      private Provider<UserListDao> userListDaoProvider;
      private MembersInjector<UserRepository> userRepositoryMembersInjector;
      private Provider<UserRepository> userRepositoryProvider;
      private MembersInjector<UserScanWineFragment> userScanWineFragmentMembersInjector;
      private MembersInjector<UserScanWinePresenter> userScanWinePresenterMembersInjector;
      private Provider<UserScanWinePresenter> userScanWinePresenterProvider;
      private MembersInjector<WithdrawCashActivity> withdrawCashActivityMembersInjector;
      private MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector;
      private Provider<WithdrawCashPresenter> withdrawCashPresenterProvider;
      /**
       * The only construction input. It is final, so a component instance never switches modules.
       */
      private final UserModule userModule;

      /**
       * Private constructor: instances are made only from inside the enclosing component.
       */
      private UserComponentImpl(UserModule userModule) {
        // A null module fails here with a NullPointerException before any wiring starts. The
        // module is also stored before initialize() runs, so any provider that reads it sees a
        // non-null value.
        this.userModule = Preconditions.checkNotNull(userModule);
        // Must come last. The providers are built in dependency order and may capture userModule,
        // so moving this call above the assignment would wire them against an unset field.
        initialize();
      }
    }
  }
}
