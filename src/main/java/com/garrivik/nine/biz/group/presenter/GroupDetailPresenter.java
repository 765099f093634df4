/*
 * Loads one group's details and whether it belongs to the current user through GroupRepository,
 * and pushes each result to the detail view. The two lookups are independent and may be called in
 * either order, each reporting through its own subscriber.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.discover.view.GroupDetailView;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriberImp;

import javax.inject.Inject;

public class GroupDetailPresenter {
    private GroupDetailView mView;
    @Inject
    GroupService mGroupService;
    @Inject
    GroupRepository mGroupRepository;

    @Inject
    public GroupDetailPresenter(GroupDetailView view) {
        mView = view;
    }

    /**
     * Only onNext is overridden; error and completion handling come from LangyaSubscriberImp.
     */
    public void getGroup(String id) {
        mGroupRepository.getGroup(id, new LangyaSubscriberImp<GroupIntroModel>(){
            @Override
            public void onNext(GroupIntroModel groupIntroModel) {
                // A null model is dropped without notice, so the view keeps whatever it showed
                // before.
                if (groupIntroModel != null) {
                    mView.showGroup(groupIntroModel);
                }
            }
        });
    }

    /**
     * The repository decides ownership for this id; the result goes straight to the view to switch
     * its layout.
     */
    public void isMyGroup(String id) {
        mGroupRepository.isMyGroup(id, new LangyaSubscriberImp<Boolean>(){
            @Override
            public void onNext(Boolean aBoolean) {
                mView.showMyGroupView(aBoolean);
            }
        });
    }
}
