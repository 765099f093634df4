/*
 * Renames a group through GroupRepository and calls the view's setResult once the repository emits
 * a value.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.EditGroupNameView;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import javax.inject.Inject;

public class EditGroupNamePresenter {

    @Inject
    GroupRepository mGroupRepository;
    EditGroupNameView mView;

    @Inject
    public EditGroupNamePresenter(EditGroupNameView view) {
        mView = view;
    }

    /**
     * Only onNext reaches the view, while errors and completion are ignored, so a failed rename
     * gives the view no callback.
     */
    public void editGroupName(String groupId, String groupName) {
        mGroupRepository.editGroupName(groupId, groupName, new LangyaSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                mView.setResult();
            }
        });
    }
}
