/*
 * Declares a Dagger subcomponent whose inject methods fill the injected members of the listed
 * user-area activities and fragments, taking the view dependencies from UserModule. A subcomponent
 * is obtained through a parent component. Because UserModule has no no-argument constructor, a
 * module instance has to be supplied, built around the view of the screen being injected. During
 * an inject call, each view type the screen needs is requested from the module's provider for that
 * type. If the module was built around a different view, that provider returns null and the null
 * check in its factory throws.
 */
package com.garrivik.nine.biz.user.di;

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

import dagger.Subcomponent;

/**
 * Each overload is chosen by the argument's static type, and only that class's members and its
 * supertypes' members are injected; a subclass passed here gets none of its own injected fields
 * filled.
 */
@Subcomponent(modules = {UserModule.class})
public interface UserComponent {

    void inject(SettingActivity view);

    void inject(MessageSettingActivity view);

    void inject(MsgDoNotDisturbActivity view);

    void inject(UserHomeActivity view);

    void inject(MyUserHomeMainFragment view);
    void inject(EditUserIntroActivity view);

    void inject(EditActivity view);

    void inject(EditPasswordActivity view);

    void inject(UserInfoSettingActivity view);

    void inject(MyUserHomeTab1Fragment view);

    void inject(CharacterSelectActivity view);

    void inject(AppealActivity view);

    void inject(MyUserHomeTab2Fragment view);

    void inject(UserScanWineFragment view);

    void inject(MyAccountActivity view);
    void inject(WithdrawCashActivity view);
    void inject(AccountRecordActivity view);

    void inject(MyInvitationCodeActivity view);

    void inject(TaskActivity view);


}
