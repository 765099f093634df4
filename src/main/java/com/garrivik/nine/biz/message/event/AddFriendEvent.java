/*
 * Wraps one AddFriendEventModel in a mutable holder so it can be passed on as a single event
 * object; the getter and setter read and replace that same reference.
 */
package com.garrivik.nine.biz.message.event;

import com.garrivik.nine.biz.message.bean.model.AddFriendEventModel;

public class AddFriendEvent {
    private AddFriendEventModel mAddFriendEventModel;

    public AddFriendEvent(AddFriendEventModel model) {
        mAddFriendEventModel = model;
    }

    public AddFriendEventModel getmAddFriendEventModel() {
        return mAddFriendEventModel;
    }

    public void setmAddFriendEventModel(AddFriendEventModel mAddFriendEventModel) {
        this.mAddFriendEventModel = mAddFriendEventModel;
    }
}
