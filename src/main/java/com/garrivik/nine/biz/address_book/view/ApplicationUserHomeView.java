/*
 * Contract a presenter drives: deliver a result, show progress, obtain the Activity.
 */
package com.garrivik.nine.biz.address_book.view;

import android.app.Activity;

public interface ApplicationUserHomeView {

    void setResult();

    void showProgress(boolean isDialog);

    Activity getContext();
}
