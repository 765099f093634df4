/*
 * Declares a Dagger subcomponent that installs LoginModule; each inject overload fills the @Inject
 * fields of one login or registration screen, and any view a presenter receives comes from the
 * LoginModule instance this subcomponent was created with.
 */
package com.garrivik.nine.biz.login.di;

import com.garrivik.nine.biz.login.ui.LoginActivity;
import com.garrivik.nine.biz.login.ui.LoginCodeActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity;
import com.garrivik.nine.biz.login.ui.Register_QA_Activity;
import com.garrivik.nine.wxapi.WXEntryActivity;

import dagger.Subcomponent;

@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    void inject(Register_QA_Activity activity);

    void inject(LoginCodeActivity activity);
    void inject(WXEntryActivity loginWXActivity);

    void inject(LoginPhoneActivity activity);

    void inject(Register_Profile_Activity activity);
}
