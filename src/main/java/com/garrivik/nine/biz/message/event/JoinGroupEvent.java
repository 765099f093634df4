/*
 * Wraps one JoinGroupEventModel, set through the constructor and replaceable through the setter;
 * the getter returns whichever reference was stored last, which is null if null was passed.
 */
package com.garrivik.nine.biz.message.event;

import com.garrivik.nine.biz.message.bean.model.JoinGroupEventModel;

public class JoinGroupEvent {
    private JoinGroupEventModel mJoinGroupEventModel;

    public JoinGroupEventModel getJoinGroupEventModel() {
        return mJoinGroupEventModel;
    }

    public void setJoinGroupEventModel(JoinGroupEventModel mJoinGroupEventModel) {
        this.mJoinGroupEventModel = mJoinGroupEventModel;
    }

    public JoinGroupEvent(JoinGroupEventModel joinGroupEventModel) {
        mJoinGroupEventModel = joinGroupEventModel;
    }
}
