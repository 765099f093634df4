/*
 * Hands the user-area view interfaces to the injections declared in UserComponent. A caller builds
 * one module per screen by passing that screen's view to the constructor overload for its type.
 * The constructor stores the view in the matching field and leaves every other view field null.
 * When Dagger needs one of these types, it calls the @Provides method selected by return type, and
 * that method returns the stored field. No setters exist, so the view chosen at construction stays
 * fixed for the module's lifetime.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.user.view.AccountRecordView;
import com.garrivik.nine.biz.user.view.AppealView;
import com.garrivik.nine.biz.user.view.CharacterSelectView;
import com.garrivik.nine.biz.user.view.EditPasswordView;
import com.garrivik.nine.biz.user.view.EditUserIntroView;
import com.garrivik.nine.biz.user.view.EditView;
import com.garrivik.nine.biz.user.view.MessageSettingView;
import com.garrivik.nine.biz.user.view.MsgDoNotDisturbView;
import com.garrivik.nine.biz.user.view.MyAccountView;
import com.garrivik.nine.biz.user.view.MyInvitationCodeView;
import com.garrivik.nine.biz.user.view.MyUserHomeTab1View;
import com.garrivik.nine.biz.user.view.MyUserHomeView;
import com.garrivik.nine.biz.user.view.SettingView;
import com.garrivik.nine.biz.user.view.TaskView;
import com.garrivik.nine.biz.user.view.UserHomeView;
import com.garrivik.nine.biz.user.view.UserInfoSettingView;
import com.garrivik.nine.biz.user.view.UserScanWineView;
import com.garrivik.nine.biz.user.view.WithDrawCashView;

import dagger.Module;
import dagger.Provides;

/**
 * Each constructor holds one view; only the matching provider returns a non-null value.
 */
@Module
public class UserModule {

    /**
     * At most one of these fields is non-null per instance, namely the one written by whichever
     * constructor ran; the rest keep their default null.
     */
    private SettingView mSettingView;
    private MessageSettingView mMessageSettingView;
    private UserHomeView mUserHomeView;
    private MyUserHomeView mMyUserHomeView;
    private MsgDoNotDisturbView mMsgDoNotDisturbView;
    private EditUserIntroView mEditUserIntroView;
    private EditView mEditView;
    private EditPasswordView mEditPasswordView;
    private UserInfoSettingView mUserInfoSettingView;
    private CircleFriendsView_userhome mCircleFriendsView_userhome;
    private MyUserHomeTab1View mMyUserHomeTab1View;
    private CharacterSelectView mCharacterSelectView;
    private AppealView mAppealView;
    private UserScanWineView mUserScanWineView;


    /**
     * If an object implements several of these view interfaces, passing it uncast is ambiguous
     * between overloads and will not compile. Even after a cast, only the one chosen field is
     * filled.
     */
    public UserModule(UserHomeView view) {
        mUserHomeView = view;
    }
    /**
     * This view type belongs to the circle_friends package but is served through this module the
     * same way as the user views.
     */
    public UserModule(CircleFriendsView_userhome m){
        mCircleFriendsView_userhome=m;
    }

    public UserModule(MyUserHomeView view) {
        mMyUserHomeView = view;
    }

    public UserModule(SettingView view) {
        mSettingView = view;
    }

    public UserModule(MsgDoNotDisturbView view) {
        mMsgDoNotDisturbView = view;
    }

    public UserModule(MessageSettingView view) {
        mMessageSettingView = view;
    }

    public UserModule(EditUserIntroView view) {
        mEditUserIntroView = view;
    }

    public UserModule(EditView view) {
        mEditView = view;
    }

    public UserModule(EditPasswordView view) {
        mEditPasswordView = view;
    }

    public UserModule(UserInfoSettingView view) {
        mUserInfoSettingView = view;
    }

    public UserModule(MyUserHomeTab1View view) {
        mMyUserHomeTab1View = view;
    }

    public UserModule(CharacterSelectView view) {
        mCharacterSelectView = view;
    }

    public UserModule(AppealView view) {
        mAppealView = view;
    }

    public UserModule(UserScanWineView view) {
        mUserScanWineView = view;
    }

    /**
     * These fields sit beside their constructors rather than with the block above, but each
     * follows the same rule: set only by its own constructor, otherwise null.
     */
    private MyAccountView mMyAccountView;
    public UserModule(MyAccountView view) {
        mMyAccountView = view;
    }

    private WithDrawCashView mWithDrawCashView;
    public UserModule(WithDrawCashView view) {
        mWithDrawCashView = view;
    }

    private AccountRecordView mAccountRecordView;
    public UserModule(AccountRecordView view) {
        mAccountRecordView = view;
    }
    private MyInvitationCodeView mMyInvitationCodeView;
    public UserModule(MyInvitationCodeView view) {
        mMyInvitationCodeView = view;
    }

    private TaskView mTaskView;
    public UserModule(TaskView view) {
        mTaskView = view;
    }

    /**
     * Providers return their field with no null check of their own; a missing view surfaces as a
     * NullPointerException from the Preconditions check in the factory that calls the provider.
     */
    @Provides
    public MessageSettingView provideMessageSettingView() {
        return mMessageSettingView;
    }

    @Provides
    public UserHomeView provideUserHomeView() {
        return mUserHomeView;
    }

    @Provides
    public MyUserHomeView provideMyUserHomeView() {
        return mMyUserHomeView;
    }
    @Provides
    public EditUserIntroView provideEditUserIntroView() {
        return mEditUserIntroView;
    }
    @Provides
    public MsgDoNotDisturbView provideMsgDoNotDisturbView() {
        return mMsgDoNotDisturbView;
    }

    @Provides
    public EditView provideEditView() {
        return mEditView;
    }

    @Provides
    public EditPasswordView provideEditPasswordView() {
        return mEditPasswordView;
    }

    @Provides
    public SettingView provideSettingView() {
        return mSettingView;
    }

    /**
     * The method name omits "User", and UserModule_ProvideInfoSettingViewFactory calls it by this
     * exact name, so renaming it means changing that caller too.
     */
    @Provides
    public UserInfoSettingView provideInfoSettingView() {
        return mUserInfoSettingView;
    }
    @Provides
    public CircleFriendsView_userhome provideCircleFriendsViewUserhome() {
        return mCircleFriendsView_userhome;
    }
    @Provides
    public MyUserHomeTab1View provideMyUserHomeTab1View() {
        return mMyUserHomeTab1View;
    }
@Provides
public AppealView provideAppealView() {
    return mAppealView;
}


    @Provides
    public UserScanWineView provideUserScanWineView() {
        return mUserScanWineView;
    }

    @Provides
    public MyAccountView provideMyAccountView() {
        return mMyAccountView;
    }
    @Provides
    public WithDrawCashView provideWithDrawCashView() {
        return mWithDrawCashView;
    }
    @Provides
    public AccountRecordView provideAccountRecordView() {
        return mAccountRecordView;
    }
    @Provides
    public MyInvitationCodeView provideMyInvitationCodeView() {
        return mMyInvitationCodeView;
    }
    @Provides
    public TaskView provideTaskView() {
        return mTaskView;
    }
    /**
     * Declared last, but Dagger matches providers by return type, so where a provider sits in the
     * class has no effect on injection.
     */
    @Provides
    public CharacterSelectView provideCharacterSelectView() {
        return mCharacterSelectView;
    }

}
