/*
 * Contract for a list view: fill its adapter with NewFriendModel items, remove one by position,
 * show progress, expose its Activity.
 */
package com.garrivik.nine.biz.address_book.view;

import android.app.Activity;

import com.garrivik.nine.biz.message.bean.model.NewFriendModel;

import java.util.List;

public interface NewFriendView {
    void setAdapterData(List<NewFriendModel> mNewFriendModels);

    void setRemoveItem(int position);

    void showProgress(boolean isDialog);

    public Activity getContext();
}
