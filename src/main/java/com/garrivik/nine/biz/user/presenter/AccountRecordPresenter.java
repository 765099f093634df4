/*
 * Loads the account record detail list through UserService and pushes each page into an
 * AccountRecordView. The initial load and pull-to-refresh send an empty parameter map, while
 * load-more sends the money id of the last record seen so far. All three paths share mLastMoneyId,
 * so a load-more continues from whichever load last returned items. On both success and failure,
 * the RefreshLayout passed in is told to end its refresh or load-more state.
 */
package com.garrivik.nine.biz.user.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.user.bean.response.AccountRecordDetailResponse;
import com.garrivik.nine.biz.user.view.AccountRecordView;
import com.garrivik.nine.data.net.service.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountRecordPresenter {
    @Inject
    UserService mUserService;

    private AccountRecordView mView;

    /**
     * Paging cursor. It stays 0 until a non-empty page arrives, so a load-more before that point
     * sends last_money_id "0".
     */
    private int mLastMoneyId;

    @Inject
    public AccountRecordPresenter(AccountRecordView view) {
        mView = view;
    }

    public void create(){
    }

    public void handleRefreshAccountDetailList(final RefreshLayout refreshLayout){
        Map<String ,String > params = new HashMap<>();
        // With no parameters, the server chooses the first page. If the returned items end with
        // money ids 31, 30, 29, the cursor becomes 29.
        BaseRequest.go(mUserService.getAccountRecordDetail(params), new BaseNetListener<AccountRecordDetailResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed refresh still ends the refresh animation but leaves the view data and
                // the cursor unchanged.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onNext(AccountRecordDetailResponse response) {
                mView.setData(response.getData());
                // An empty data list has no last item, so the cursor is left as it is.
                if (!response.getData().isEmpty()) {
                    mLastMoneyId = response.getData().get(response.getData().size() - 1).getMoney_id();
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    public void handleLoadMoreAccountDetailList(final RefreshLayout refreshLayout){
        Map<String ,String > params = new HashMap<>();
        // With the cursor at 29, the request carries last_money_id=29.
        params.put("last_money_id", String.valueOf(mLastMoneyId));
        BaseRequest.go(mUserService.getAccountRecordDetail(params), new BaseNetListener<AccountRecordDetailResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Load-more is ended on failure as well, so the footer does not stay in its
                // loading state.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onNext(AccountRecordDetailResponse response) {
                // mLastMoneyId is advanced to the last item of this page when the page is not empty.
                mView.setData(response.getData());
                if (!response.getData().isEmpty()) {
                    mLastMoneyId = response.getData().get(response.getData().size() - 1).getMoney_id();
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Sends the same first-page request as refresh, but without a RefreshLayout. A failure leaves
     * the view and the cursor unchanged.
     */
    public void handleGetAccountDetailList(){
        Map<String ,String > params = new HashMap<>();
        BaseRequest.go(mUserService.getAccountRecordDetail(params), new BaseNetListener<AccountRecordDetailResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AccountRecordDetailResponse response) {
                mView.setData(response.getData());
                // Same cursor rule as refresh: an empty list leaves the cursor as it is.
                if (!response.getData().isEmpty()) {
                    mLastMoneyId = response.getData().get(response.getData().size() - 1).getMoney_id();
                }
            }
        });
    }
}
