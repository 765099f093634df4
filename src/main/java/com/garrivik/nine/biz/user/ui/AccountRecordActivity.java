/*
 * Shows a list of account records that the user can refresh by pulling and extend by loading more.
 * The activity injects its presenter through the user DI component and binds an
 * AccountRecordAdapter to the RecyclerView. It forwards refresh and load-more gestures from the
 * SmartRefreshLayout to the presenter. The presenter returns results through setData, which
 * replaces the adapter's contents. initUI dereferences mPresenter, so Init_Inject must have run
 * before Init_Component.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.user.bean.adapter.AccountRecordAdapter;
import com.garrivik.nine.biz.user.bean.model.AccountRecordModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter;
import com.garrivik.nine.biz.user.view.AccountRecordView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountRecordActivity extends BaseActivity implements AccountRecordView {

  @BindView(R.id.view_refresh)
  SmartRefreshLayout mViewRefresh;
  @BindView(R.id.rv_account_record_detail)
  RecyclerView mRvAccountRecordDetail;
  @BindView(R.id.view_title)
  TitleBar mViewTitle;
  @Inject
  AccountRecordPresenter mPresenter;

  private AccountRecordAdapter mAdapter;
  /**
   * Starts as an empty list and is replaced by the presenter's list on each setData call.
   */
  private List<AccountRecordModel> mAccountRecords = new ArrayList<>();

  @Override
  public void Init_Inject() {
    getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
  }

  @Override
  public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar bar) {
    bar.setVisibility(View.GONE);
    // The layout's own title bar stands in for the hidden base bar, so back navigation is wired to
    // it here.
    mViewTitle.setOnLeftClickListener(v -> onBackPressed());
  }

  @Override
  public void Init_Component() {
    initUI();

    // create() is called only after initUI has already asked for the first page of records.
    mPresenter.create();
  }

  private void initUI() {
    mPresenter.handleGetAccountDetailList();
    // 设置刷新监听
    mViewRefresh.setOnRefreshListener(refreshLayout -> {
      mPresenter.handleRefreshAccountDetailList(refreshLayout);
    });
    mViewRefresh.setOnLoadmoreListener(refreshLayout -> {
      mPresenter.handleLoadMoreAccountDetailList(refreshLayout);
    });

    mAdapter = new AccountRecordAdapter(R.layout.item_account_record_detail);
    mRvAccountRecordDetail.setHasFixedSize(true);
    mRvAccountRecordDetail.setLayoutManager(new LinearLayoutManager(this));
    mRvAccountRecordDetail.setAdapter(mAdapter);
    // mAccountRecords is still the initial empty list at this point, so the screen stays empty
    // until setData arrives.
    mAdapter.addData(mAccountRecords);
  }

  @Override
  public void setData(List<AccountRecordModel> data) {
    // The field is set to the presenter's list reference, and that same reference is handed to the
    // adapter.
    this.mAccountRecords = data;
    mAdapter.replaceData(this.mAccountRecords);
  }

  @Override
  public int Init_Layout() {
    return R.layout.activity_account_record_detail;
  }

}
