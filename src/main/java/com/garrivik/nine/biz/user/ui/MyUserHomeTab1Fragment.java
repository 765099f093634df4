/*
 * Shows an about section for one user: a heading built from the nickname, then the brief, the sex
 * and the user number. newInstance stores the model under "user_bundle". Init_Component reads it
 * back, falls back to the stored current user if needed, and fills the four TextViews. An "update"
 * event refills them from the stored user.
 */
package com.garrivik.nine.biz.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.view.MyUserHomeTab1View;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MyUserHomeTab1Fragment extends BaseFragment implements MyUserHomeTab1View {


    @BindView(R.id.tv_about_user)
    TextView mTvAboutUser;
    @BindView(R.id.tv_user_intro_detail)
    TextView mTvUserIntroDetail;
    @BindView(R.id.tv_user_gender)
    TextView tvUserGender;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    /**
     * Model on display, taken from the arguments or from mUserStorage.
     */
    private UserModel mUserModel;
    @Inject
    UserStorage mUserStorage;

    /**
     * Passes the model through the arguments bundle, which Android keeps with the fragment when it
     * is recreated.
     */
    public static MyUserHomeTab1Fragment newInstance(UserModel model) {
        MyUserHomeTab1Fragment mUserHomeTab1Fragment = new MyUserHomeTab1Fragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("user_bundle", model);
        mUserHomeTab1Fragment.setArguments(mBundle);
        return mUserHomeTab1Fragment;
    }



    @Override
    public int Init_Layout() {
        return R.layout.fragment_user_home_tab1;
    }

    /**
     * Injects mUserStorage, which Init_Component needs whenever no model was passed.
     */
    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(MyUserHomeTab1Fragment.this)).inject(MyUserHomeTab1Fragment.this);
    }

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * Three cases end in the same place. Arguments with a model use that model. Arguments without
     * one, or no arguments at all, use the stored current user.
     */
    @Override
    public void Init_Component() {
        if(getArguments() != null){
            this.mUserModel = (UserModel) getArguments().getSerializable("user_bundle");
            this.mUserModel = mUserModel == null ? mUserStorage.getUser() : mUserModel;
        }else{
            this.mUserModel = mUserStorage.getUser();
        }
        mTvAboutUser.setText("关于" + mUserModel.getNick_name());
        mTvUserIntroDetail.setText(mUserModel.getUser_brife());
        tvUserGender.setText(mUserModel.getUser_sex());
        tvUserId.setText(mUserModel.getUser_no());
    }

    /**
     * Always switches to the stored current user, discarding any model passed through newInstance,
     * then refills the same four fields.
     */
    @Subscriber(tag = "update")
    public void undate(String s){
        mUserModel = mUserStorage.getUser();
        mTvAboutUser.setText("关于" + mUserModel.getNick_name());
        mTvUserIntroDetail.setText(mUserModel.getUser_brife());
        tvUserGender.setText(mUserModel.getUser_sex());
        tvUserId.setText(mUserModel.getUser_no());
    }


}
