/*
 * Lists a group's members from the model passed as "group", without loading anything from the
 * network. A "selectable" flag chooses between two modes. In picker mode, a tap returns the chosen
 * UserModel as the result and closes the screen. Otherwise a tap opens that user's home page. A
 * ConfirmDialog is created in Init_Component and dismissed in onDestroy, and setResult() is the
 * GroupMemberView callback that finishes with RESULT_OK.
 */
package com.garrivik.nine.biz.group.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.view.GroupMemberView;
import com.garrivik.nine.biz.message.adapter.GroupMemberListAdapter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 群成员列表
 */
@Digua(swipeback = true)
public class GroupMemberActivity extends BaseActivity implements GroupMemberView {

    /**
     * Filled through GroupModule by Init_Inject. It is read only in picker mode.
     */
    @Inject
    UserStorage mUserStorage;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.rv_group_member)
    RecyclerView mRvGroupMember;

    private GroupMemberListAdapter mAdapter;
    private ConfirmDialog mConfirmDialog;

    @Override
    public void Init_Inject() {
        // GroupModule gets this activity as its view.
        getActivityComponent().getGroupComponent(new GroupModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // Hides the base bar in favour of the layout's own TitleBar.
        titleBar.setVisibility(View.GONE);

        mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_group_member;
    }

    @Override
    public void Init_Component() {
        GroupIntroModel groupIntroModel = (GroupIntroModel) getIntent().getSerializableExtra("group");
        // This defaults to false, so callers that omit it, like GroupDetailActivity, get browse
        // mode.
        boolean selectable = getIntent().getBooleanExtra("selectable", false);

        mConfirmDialog = new ConfirmDialog(this);

        mAdapter = new GroupMemberListAdapter();
        // The lambda captures selectable once, so the mode cannot change while the screen is open.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectable) {
                Intent intent = new Intent();
                // The list items are assumed to be UserModel instances, and the cast fails
                // otherwise.
                intent.putExtra("user", ((UserModel) adapter.getItem(position)));
                // The caller must have started this screen for a result to receive "user".
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(this, MyUserHomeActivity.class);
                intent.putExtra("user", ((UserModel) adapter.getItem(position)));
                startActivity(intent);
            }
        });

        mRvGroupMember.setHasFixedSize(true);
        mRvGroupMember.setLayoutManager(new LinearLayoutManager(this));
        // The 1dp gap between rows is converted to pixels for the current density.
        mRvGroupMember.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1.0F)));
        mRvGroupMember.setAdapter(mAdapter);

        // In picker mode, the current user is removed so they cannot pick themselves. The match
        // relies on UserModel equality, and getUser() must be non-null here.
        if(selectable){
            groupIntroModel.getUser().remove(mUserStorage.getUser());
        }
        // Only getUser() entries are listed. The owner that GroupDetailActivity puts first is not
        // added here.
        showList(groupIntroModel.getUser());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before Init_Component has created the
        // dialog.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }
    }

    /**
     * Replaces whatever the adapter held with the given list.
     */
    public void showList(List<UserModel> list) {
        mAdapter.replaceData(list);
    }

    @Override
    public void setResult() {
        setResult(RESULT_OK);
        finish();
    }
}
