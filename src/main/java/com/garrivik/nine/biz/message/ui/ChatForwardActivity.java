/*
 * Lets the user pick where to forward the single message passed in the "message" extra: a recent
 * conversation, a friend or a group. Init_Component adds a header with friend and group entries,
 * which open picker screens for a result, and loads the conversation list. The list reloads
 * whenever ConversationsChangedEvent arrives. Every path ends in presenter.forwardMessage. For
 * content type 11 it is called directly with a null reason; otherwise a ChatForwardDialog supplies
 * the reason when confirmed.
 */
package com.garrivik.nine.biz.message.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.friend.ui.FriendActivity;
import com.garrivik.nine.biz.group.ui.GroupActivity;
import com.garrivik.nine.biz.message.adapter.ChatForwardConversationListAdapter;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.event.ConversationsChangedEvent;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter;
import com.garrivik.nine.biz.message.view.ChatForwardView;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.ChatForwardDialog;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class ChatForwardActivity extends BaseActivity implements ChatForwardView {

    @Inject
    ChatForwardPresenter mPresenter;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_conversation)
    RecyclerView mRvConversation;

    private TextView mTvRecent;

    private ChatForwardConversationListAdapter mAdapter;
    private MessageModle mMessage;
    /**
     * Request codes for the two pickers; onActivityResult handles both the same way.
     */
    private final int TO_FRIEND = 0;
    private final int TO_GROUP = 1;

    @Override
    public void Init_Inject() {
        this.getActivityComponent()
                .getMessageComponent(new MessageModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // Every forwarding path reads this message, so the caller must supply it.
        mMessage = (MessageModle) getIntent().getSerializableExtra("message");
        // The header is inflated without a parent and added to the adapter below; its tv_recent
        // label is toggled by showList.
        View v = View.inflate(this, R.layout.listitem_activity_conversation_list_header, null);
        mTvRecent = v.findViewById(R.id.tv_recent);
        v.findViewById(R.id.rl_friend).setOnClickListener(v1 -> startActivityForResult(new Intent(this, FriendActivity.class), TO_FRIEND));
        v.findViewById(R.id.rl_group).setOnClickListener(v1 -> {
                    Intent toGroup = new Intent(this, GroupActivity.class);
                    // The group picker is opened with "selectable" set. Its choice, like the
                    // friend picker's, comes back as "chat_object" in onActivityResult.
                    toGroup.putExtra("selectable", true);
                    startActivityForResult(toGroup, TO_GROUP);
                }
        );
        mAdapter = new ChatForwardConversationListAdapter(mPresenter);
        mAdapter.setHasStableIds(true);
        mAdapter.addHeaderView(v);
        // A conversation whose chat object has not been loaded yet ignores the click.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConversationModle conversation = (ConversationModle) adapter.getItem(position);
            if (conversation.getChatObject() == null) return;
            // Type 11 is forwarded at once with a null reason; every other type first asks for
            // confirmation in the dialog.
            if (mMessage.getContentType() == 11) {
                mPresenter.forwardMessage(conversation.getChatObject(), mMessage, null);
            } else {
                ChatForwardDialog mForwardDialog = new ChatForwardDialog(ChatForwardActivity.this, mMessage, conversation.getChatObject());
                mForwardDialog.setOnConfirmListener(reason -> mPresenter.forwardMessage(conversation.getChatObject(), mMessage, reason));
                mForwardDialog.show();
            }
        });
        mRvConversation.setHasFixedSize(true);
        mRvConversation.setLayoutManager(new LinearLayoutManager(this));
        // A 1 dp gap between rows, converted to pixels for the current screen density.
        mRvConversation.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvConversation.setAdapter(mAdapter);

        // The first load; the presenter delivers the list through showList.
        mPresenter.getConversations();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case TO_FRIEND:
            case TO_GROUP:
                // Applies the same rule as a list click to the target chosen in the picker.
                ChatObjectModle chatObject = (ChatObjectModle) data.getSerializableExtra("chat_object");
                if (mMessage.getContentType() == 11) {
                    mPresenter.forwardMessage(chatObject, mMessage, null);
                } else {
                    ChatForwardDialog mForwardDialog = new ChatForwardDialog(this, mMessage, chatObject);
                    mForwardDialog.setOnConfirmListener(reason -> mPresenter.forwardMessage(chatObject, mMessage, reason));
                    mForwardDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showList(List<ConversationModle> list) {
        // Example: an empty list hides the recent-conversations label, while the friend and group
        // entries in the header stay visible.
        mTvRecent.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        mAdapter.replaceData(list);
    }

    @Override
    public Activity getActivity() {
        // Hands the presenter this screen as its Activity.
        return this;
    }

    @Subscriber
    public void onConversationsChanged(ConversationsChangedEvent event) {
        // Any change to the conversations triggers a full reload through the presenter.
        mPresenter.getConversations();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_chat_forward;
    }

}
