/*
 * Callbacks to show a toast message and to show a dialog.
 */
package com.garrivik.nine.biz.user.view;

public interface WithDrawCashView {

    void showToast(String message);


    void showDialog();

}
