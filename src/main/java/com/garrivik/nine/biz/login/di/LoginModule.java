/*
 * Supplies the login-area view interfaces to Dagger from one instance built around a single
 * screen's view. Each constructor stores only its own argument and leaves the other four view
 * fields null, and each @Provides method returns its field as is. The factories that call these
 * methods reject null, so a screen can only obtain the view type whose constructor built the
 * module; asking for any other type fails when injection runs.
 */
package com.garrivik.nine.biz.login.di;

import com.garrivik.nine.biz.login.view.LoginCodeView;
import com.garrivik.nine.biz.login.view.LoginView;
import com.garrivik.nine.biz.login.view.LoginWXView;
import com.garrivik.nine.biz.login.view.Register_Profile_View;
import com.garrivik.nine.biz.login.view.Register_QA_View;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginView mView;
    private Register_QA_View mRegister_QA_View;
    private LoginCodeView mLoginCodeView;
    private Register_Profile_View mRegister_Profile_View;

    public LoginModule(LoginView view) {
        this.mView = view;
    }

    public LoginModule(Register_QA_View view) {
        this.mRegister_QA_View = view;
    }

    public LoginModule(LoginCodeView loginCodeView) {
        this.mLoginCodeView = loginCodeView;
    }

    public LoginModule(LoginWXView wxView) {
        this.mLoginWXView = wxView;
    }

    @Provides
    public LoginView provideMovieView() {
        return mView;
    }

    @Provides
    public Register_QA_View provideRegister_QA_View() {
        return mRegister_QA_View;
    }

    @Provides
    public LoginCodeView provideLoginCodeView() {
        return mLoginCodeView;
    }
    @Provides
    public Register_Profile_View provideRegister_Profile_View() {
        return mRegister_Profile_View;
    }

    private LoginWXView mLoginWXView;
    @Provides
    public LoginWXView provideLoginWXView() {
        return mLoginWXView;
    }

    public LoginModule(Register_Profile_View register_profile_view) {
        this.mRegister_Profile_View = register_profile_view;
    }
}
