/*
 * Fetches the current user's group list from GroupRepository and hands it to GroupView. The view
 * is supplied through the constructor, while the repository and DAO are set by field injection
 * afterwards, so getGroupList must not run before injection.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.view.GroupView;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import java.util.List;

import javax.inject.Inject;

public class GroupPresenter {
    GroupView mView;
    @Inject
    GroupRepository mGroupRepository;
    @Inject
    GroupListDao mGroupListDao;

    @Inject
    public GroupPresenter(GroupView view) {
        mView = view;
    }

    /**
     * Every emitted list goes to showList as is, including an empty one; error and completion do
     * nothing.
     */
    public void getGroupList() {
        mGroupRepository.getMineGroupList(new LangyaSubscriber<List<GroupIntroModel>>() {
            @Override
            public void onCompleted() {

            }

            // Errors are swallowed: the view gets no callback, so it keeps its previous list and
            // shows no failure state.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<GroupIntroModel> groupIntroModels) {
                mView.showList(groupIntroModels);
            }
        });
    }
}
