/*
 * Shows a user's drink list as a wrapping flexbox grid. newInstance puts the model into the
 * arguments. Init_Component picks that model, or falls back to the stored current user, then sets
 * up the layout manager and adapter and asks the presenter for the list. The presenter delivers
 * the list through setDrinkList. An "update_scan" bus event reruns the whole setup.
 */
package com.garrivik.nine.biz.user.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.adapter.UserDrinkAdapter;
import com.garrivik.nine.biz.user.bean.model.DrinkModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter;
import com.garrivik.nine.biz.user.view.UserScanWineView;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 喝酒模块
 */
public class UserScanWineFragment extends BaseFragment implements UserScanWineView {

    @BindView(R.id.rv_scan_wine)
    RecyclerView mRvScanWine;

    @Inject
    UserScanWinePresenter mPresenter;
    @Inject
    UserStorage userStorage;

    private UserModel mUserModel;
    private UserDrinkAdapter mUserDrinkAdapter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // Both paths fall back to the stored user. For example, newInstance(null) yields arguments
        // with a null "user_bundle", so the stored user is shown.
        if (getArguments() != null) {
            mUserModel = (UserModel) getArguments().getSerializable("user_bundle");
            if (mUserModel == null) {
                mUserModel = userStorage.getUser();
            }
        } else {
            mUserModel = userStorage.getUser();
        }

        // ROW with WRAP places items left to right and starts a new line when a row is full.
        // STRETCH gives every item in a line the same height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);

        mRvScanWine.setLayoutManager(layoutManager);
        // A fresh adapter is created on each setup, so a refresh discards the previous list before
        // new data arrives.
        mUserDrinkAdapter = new UserDrinkAdapter();
        mRvScanWine.setAdapter(mUserDrinkAdapter);

        // The list is requested by user_id, not by the chat object id the activities use.
        mPresenter.handleGetUserWineList(mUserModel.getUser_id());
    }

    public static UserScanWineFragment newInstance(UserModel mUserModel) {
        UserScanWineFragment fragment = new UserScanWineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_bundle", mUserModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setDrinkList(List<DrinkModel> mDrinkModels) {
        // replaceData swaps the whole contents rather than appending, so each delivery shows
        // exactly the presenter's list.
        mUserDrinkAdapter.replaceData(mDrinkModels);
    }

    @Subscriber(tag = "update_scan")
    public void refresh(String Ms) {
        Init_Component();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_scan_wine;
    }

}
