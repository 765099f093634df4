/*
 * Presenter for an edit screen. It takes its EditView through the constructor and receives
 * UserStorage and GroupService through field injection, which must be finished before those fields
 * are read.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.user.view.EditView;
import com.garrivik.nine.data.net.service.GroupService;

import javax.inject.Inject;

public class EditPresenter {

    @Inject
    UserStorage mUserStorage;

    @Inject
    GroupService mGroupService;

    private EditView mView;

    @Inject
    public EditPresenter(EditView view) {
        mView = view;
    }


    public void updateGroupAnnouncement(GroupIntroModel model, String content){
    }
}
