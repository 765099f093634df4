/*
 * Shows the users tied to one bar. It reads a bar id and a provisional head count from the
 * launching intent, then asks the injected presenter for the people. The adapter is filled when
 * showBarPeoples is called back.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.wine_bar.adapter.BarPeopleAdapter;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter;
import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class BarPeopleActivity extends BaseActivity implements BarPeopleView {

    @Inject
    BarPeoplePresenter mPresenter;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;

    private BarPeopleAdapter mAdapter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getMainBarComponent(new MainBarModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The base class's title bar is hidden. The layout's own TitleBar, a different class with
        // the same simple name, is used instead, and its left action goes back.
        titleBar.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // A missing "user_num" extra gives 0, so the title starts at 0 followed by the suffix.
        mTitleBar.setTitleText(getIntent().getIntExtra("user_num", 0) + "人已约酒");
        mAdapter = new BarPeopleAdapter();
        mRvPeople.setHasFixedSize(true);
        mRvPeople.setLayoutManager(new LinearLayoutManager(this));
        mRvPeople.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvPeople.setAdapter(mAdapter);
        // bar_id is read as a double and truncated before being sent as a string, so 12.0 becomes
        // "12". A missing extra sends "0".
        mPresenter.getBarPeoples(String.valueOf((int)getIntent().getDoubleExtra("bar_id", 0)));
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_bar_people;
    }

    @Override
    public void showBarPeoples(List<UserModel> list) {
        // Replaces the provisional count with the loaded size: with user_num 5 and 3 users loaded,
        // the title goes from 5 to 3.
        mTitleBar.setTitleText(list.size() + "人已约酒");
        mAdapter.replaceData(list);
    }
}
