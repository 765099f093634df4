/*
 * Lists a group's members so that selected members can be removed. The group comes from the
 * "group" extra, and its user list fills the adapter directly, with no presenter load; the adapter
 * also gets the owner id. The right title-bar button closes the screen when nothing is selected;
 * otherwise it passes the selected member ids to the presenter. The presenter then calls
 * setResult, which returns RESULT_OK and closes the screen.
 */
package com.garrivik.nine.biz.group.ui;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter;
import com.garrivik.nine.biz.group.view.GroupMemberView;
import com.garrivik.nine.biz.message.adapter.RemoveGroupMemberListAdapter;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import javax.inject.Inject;

@Digua(swipeback = true)
public class RemoveGroupMemberActivity extends BaseActivity implements GroupMemberView {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_group_member)
    RecyclerView mRvGroupMember;

    private GroupIntroModel mGroup;
    private RemoveGroupMemberListAdapter mAdapter;

    @Inject
    RemoveGroupMemberPresenter mPresenter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getGroupComponent(new GroupModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The base title bar is hidden; the layout's own TitleBar provides back and confirm.
        titleBar.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(view -> onBackPressed());
        mTitleBar.setOnRightClickListener(view -> {
            // With an empty selection the screen closes without setting a result, so the caller
            // gets the default RESULT_CANCELED.
            if (mAdapter.getSelectedMemberIds().size() < 1) {
                finish();
            } else {
                mPresenter.removeGroupMember(mGroup.getChatObjectId(), mAdapter.getSelectedMemberIds());
            }
        });
    }

    @Override
    public void Init_Component() {
        // The group is used without a null check here and in the confirm handler, so the caller
        // must always pass it.
        mGroup = (GroupIntroModel) getIntent().getSerializableExtra("group");

        // The owner id is given to the adapter when it is built, before any rows are added.
        mAdapter = new RemoveGroupMemberListAdapter(mGroup.getOwner_id());
        mRvGroupMember.setHasFixedSize(true);
        mRvGroupMember.setLayoutManager(new LinearLayoutManager(this));
        mRvGroupMember.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1f)));
        mRvGroupMember.setAdapter(mAdapter);

        // Members come straight from the passed group object, so the list shows the group as it
        // was when the screen opened.
        mAdapter.replaceData(mGroup.getUser());
    }

    @Override
    public void setResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_remove_group_member;
    }
}
