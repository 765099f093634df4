package com.garrivik.nine.biz.message.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragmentLazy;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.message.adapter.ConversationListAdapter;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.event.ConversationsChangedEvent;
import com.garrivik.nine.biz.message.presenter.MessagePresenter;
import com.garrivik.nine.biz.message.view.MessageView;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.SelectDialog;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Lists recent conversations; the presenter feeds the list through showList and a
 * ConversationsChangedEvent triggers a reload.
 */
public class MessageFragment extends BaseFragmentLazy implements MessageView {
    @BindView(R.id.rv_conversation)
    RecyclerView mRvConversation;

    @Inject
    MessagePresenter mPresenter;

    private ConversationListAdapter mAdapter;
    private SelectDialog mSelectDialog;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_message;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMessageComponent(new MessageModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        mSelectDialog = new SelectDialog(getActivity());
        // The presenter must be injected before this line because the adapter holds it.
        mAdapter = new ConversationListAdapter(mPresenter);
        // Stable ids let the list keep item views across replaceData; the adapter's ids must
        // really stay stable per conversation.
        mAdapter.setHasStableIds(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent chat = new Intent(getContext(), ChatActivity.class);
            chat.putExtra("chat_object_id", ((ConversationModle) adapter.getItem(position)).getId());
            chat.putExtra("session_type", ((ConversationModle) adapter.getItem(position)).getSessionType());
            startActivity(chat);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ConversationModle conversation = (ConversationModle) adapter.getItem(position);
            if (conversation == null) {
                // Returning true even with no item consumes the long press so no click follows.
                return true;
            }
            // The dialog is reused, so old buttons are cleared before new ones are added.
            mSelectDialog.reset();
            // "Mark as read" is offered only when the unread count is above zero.
            if (conversation.getUnreadNum() > 0) {
                mSelectDialog.addButton("标为已读", v -> {
                    conversation.clearUnreadCount();
                });
            }
            mSelectDialog.addButton("删除该聊天", v -> {
                conversation.deleteConversation();
                // Deleting posts an event so this fragment, as a subscriber, refetches the list.
                EventBus.getDefault().post(new ConversationsChangedEvent());
            });
            mSelectDialog.show();
            return true;
        });
        mRvConversation.setHasFixedSize(true);
        mRvConversation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvConversation.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvConversation.setAdapter(mAdapter);
    }

    @Override
    public void Init_Update() {
        mPresenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message tab lives inside a parent fragment; while the parent is hidden the presenter
        // stays paused. A missing parent fragment would throw here.
        if (!getParentFragment().isHidden()) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resumes only when both this fragment and its parent are visible; every other case
        // pauses.
        if (!hidden && !getParentFragment().isHidden()) {
            mPresenter.onResume();
        } else {
            mPresenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that comes before Init_Inject or Init_Component has run.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void showList(List<ConversationModle> list) {
        mAdapter.replaceData(list);
    }

    @Subscriber
    public void onConversationsChanged(ConversationsChangedEvent event) {
        mPresenter.getConversations();
    }
}
