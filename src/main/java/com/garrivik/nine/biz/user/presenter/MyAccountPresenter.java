/*
 * Holds a MyAccountView, set through setView after the no-argument injected constructor runs. A
 * MyAccountActivity is accepted as that view.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.ui.MyAccountActivity;
import com.garrivik.nine.biz.user.view.MyAccountView;

import javax.inject.Inject;

public class MyAccountPresenter {

    private MyAccountView mView;

    @Inject
    public MyAccountPresenter() { }

    public void setView(MyAccountActivity mView) {
        this.mView=mView;
    }


}
