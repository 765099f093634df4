/*
 * Share-screen callbacks that deliver a Bitmap with its share URL, show toasts, and open or close
 * a loading indicator.
 */
package com.garrivik.nine.biz.circle_friends.view;

import android.graphics.Bitmap;

public interface CircleFriendsShareView {
    void shareImg(Bitmap bitmap, String shareUrl);

    void showToastMsg(String msg);

    void showLoading(String msg);

    void closeLoading();
}
