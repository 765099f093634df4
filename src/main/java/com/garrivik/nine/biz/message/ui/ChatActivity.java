/*
 * Shows a single or group chat session and lets the user send text, @-mentions, emoticons, photos,
 * videos, voice, locations and wine cards. The session id and type come from the launching intent
 * or a notification payload. They build a conversation model that the injected presenter loads,
 * and the presenter pushes the user, chat partner and messages back through the view callbacks.
 * mConversation's message list and the adapter are updated together. Older pages are prepended
 * when the list is scrolled to the top, and an unread count drives a jump reminder. Event-bus
 * subscribers send queued messages, reload the list or close the screen when the session is
 * removed.
 */
package com.garrivik.nine.biz.message.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.emoticon.EmoticonHelper;
import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.I.IView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.audio_player.ui.AudioPlayerActivity;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity;
import com.garrivik.nine.biz.message.adapter.MessageListAdapter;
import com.garrivik.nine.biz.message.bean.model.AudioMessageModle;
import com.garrivik.nine.biz.message.bean.model.BarMessageModle;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.bean.model.ImageMessageModle;
import com.garrivik.nine.biz.message.bean.model.LocationMessageModle;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.bean.model.VChatInviteMessageModle;
import com.garrivik.nine.biz.message.bean.model.VideoMessageModle;
import com.garrivik.nine.biz.message.bean.model.WineMessageModle;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.event.ChangedGroupEvent;
import com.garrivik.nine.biz.message.event.MessagesChangedEvent;
import com.garrivik.nine.biz.message.event.QuitedGroupEvent;
import com.garrivik.nine.biz.message.event.SendMessageEvent;
import com.garrivik.nine.biz.message.presenter.ChatPresenter;
import com.garrivik.nine.biz.message.view.ChatView;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.audio.Audio;
import com.garrivik.nine.util.audio.SoundMeter;
import com.garrivik.nine.widget.SelectDialog;
import com.garrivik.nine.widget.VoiceRecordWidget;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Extends the audio player activity, which supplies the Audio overload of playOrStopAudio and
 * stopAudio used below and reports playback back through onAudioPlaying and onNoAudioPlaying.
 */
@Digua(swipeback = true)
public class ChatActivity extends AudioPlayerActivity implements ChatView {

    @BindView(R.id.view_title)
    TitleBar mViewTitle;

    /* Input */

    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;

    @BindView(R.id.iv_emoticon)
    ImageView mIvEmoticon;

    @BindView(R.id.iv_send_voice_message)
    ImageView mBtnAddVoice;

    /* Messages */

    @BindView(R.id.rv_message)
    RecyclerView mRvMessage;
    @BindView(R.id.tv_show_unread)
    TextView mTvShowUnread;
    @BindView(R.id.tv_show_new)
    TextView mTvShowNew;

    /* Panels */

    @BindView(R.id.bg)
    RelativeLayout bg;
    @BindView(R.id.view_emoticon_panel)
    View mViewEmoticonPanel;
    @BindView(R.id.view_panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.pv_emoticon)
    EmoticonsPageView mEmoticonsPageView;
    @BindView(R.id.vp_indicator)
    EmoticonsIndicatorView mEmoticonsIndicatorView;
    @BindView(R.id.view_record_voice)
    VoiceRecordWidget mViewAddVoice;

    private ClipboardManager mClipboard; // 系统剪贴板
    private SelectDialog mSelectDialog; // 选择菜单
    @Inject
    ChatPresenter mPresenter;
    private MessageListAdapter mAdapter;
    private UserModel mCurrentUser; // 当前登陆的用户
    private ChatObjectModle mChatObject; // 当前聊天对象
    private ConversationModle mConversation; // 聊天会话
    private AtMembersModel mAtMembersModel; // @的成员
    private LinearLayoutManager mLayoutManager; // 消息列表视图管理器
    private int mUnreadNum; // 未读消息数量

    /**
     * Static, so it is shared by every instance. It is set whenever a session is opened and
     * cleared in onDestroy, and onMessagesChanged compares incoming event ids against it.
     */
    public static String CHAT_OBJECT_ID;
    private VoiceRecordWidget.VoiceRecordListener mVoiceRecordListener; // 录音监听
    /**
     * Index into the conversation's audio message list of the next clip to auto-play after the
     * current one ends; -1 stops the chain.
     */
    private int mPlayingAudioPosition = -1; // 当前播放的音频消息位置
    @Override
    public void Init_Inject() {
        super.Init_Inject();

        // Fills mPresenter, which Init_Component and every lifecycle callback below call into.
        getActivityComponent()
                .getMessageComponent(new MessageModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        //将原有的title去掉
        titleBar.setVisibility(View.GONE);
        mViewTitle.setOnLeftClickListener(view -> onBackPressed());
        // Opens the chat detail screen, but only after the presenter has delivered the chat object
        // and a conversation exists.
        mViewTitle.setOnRightClickListener(view -> {
            // 进入聊天信息
            if (mChatObject == null || mConversation == null) {
                return;
            }

            Intent intent = new Intent(this, ChatDetailActivity.class);
            intent.putExtra("chat_object_id", mChatObject.getChatObjectId());
            intent.putExtra("session_type", mConversation.getSessionType());
            // If the detail screen returns RESULT_OK, onActivityResult finishes this activity.
            startActivityForResult(intent, TO_DETAIL);
        });
    }
    /**
     * Request codes for startActivityForResult; each must stay distinct because onActivityResult
     * switches on them.
     */
    private final int TO_DETAIL = 0; // 查看聊天信息
    private final int TO_ALBUM = 1; // 从相册选取
    private final int TO_RECORD = 2; // 拍摄
    private final int AT_MEMBER = 3; // 选择@的成员
    @Override
    public void Init_Component() {
        super.Init_Component();

        // 友盟统计
        MobclickAgent.onEvent(this, "event_chat_detail");

        // 初始化参数
        mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // One dialog is reused for every long-press menu; each menu resets it before adding
        // buttons.
        mSelectDialog = new SelectDialog(this);
        mAtMembersModel = new AtMembersModel();
        // initMessageList must run before the presenter starts, because it creates mAdapter and
        // mLayoutManager, which showList and the scroll helpers use.
        initMessageList();
        initVoiceRecorder();
        initKeyBoard();
        initEditText();

        // 显示聊天会话
        SessionTypeEnum type;
        // A launch from a notification carries a list of IMMessage; the session id and type are
        // taken from its first element, so the list must not be empty.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = ((List<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")).get(0);
            CHAT_OBJECT_ID = message.getSessionId();
            type = message.getSessionType();
        } else {
            // A normal launch must pass both chat_object_id and session_type; a missing type would
            // throw at the equals call below.
            CHAT_OBJECT_ID = getIntent().getStringExtra("chat_object_id");
            type = (SessionTypeEnum) getIntent().getSerializableExtra("session_type");
        }
        // Group sessions get the group icon and hide the video call button, since videoChat casts
        // the chat object to a single user.
        if (type.equals(SessionTypeEnum.Team)) {
            mViewTitle.setRightIcon(R.drawable.nav_group);
            mIvVideo.setVisibility(View.GONE);
        } else {
            mViewTitle.setRightIcon(R.drawable.nav_personal);
            mIvVideo.setVisibility(View.VISIBLE);
        }
        mConversation = new ConversationModle(CHAT_OBJECT_ID, type);
        // The unread count is read once here and then consumed by scrollToFirstUnread and the
        // reminder.
        mUnreadNum = mConversation.getUnreadNum();
        // The presenter receives the session id and the new conversation, then onCreate starts
        // loading the user, chat object and messages.
        mPresenter.setData(CHAT_OBJECT_ID, mConversation);
        mPresenter.onCreate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Repeats the session setup from Init_Component for a reused instance: mConversation is
        // replaced, and the title and list change once the presenter pushes the new data.
        super.onNewIntent(intent);

        // 显示聊天会话
        SessionTypeEnum type;
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = ((List<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")).get(0);
            CHAT_OBJECT_ID = message.getSessionId();
            type = message.getSessionType();
        } else {
            CHAT_OBJECT_ID = intent.getStringExtra("chat_object_id");
            type = (SessionTypeEnum) intent.getSerializableExtra("session_type");
        }
        if (type.equals(SessionTypeEnum.Team)) {
            mViewTitle.setRightIcon(R.drawable.nav_group);
            mIvVideo.setVisibility(View.GONE);
        } else {
            mViewTitle.setRightIcon(R.drawable.nav_personal);
            mIvVideo.setVisibility(View.VISIBLE);
        }
        mConversation = new ConversationModle(CHAT_OBJECT_ID, type);
        mUnreadNum = mConversation.getUnreadNum();
        mPresenter.setData(CHAT_OBJECT_ID, mConversation);
        mPresenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The record listener is attached on every resume and the recorder is paused in onPause,
        // so recording only reacts while the screen is in front.
        mPresenter.onResume();

        // 初始化监听
        mViewAddVoice.setVoiceRecordListener(mVoiceRecordListener);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mPresenter.onPause();

        // 录音装置
        mViewAddVoice.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();

        // Clearing the static id stops later MessagesChangedEvent instances from matching this
        // closed session.
        CHAT_OBJECT_ID = null;
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open voice or emoticon panel; only a second press leaves the
        // screen.
        if (mPanelRoot.getVisibility() == View.VISIBLE) {
            hidePanelBoard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case TO_DETAIL:
                finish();
                break;

            case TO_ALBUM:
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias == null || medias.size() <= 0) {
                    ToastUtils.showToast(this, "选取失败");
                    return;
                }

                // If the first picked item is a video, only that item is sent as a video with its
                // duration; otherwise every item is sent as a separate image, so picking three
                // photos sends three messages.
                if (medias.get(0).isVideo()) {
                    sendIMMessage(ChatUtils.buildVideoMessage(mChatObject, medias.get(0).getValidPath(), medias.get(0).getDuration()));
                } else {
                    for (LocalMedia media : medias) {
                        sendIMMessage(ChatUtils.buildImageMessage(mChatObject, media.getValidPath()));
                    }
                }
                break;

            case TO_RECORD:
                String photoPath = data.getStringExtra("photo_path");
                String videoPath = data.getStringExtra("video_path");
                // A photo path wins over a video path when both are present.
                if (!TextUtils.isEmpty(photoPath)) {
                    sendIMMessage(ChatUtils.buildImageMessage(mChatObject, photoPath));
                } else if (!TextUtils.isEmpty(videoPath)) {
                    // The float duration in seconds is rounded up and capped at 10: 3.4 becomes 4,
                    // and 12.7 becomes 13 and then 10.
                    int duration = (int) Math.ceil(data.getFloatExtra("video_duration", 0));
                    // 最大十秒
                    if (duration > 10) {
                        duration = 10;
                    }
                    sendIMMessage(ChatUtils.buildVideoMessage(mChatObject, videoPath, duration));
                }
                break;
             case AT_MEMBER:
                 // The member picker is opened after "@" is typed, so the name is inserted without
                 // another "@" (longClick false).
                 UserModel  user = (UserModel)data.getSerializableExtra("user");
                insertAt(user, false);
                 break;
        }
    }

    /**
     * 插入@
     */
    private void insertAt(UserModel member, boolean longClick) {
        // A long-press on an avatar inserts "@Ann " and a picker result inserts "Ann ", where Ann
        // is the nickname; the trailing space ends the mention.
        String name = longClick ? new StringBuilder().append("@").append(member.getNick_name()).append(" ").toString() : new StringBuilder().append(member.getNick_name()).append(" ").toString();

        // The name goes in at the cursor, and the cursor then moves past it: with the cursor at 3
        // and "@Ann " (5 chars) it ends at 8.
        int index = mEtMessage.getSelectionStart();
        Editable editable = mEtMessage.getText();
        editable.insert(index, name);
        mEtMessage.setText(editable);
        mEtMessage.setSelection(index + name.length());
        // Posted so the keyboard opens after the text change has been laid out.
        mEtMessage.post(() -> KeyboardUtil.showKeyboard(mEtMessage));

        // Remembered so senTextdMessage can later find which mentioned members are still in the
        // text.
        mAtMembersModel.addMember(member);
    }

    /* ---------- 点击事件 ---------- */
    @OnClick(R.id.iv_send)
    public void senTextdMessage() {
        // The text is trimmed, so whitespace-only input sends nothing.
        String text = mEtMessage.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            IMMessage message = ChatUtils.buildTextMessage(mChatObject, text);
            // 处理@消息
            if (mAtMembersModel.getAtMemberIds(text).size() > 0) {
                MemberPushOption option = new MemberPushOption();
                option.setForcePush(true);    //强推
                option.setForcePushList(mAtMembersModel.getAtMemberIds(text));
                message.setMemberPushOption(option);
            }

            sendIMMessage(message);
            // Clearing the field fires onTextChanged with empty text, which resets the recorded
            // mentions.
            mEtMessage.setText(null);
        }
    }

    private void hideKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The keyboard is hidden through the window's decor view token, so it works whichever
            // view has focus.
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void hidePanelBoard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
    }

    @OnClick(R.id.iv_add_album)
    public void toAlbum() {
        JumpUtils.jumpToChatAlbumPage(this, TO_ALBUM);
    }

    @OnClick(R.id.iv_add_shoot)
    public void toRecord() {
        JumpUtils.jumpToRecordPage(this, true, TO_RECORD);
    }

    @OnClick(R.id.iv_video)
    public void videoChat() {
        hideKeyBoard();
        hidePanelBoard();
        // Reachable only in single chats, where the video button is visible and the chat object is
        // a UserModel.
        ChatUtils.startVChat(this, (UserModel) mChatObject,false);
    }

    @OnClick(R.id.iv_add_location)
    public void sendLocation() {
        // Does nothing until the presenter has delivered the chat object, which the location
        // screen needs to build its message.
        if (mChatObject != null) {
            hideKeyBoard();
            hidePanelBoard();

            Intent intent = new Intent(this, SelectLocationActivity.class);
            intent.putExtra("chat_object", mChatObject);
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_add_wine)
    public void sendWine() {
        if (mChatObject != null) {
            hideKeyBoard();
            hidePanelBoard();

            Intent intent = new Intent(this, SelectWineActivity.class);
            intent.putExtra("chat_object", mChatObject);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_show_unread)
    public void showUnreadMessage() {
        scrollToFirstUnread();
    }

    @OnClick(R.id.tv_show_new)
    public void showNewMessage() {
        scrollToLastMessage();
    }

    /* ---------- 界面数据展示 ---------- */
    @Override
    public void setCurrentUser(UserModel user) {
        mCurrentUser = user;
    }

    @Override
    public void setChatObject(ChatObjectModle chatObject) {
        // Sets the partner and refreshes the title, which depends on it.
        mChatObject = chatObject;
        showTitle();
    }

    @Override
    public void showList(List<MessageModle> messages) {
        mAdapter.replaceData(messages);
        // Rechecks the reminder because the unread count may now exceed ten.
        showUnreadReminder();
    }

    @Override
    public void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 发送消息
     */
    private void sendIMMessage(IMMessage message) {
        ChatUtils.sendMessage(message);
    }

    @Override
    public void addMessage(MessageModle message) {
        // The bottom check runs before the insert is posted, so it reflects the position the
        // reader was at: at the bottom the list follows the new message, otherwise the new-message
        // tip is shown.
        if (isMessageBottoming()) {
            mRvMessage.post(() -> {
                mConversation.getMessages().add(message);
                mAdapter.addData(message);
                scrollToLastMessage();
            });
        } else {
            mRvMessage.post(() -> {
                mConversation.getMessages().add(message);
                mAdapter.addData(message);
                mTvShowNew.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * 删除消息
     */
    private void deleteMessage(MessageModle message) {
        // Deletes the stored message, then asks the presenter to reload the whole list so the
        // adapter drops it.
        message.deleteMessage();
        mPresenter.getMessages();
    }

    /**
     * 撤回消息
     */
    private void revokeMessage(MessageModle message) {
        // Revoke result codes: 200 succeeded, 508 means the message is older than two minutes, and
        // anything else is a generic failure toast.
        message.revokeMessage(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void aVoid, Throwable throwable) {
                if (code == 200) {
                    // 发送提示消息
                    IMMessage tip = ChatUtils.buildSystemMessage(mChatObject, "此消息已撤回");
                    // The "message revoked" tip is saved locally with the revoked message's
                    // timestamp so it sorts into the same place, and the list is reloaded only
                    // when the save succeeds.
                    NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, false, message.getTime()).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            mPresenter.getMessages();
                        }

                        @Override
                        public void onFailed(int i) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    });
                } else if (code == 508) {
                    ToastUtils.showToast(ChatActivity.this, "发送时间超过两分钟的消息，不能被撤回");
                } else {
                    ToastUtils.showToast(ChatActivity.this, "撤回失败");
                }
            }
        });
    }

    /**
     * 跳转到第一条未读消息
     */
    private void scrollToFirstUnread() {
        // If all unread messages are loaded, the first one is at size minus unread: with 30 loaded
        // and 12 unread it scrolls to 18 and clears the count. Otherwise it loads the page before
        // the oldest item, scrolls to the top and lowers the count by the loaded size: 5 loaded
        // and 12 unread leaves 7 for the next tap.
        int position = mConversation.getMessages().size();
        if (position >= mUnreadNum) {
            mLayoutManager.scrollToPositionWithOffset(position - mUnreadNum, 0);
            mUnreadNum = 0;
        } else if (mCurrentUser != null && mAdapter.getItemCount() > 0) {
            mConversation.getMoreMessages(mCurrentUser, mChatObject, mAdapter.getItem(0).getIMMessage(), messages -> {
                mConversation.getMessages().addAll(0, messages);
                mAdapter.addData(0, messages);
                mLayoutManager.scrollToPositionWithOffset(0, 0);
            });
            mUnreadNum = mUnreadNum - position;
        }

        // 显示未读消息提醒
        showUnreadReminder();
    }

    /**
     * 跳转到聊天列表的底部
     */
    private void scrollToLastMessage() {
        // Scrolls to the last adapter index and hides the new-message tip, since the newest
        // message is now visible.
        mLayoutManager.scrollToPositionWithOffset(mAdapter.getData().size() - 1, 0);
        mTvShowNew.setVisibility(View.GONE);
    }

    /**
     * 判断是否在消息的底部
     */
    private boolean isMessageBottoming() {
        // The list counts as at the bottom when it cannot scroll any further downward.
        return !mRvMessage.canScrollVertically(1);
    }

    /**
     * 显示未读消息提醒
     */
    private void showUnreadReminder() {
        // The reminder appears only above ten unread: 10 hides it, and 11 shows "11条新消息".
        if (mUnreadNum <= 10) {
            mTvShowUnread.setVisibility(View.GONE);
        } else {
            mTvShowUnread.setVisibility(View.VISIBLE);
            mTvShowUnread.setText(mUnreadNum + "条新消息");
        }
    }

    /**
     * 检查未读消息
     */
    private void checkUnread(int position) {
        // Hides the reminder once the first visible row is at or above the first unread one: with
        // 30 messages and 12 unread, position 18 gives 30-18=12 and hides it, while position 20
        // gives 10 and keeps it.
        if (mConversation.getMessages().size() - position >= mUnreadNum) {
            mTvShowUnread.setVisibility(View.GONE);
        }
    }

    /**
     * 播放或停止音频
     */
    private void playOrStopAudio(MessageModle message) {
        // Removing the tapped message from the audio queue leaves the next queued clip at the same
        // index, which onNoAudioPlaying plays afterwards. A message not in the queue yields -1, so
        // nothing chains after it.
        mPlayingAudioPosition = mConversation.getAudioMessages().indexOf(message);
        if (mPlayingAudioPosition >= 0) {
            mConversation.getAudioMessages().remove(message);
        }
        // 播放音频
        message.getAttachment((attachment, isSuccess) -> {
            if (isSuccess) {
                // 已播放
                message.setAudioPlayed();

                playOrStopAudio(new Audio(message.getId(), ((AudioMessageModle) attachment).getUrl(), getClass().getSimpleName(), true));

            } else ToastUtils.showToast(this, "下载失败");
        });
    }

    /**
     * 显示单聊输入状态
     */
    @Override
    public void showSingleChatInput() {
        // Typing-state callbacks are posted to the UI thread before the title is changed.
        runOnUiThread(() -> mViewTitle.setTitleText("对方正在输入..."));
    }


    /**
     * 显示群聊输入状态
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showGroupChatInput(int userNum) {
        runOnUiThread(() -> mViewTitle.setTitleText("有" + userNum + "个人正在输入..."));
    }

    /**
     * 清除输入状态
     */
    @Override
    public void clearInputState() {
        // Restores the normal title once typing stops.
        runOnUiThread(this::showTitle);
    }

    /**
     * 正在播放音频
     */
    @Override
    public void onAudioPlaying(Audio audio) {
        if (mAdapter != null) {
            // Highlights the row whose message id matches the clip now playing.
            mAdapter.setPlayingMessageId(audio.getId());
        }
    }

    /**
     * 没有播放音频
     */
    @Override
    public void onNoAudioPlaying() {
        if (mAdapter != null) {
            // Clears the highlight, then plays the clip now at mPlayingAudioPosition if it is in
            // range. Queue [A,B,C]: tapping A removes it and leaves B at 0, so B plays next, then
            // C, until the queue is empty.
            mAdapter.setPlayingMessageId(null);
        }
        // 播放下一条音频
        new Thread(() -> {
            if (mConversation.getAudioMessages().size() > 0 && mPlayingAudioPosition >= 0 && mConversation.getAudioMessages().size() > mPlayingAudioPosition) {
                playOrStopAudio(mConversation.getAudioMessages().get(mPlayingAudioPosition));
            }
        }).start();
    }

    /**
     * 显示聊天主题
     */
    @SuppressLint("SetTextI18n")
    private void showTitle() {
        // No title is shown until the presenter has supplied the chat object.
        if (mChatObject == null) {
            return;
        }

        // Groups show their name together with the member count; single chats show only the name.
        if (mChatObject instanceof GroupIntroModel) {
            mViewTitle.setTitleText(mChatObject.getChatObjectName(), (int) ((GroupIntroModel) mChatObject).getUser_num());
        } else {
            mViewTitle.setTitleText(mChatObject.getChatObjectName());
        }
    }

    /**
     * 添加复制按钮
     */
    private void addCopyBtn(MessageModle message) {
        // Copies the message text to the clipboard as plain text with no label.
        mSelectDialog.addButton("复制", view -> mClipboard.setPrimaryClip(ClipData.newPlainText(null, message.getText())));
    }

    /**
     * 添加删除按钮
     */
    private void addDeleteBtn(MessageModle message) {
        mSelectDialog.addButton("删除", view -> deleteMessage(message));
    }

    /**
     * 添加撤销按钮
     */
    private void addRevokeBtn(MessageModle message) {
        // Revoke is offered only for messages this user sent in single or group sessions.
        if (message.isSent() && (message.getSessionType() == SessionTypeEnum.P2P || message.getSessionType() == SessionTypeEnum.Team)) {
            mSelectDialog.addButton("撤销", view -> revokeMessage(message));
        }
    }

    /**
     * 添加转发按钮
     */
    private void addForwardBtn(MessageModle message) {
        mSelectDialog.addButton("转发", view -> {
            // Forwarding needs the logged-in user, so the button does nothing until the presenter
            // has set it.
            if (mCurrentUser == null) {
                return;
            }

            Intent intent = new Intent(this, ChatForwardActivity.class);
            intent.putExtra("message", message);
            startActivity(intent);
        });
    }

    /**
     * 添加保存图片按钮
     */
    private void addSaveImageBtn(MessageModle message) {
        mSelectDialog.addButton("保存", view -> {
            // The attachment is typed as an image here, and its GIF flag decides how FileUtils
            // saves it.
            ImageMessageModle picture = message.getAttachment();
            FileUtils.saveImage(this, picture.getUrl(), picture.isGif());
        });
    }

    /**
     * 添加保存视频按钮
     */
    private void addSaveVideoBtn(MessageModle message) {
        mSelectDialog.addButton("保存", view -> {
            VideoMessageModle video = message.getAttachment();
            FileUtils.saveVideo(this, video.getUrl());
        });
    }

    /* ---------- 初始化各种监听 ---------- */

    @SuppressLint("ClickableViewAccessibility")
    private void initMessageList() {
        // Created with no data; showList fills it later. The presenter is passed on to the
        // adapter.
        mAdapter = new MessageListAdapter(null, mPresenter);
        mAdapter.setOnMessageClickListener(new MessageListAdapter.OnMessageClickListener() {
            @Override
            public boolean onUserLongClick(UserModel user) {
                // A long-press on a member's avatar inserts "@nickname " into the input field.
                insertAt(user, true);
                return true;
            }

            @Override
            public boolean onTextMessageLongClick(final MessageModle message, final int position) {
                hideKeyBoard();
                hidePanelBoard();
                mSelectDialog.reset();
                addCopyBtn(message);
                addDeleteBtn(message);
                addRevokeBtn(message);
                addForwardBtn(message);
                mSelectDialog.show();
                return true;
            }

            @Override
            public void onAudioMessageClick(MessageModle message, final int position) {
                playOrStopAudio(message);
            }

            @Override
            public boolean onAudioMessageLongClick(final MessageModle message, final int position) {
                hideKeyBoard();
                hidePanelBoard();
                mSelectDialog.reset();
                addDeleteBtn(message);
                addRevokeBtn(message);
                mSelectDialog.show();
                return true;
            }

            @Override
            public void onImageMessageClick(MessageModle message, final int position) {
                // Collects the URL of every image message in conversation order so the viewer can
                // page through them all, starting at the index of the tapped one.
                List<String> urls = new ArrayList<>();
                for (MessageModle m : mConversation.getImageMessages()) {
                    urls.add(((ImageMessageModle) m.getAttachment()).getUrl());
                }

                Intent intent = new Intent(ChatActivity.this, PictureDisplayActivity.class);
                intent.putStringArrayListExtra("image_urls", (ArrayList<String>) urls);
                intent.putIntegerArrayListExtra("gif_positions", (ArrayList<Integer>) mConversation.getGifPositions());
                intent.putExtra("position", mConversation.getImageMessages().indexOf(message));
                startActivity(intent);
            }

            @Override
            public boolean onImageMessageLongClick(final MessageModle message, final int position) {
                hideKeyBoard();
                hidePanelBoard();
                mSelectDialog.reset();
                addDeleteBtn(message);
                addRevokeBtn(message);
                addForwardBtn(message);
                addSaveImageBtn(message);
                mSelectDialog.show();
                return true;
            }

            @Override
            public void onVideoMessageClick(final MessageModle message, final int position) {
                VideoMessageModle video = message.getAttachment();

                Intent intent = new Intent(ChatActivity.this, VideoPlayerActivity.class);
                intent.putExtra("video_url", video.getUrl());
                intent.putExtra("video_width", video.getWidth());
                intent.putExtra("video_height", video.getHeight());
                startActivity(intent);
            }

            @Override
            public boolean onVideoMessageLongClick(final MessageModle message, final int position) {
                hideKeyBoard();
                hidePanelBoard();
                mSelectDialog.reset();
                addDeleteBtn(message);
                addRevokeBtn(message);
                addForwardBtn(message);
                addSaveVideoBtn(message);
                mSelectDialog.show();
                return true;
            }

            @Override
            public void onWineMessageClick(WineMessageModle message) {
                JumpUtils.jumpToWebPage(ChatActivity.this, message.getUrl());
            }

            @Override
            public void onLocationMessageClick(LocationMessageModle message) {
                // 跳转到地图
                Intent intent = new Intent(ChatActivity.this, ShowLocationActivity.class);
                intent.putExtra("latitude", message.getLatitude());
                intent.putExtra("longitude", message.getLongitude());
                intent.putExtra("address", message.getAddress());
                startActivity(intent);
            }

            @Override
            public void onBarMessageClick(BarMessageModle message) {
                JumpUtils.jumpToWebPage(ChatActivity.this, message.getUrl());
            }

            @Override
            public void onVChatInviteMessageClick(VChatInviteMessageModle messageModle) {
                ChatUtils.joinMultiVChat(ChatActivity.this, messageModle.getRoomName(), messageModle.getRoomId(),false);
            }
        });

        mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps short conversations pinned to the bottom, next to the input
        // bar.
        mLayoutManager.setStackFromEnd(true);
        mRvMessage.setLayoutManager(mLayoutManager);
        // While a voice recording is in progress, touches on the list are consumed so the finger
        // does not scroll it. Otherwise the touch closes the panels and keyboard and is passed on.
        mRvMessage.setOnTouchListener((view, motionEvent) -> {
            if (mViewAddVoice.isRecording()) {
                return true;
            } else {
                hidePanelBoard();
                hideKeyBoard();
                return false;
            }
        });
        mRvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Per-listener paging state: loading blocks duplicate requests until the callback
            // runs, and hasMore turns false after a page of fewer than 20 messages or an empty
            // page.
            private boolean hasMore = true;
            private boolean loading;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only once scrolling stops: update the unread reminder, hide the new-message tip
                // at the bottom, and fetch older messages when the top row is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkUnread(mLayoutManager.findFirstVisibleItemPosition());
                    if (isMessageBottoming()) {
                        mTvShowNew.setVisibility(View.GONE);
                    }
                    if (mLayoutManager.findFirstVisibleItemPosition() == 0 && !loading && hasMore && mCurrentUser != null && mAdapter.getItemCount() > 0) {
                        // The older page is prepended to both the conversation and the adapter,
                        // and the list scrolls to the page's last item: with 20 loaded it lands on
                        // index 19, the message just above the previous top.
                        mConversation.getMoreMessages(mCurrentUser, mChatObject, mAdapter.getItem(0).getIMMessage(), messages -> {
                            mConversation.getMessages().addAll(0, messages);
                            mAdapter.addData(0, messages);
                            if (messages.size() > 0) {
                                mLayoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
                                if (messages.size() < 20) {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                            loading = false;
                        });
                        loading = true;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        mRvMessage.setAdapter(mAdapter);
    }

    private void initVoiceRecorder() {
        // The recorder reports a finished clip with its file path and duration, and the clip is
        // sent as an audio message to the current partner.
        mVoiceRecordListener = new VoiceRecordWidget.VoiceRecordListener() {
            @Override
            public void speakOver(SoundMeter soundMeter) {
                // 发送音频
                sendIMMessage(ChatUtils.buildAudioMessage(mChatObject, soundMeter.getFilePath(), soundMeter.getVoiceDuration()));
            }

            @Override
            public void hideVoiceKeyboard() {
                hidePanelBoard();
                hideKeyBoard();
            }

            @Override
            public void stopAudioService() {
                // Resetting the index first ensures onNoAudioPlaying will not chain into the next
                // clip when playback stops for recording.
                mPlayingAudioPosition = -1;
                stopAudio();
            }
        };
    }

    private void initKeyBoard() {
        // 监听键盘变化
        KeyboardUtil.attach(this, mPanelRoot, isShowing -> {
            Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
            if (isShowing) {
                scrollToLastMessage();
            }
        });

        // 监听键盘/面板的联动
        KPSwitchConflictUtil.attach(mPanelRoot, mEtMessage, isClickEditText -> {
            if (isClickEditText) {
                mEtMessage.clearFocus();
                scrollToLastMessage();
            } else {
                mEtMessage.requestFocus();
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(mViewAddVoice, mBtnAddVoice), new KPSwitchConflictUtil.SubPanelAndTrigger(mViewEmoticonPanel, mIvEmoticon));

        // 显示表情
        mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(this));
        // Keeps the page indicator dots in step with the emoticon pages.
        mEmoticonsPageView.setOnIndicatorListener(new EmoticonsPageView.OnEmoticonsPageViewListener() {
            @Override
            public void emoticonsPageViewInitFinish(int count) {
                mEmoticonsIndicatorView.init(count);
            }

            @Override
            public void emoticonsPageViewCountChanged(int count) {
                mEmoticonsIndicatorView.setIndicatorCount(count);
            }

            @Override
            public void playTo(int position) {
                mEmoticonsIndicatorView.playTo(position);
            }

            @Override
            public void playBy(int oldPosition, int newPosition) {
                mEmoticonsIndicatorView.playBy(oldPosition, newPosition);
            }
        });
        mEmoticonsPageView.setIViewListener(new IView() {
            @Override
            public void onItemClick(Emoticon emoticon) {
                onEmoticonClick(emoticon);
            }

            @Override
            public void onItemDisplay(Emoticon emoticon) {

            }

            @Override
            public void onPageChangeTo(int position) {

            }
        });
    }

    private void onEmoticonClick(Emoticon emoticon) {
        // 删除键：光标前是表情时整体删除，否则删除一个字符
        if (emoticon.getType() == 0L) {
            int start = mEtMessage.getSelectionStart();
            String key = mEtMessage.getText().toString();
            if (start > 0) {
                if ("]".equals(key.substring(start - 1, start))) {
                    int end = key.lastIndexOf("[", start - 1);
                    if (end >= 0) {
                        mEtMessage.getText().delete(end, start);
                        return;
                    }
                }
                mEtMessage.getText().delete(start - 1, start);
            }
        } else if (emoticon.getType() == 1L) {
            // 插入文字表情
            Editable editable = mEtMessage.getText();
            // An insertion that would push the text past 150 characters is refused as a whole, not
            // cut short.
            if (editable.length() + emoticon.getContent().length() > 150) {
                return;
            }

            int index = mEtMessage.getSelectionStart();
            editable.insert(index, emoticon.getContent());
            mEtMessage.setText(editable);
            mEtMessage.setSelection(index + emoticon.getContent().length());
        }
    }

    private void initEditText() {
        // The keyboard's action key is consumed and does nothing; sending happens only through the
        // send button.
        mEtMessage.setOnEditorActionListener((textView, i, keyEvent) -> true);
        mEtMessage.addTextChangedListener(new TextWatcher() {
            // Typing notices are throttled to at most one per 2500 ms. lastTime starts when the
            // watcher is created, so the first notice needs 2.5 s to pass after setup.
            private int time = 2500; // 输入频率

            private long lastTime = System.currentTimeMillis();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (System.currentTimeMillis() - lastTime > time) {
                    lastTime = System.currentTimeMillis();
                    mPresenter.sendInputMessage(true);
                }

                // 监听@消息
                if (mConversation.getSessionType() == SessionTypeEnum.Team) {
                    // Triggers on a net gain of one character when the last character of the whole
                    // text is "@"; the cursor position is not checked.
                    if (count - before == 1 && charSequence.length() > 0 && "@".equals(charSequence.subSequence(charSequence.length() - 1, charSequence.length()).toString())) {
                        // If the group's member list has not been loaded, the presenter fetches it
                        // and setGroupMembers opens the picker. Otherwise the picker opens at once
                        // and returns its choice under AT_MEMBER.
                        if (((GroupIntroModel) mChatObject).getUser() == null) {
                            mPresenter.getGroupMembers(CHAT_OBJECT_ID);
                        } else {
                            Intent intent = new Intent(ChatActivity.this, GroupMemberActivity.class);
                            intent.putExtra("group", mChatObject);
                            intent.putExtra("selectable", true);
                            startActivityForResult(intent, AT_MEMBER);
                        }
                    }
                }

                // 清除数据
                if (TextUtils.isEmpty(charSequence)) {
                    // Empty input forgets every recorded mention, so ids from a previous message
                    // are not pushed again.
                    mAtMembersModel.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void setGroupMembers(ChatObjectModle chatObject) {
        // Stores the group with its loaded member list, so later "@" presses open the picker
        // directly.
        setChatObject(chatObject);

        // 获取到群成员后打开成员选择
        Intent intent = new Intent(ChatActivity.this, GroupMemberActivity.class);
        intent.putExtra("group", mChatObject);
        intent.putExtra("selectable", true);
        startActivityForResult(intent, AT_MEMBER);
    }

    /* ---------- 监听其他事件 ---------- */
    @Subscriber
    public void onSendMessage(SendMessageEvent event){
        // Events without a message are ignored.
        if (event.getImMessage() == null) {
            return;
        }

        // 发送消息
        NIMClient.getService(MsgService.class).sendMessage(event.getImMessage(), false);
        // 构建消息
        MessageModle message = new MessageModle(event.getImMessage());
        mConversation.setMessageSender(mCurrentUser, mChatObject, message);
        mConversation.handleAudioAndImageMessage(message, false);
        // 添加消息
        mConversation.getMessages().add(message);
        mAdapter.addData(message);
        scrollToLastMessage();
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent event) {
        // Closes the chat when the friend just removed is the current partner.
        if (mChatObject != null && mChatObject.getChatObjectId().equals(event.getUserId())) {
            finish();
        }
    }

    @Subscriber
    public void onQuitedGroup(QuitedGroupEvent event) {
        // Closes the chat when the group the user just left is the one open here.
        if (mChatObject != null && mChatObject.getChatObjectId().equals(event.getGroupId())) {
            finish();
        }
    }

    @Subscriber
    public void onChangedGroup(ChangedGroupEvent event) {
        // Relies on ChatObjectModle equality to recognise the open group, then takes the changed
        // group so the name and member count in the title update.
        if (mChatObject != null && mChatObject.equals(event.getGroup())) {
            // 更新title
            setChatObject(event.getGroup());
        }
    }

    /**
     * Subscribes to the same ChangedGroupEvent as onChangedGroup and performs the same title
     * refresh.
     */
    @Subscriber
    public void onChangedMessage(ChangedGroupEvent event) {
        if (mChatObject != null && mChatObject.equals(event.getGroup())) {
            // 更新title
            setChatObject(event.getGroup());
        }
    }

    @Subscriber
    public void onMessagesChanged(MessagesChangedEvent event){
        // Reloads only for the open session; TextUtils.equals also handles a null id after the
        // screen is destroyed.
        if (TextUtils.equals(CHAT_OBJECT_ID, event.getChatObjectId())) {
            mPresenter.getMessages();
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_chat;
    }
}
