/*
 * Sends a cash withdrawal request built from the payee account, real name and amount, and reports
 * the outcome to the view. The view is not a constructor argument here, so setView must be called
 * before handleDrawMoney, whose callbacks use mView. UserService is set by member injection after
 * construction.
 */
package com.garrivik.nine.biz.user.presenter;

import android.support.v4.util.ArrayMap;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.user.view.WithDrawCashView;
import com.garrivik.nine.data.net.service.UserService;

import java.util.Map;

import javax.inject.Inject;

public class WithdrawCashPresenter {
    @Inject
    UserService mUserService;

    private WithDrawCashView mView;

    @Inject
    public WithdrawCashPresenter() {
    }

    public void setView(WithDrawCashView view) {
        mView = view;
    }

    public void handleDrawMoney(String payeeAccount, String payeeRealName, String moneyAmount) {
        Map<String, String> map = new ArrayMap<>();
        map.put("payee_account", payeeAccount);
        map.put("payee_real_name", payeeRealName);
        // The amount is forwarded as the caller's string and is not parsed or checked here.
        map.put("money_amount", moneyAmount);
        // money_source is the same fixed string on every request.
        map.put("money_source", "提现");
        BaseRequest.go(mUserService.withdrawCash(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse response) {
                // Any emitted response counts as success and shows the dialog; its contents are
                // not inspected.
                mView.showDialog();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure shows a toast only; no retry is made and no other view state changes.
                mView.showToast("提现失败");
            }
        });
    }

}
