/*
 * Shows the user's groups in a list. Depending on the "selectable" extra, tapping a group either
 * returns it to the caller or opens a team chat with it. GroupPresenter loads the list and calls
 * showList, which replaces the adapter data. EventBus subscribers keep the list current: they
 * remove a group the user quit and reload the list after a join is accepted.
 */
package com.garrivik.nine.biz.group.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.group.adapter.GroupListAdapter;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.presenter.GroupPresenter;
import com.garrivik.nine.biz.group.view.GroupView;
import com.garrivik.nine.biz.message.event.AcceptJoinGroupEvent;
import com.garrivik.nine.biz.message.event.QuitedGroupEvent;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class GroupActivity extends BaseActivity implements GroupView {

    @Inject
    GroupPresenter mPresenter;
    @BindView(R.id.title_bar)
    TitleBar mTiTitleBar;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    private GroupListAdapter mAdapter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_group;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getGroupComponent(new GroupModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The base title bar is hidden, and the title_bar view from the layout is used instead.
        titleBar.setVisibility(View.GONE);
        mTiTitleBar.setOnLeftClickListener(v-> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // Read once here and captured by the click lambda, so later changes to the intent have no
        // effect.
        boolean selectable = getIntent().getBooleanExtra("selectable", false);
        mAdapter = new GroupListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectable) {
                Intent intent = new Intent();
                // In selection mode the whole GroupIntroModel is returned as "chat_object" with
                // RESULT_OK, and the screen closes.
                intent.putExtra("chat_object", (GroupIntroModel)adapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("chat_object_id", ((GroupIntroModel) adapter.getItem(position)).getChatObjectId());
                // Otherwise a chat opens with the group's chat object id as a Team session.
                intent.putExtra("session_type", SessionTypeEnum.Team);
                startActivity(intent);
            }
        });
        mRvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        // One dip of spacing between rows, converted to pixels for this screen.
        mRvGroup.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvGroup.setAdapter(mAdapter);

        // Loading starts only after the adapter is attached, so showList has a place to put the
        // data.
        mPresenter.getGroupList();
    }

    @Override
    public void showList(List<GroupIntroModel> list) {
        mAdapter.replaceData(list);
    }

    @Subscriber
    public void onQuitedGroup(QuitedGroupEvent quitedGroupEvent) {
        // Compares the event's group id with each row's chat object id and removes only the first
        // match; an id not in the list changes nothing.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (quitedGroupEvent.getGroupId().equals(mAdapter.getData().get(i).getChatObjectId())) {
                mAdapter.remove(i);
                return;
            }
        }
    }

    @Subscriber
    public void onAcceptJoinGroup(AcceptJoinGroupEvent acceptJoinGroupEvent) {
        // Reloads the whole list rather than inserting one row, so the joined group appears with
        // server data.
        mPresenter.getGroupList();
    }
}
