/*
 * Shows one moment comment with its replies and lets a signed-in user reply to the comment or to a
 * single reply. A long press deletes the user's own reply or reports someone else's.
 * Init_Component reads the comment from the intent and seeds the list with the replies it already
 * carries, then asks the presenter for the first page. The presenter answers through showList,
 * showLoadMoreList and showNewData. mLastCommentId, taken from the last row of each page, is the
 * cursor for the next load-more. Tourists are sent to login on every action that would write, and
 * the emoticon panel and soft keyboard share the bottom area and close together.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.emoticon.EmoticonHelper;
import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.I.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.CommentOfMomentCommentAdapter_nine;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.CommentListOfMomentCommentPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CommentListOfMomentCommentPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.view.CommentListOfMomentCommentView;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SelectDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * All replies under one moment comment ("moment_comment" extra), with a reply box. The component
 * injects nothing here, so the presenter is built in Init_Inject.
 */
@Digua(swipeback = true)
public class CommentListOfMomentCommentActivity extends BaseActivity implements CommentListOfMomentCommentView {

    /**
     * Built by hand in Init_Inject and used in Init_Component and every listener, so Init_Inject
     * has to run before Init_Component.
     */
    private CommentListOfMomentCommentPresenter mPresenter;
    private UserStorage mUserStorage;

    private KPSwitchPanelLinearLayout mPanelRoot;
    private EditText mEtMessage;
    private SmartRefreshLayout mViewRefresh;
    private RecyclerView mRvComment;

    private CommentOfMomentCommentAdapter_nine mAdapter;
    private MomentCommentReplyModel mComment;
    private String mCommentId;
    /**
     * Cursor for load-more: the moment_bbs_id of the last row received, as a string; null until a
     * non-empty page arrives.
     */
    private String mLastCommentId;

    @Override
    public int Init_Layout() {
        return R.layout.activity_commentlistofmomentcomment;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
        mPresenter = new CommentListOfMomentCommentPresenter(this);
        // DaggerComponentData.create() runs once, when the method reference is formed, and each
        // time the injector asks its provider, circleFriendsService is called on that same
        // component.
        CommentListOfMomentCommentPresenter_MembersInjector
                .create(DaggerComponentData.create()::circleFriendsService).injectMembers(mPresenter);
        // The same UserStorage serves the tourist checks in this class and the presenter.
        mUserStorage = new UserStorage(this);
        mPresenter.setUserStorage(mUserStorage);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setLeftImageResource(R.drawable.selector_nav_back_black);
        bar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        mPanelRoot = findViewById(R.id.view_panel_root);
        mEtMessage = findViewById(R.id.et_message);
        mViewRefresh = findViewById(R.id.view_refresh);
        mRvComment = findViewById(R.id.rv_comment_of_moment_comment);

        // The caller must put a Parcelable MomentCommentReplyModel under this key, and its bbs_id
        // becomes the id that every list request below uses.
        mComment = getIntent().getParcelableExtra("moment_comment");
        mCommentId = String.valueOf(mComment.getBbs_id());
        ((AvatarWidget) findViewById(R.id.head)).setAvatar(mComment.getUser(), null);
        ((NicknameWidget) findViewById(R.id.view_user_name)).setNickname(mComment.getUser());
        ((TextView) findViewById(R.id.tv_date)).setText(DateUtils.friendlyTimeFormat(mComment.getCreate_time()));
        ((TextView) findViewById(R.id.tv_comment)).setText(StringUtils.renderMomentTextContent(this, mComment.getBbs_content()));

        // A null reply list leaves the adapter with an empty list, and because the adapter gets a
        // new list, later replace and add calls never touch the model's own list.
        List<MomentCommentReplyChildModel> replies = new ArrayList<>();
        if (mComment.getReplyer_bbs_list() != null) {
            replies.addAll(mComment.getReplyer_bbs_list());
        }
        mAdapter = new CommentOfMomentCommentAdapter_nine(R.layout.item_comment_of_moment_comment, replies);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        mRvComment.setAdapter(mAdapter);

        // The request's moment_id is the second argument, the reply goes to the comment's author.
        mPresenter.setData(mCommentId, String.valueOf(mComment.getMoment_id()), String.valueOf(mComment.getUser_id()));
        // null stands where the refresh listener passes its layout, because this first load was
        // not started by a pull.
        mPresenter.handleRefreshCommentList(mCommentId, null);

        initListener();
        initEmoticons();
    }

    private void initListener() {
        mViewRefresh.setOnRefreshListener(r -> mPresenter.handleRefreshCommentList(mCommentId, r));
        // Load-more sends the current cursor, which is still null if no page has arrived yet.
        mViewRefresh.setOnLoadmoreListener(r -> mPresenter.handleLoadMoreCommentList(mCommentId, r, mLastCommentId));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mUserStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
                return;
            }
            // The presenter records the tapped reply as the target before focus and the keyboard
            // move to the input.
            mPresenter.handleUserCommentClick((MomentCommentReplyChildModel) adapter.getItem(position));
            toSendComment();
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (mUserStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
                return true;
            }
            MomentCommentReplyChildModel item = (MomentCommentReplyChildModel) adapter.getItem(position);
            SelectDialog dialog = new SelectDialog(this);
            // The user's own reply offers delete by moment_bbs_id, and any other reply offers a
            // report with that id as a string and target type moment_bbs; returning true consumes
            // the long press so no click follows it.
            if (mUserStorage.getUser().getUser_id() == item.getUser_id()) {
                dialog.addButton("删除", v -> mPresenter.handleDeleteComment(item.getMoment_bbs_id()));
            } else {
                dialog.addButton("举报", v -> {
                    Intent intent = new Intent(this, ReportActivity.class);
                    intent.putExtra("target_id", String.valueOf(item.getMoment_bbs_id()));
                    intent.putExtra("target_type", "moment_bbs");
                    startActivity(intent);
                });
            }
            dialog.show();
            return true;
        });
        mEtMessage.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the input as a tourist opens login but leaves the focus where it is.
            if (hasFocus && mUserStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (mUserStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
            } else if (mEtMessage.getText().toString().trim().length() > 0) {
                mPresenter.handleSendComment(mEtMessage.getText().toString(), mCommentId);
                // After sending, the keyboard is closed, the text and hint are cleared and the
                // presenter's replier is reset, undoing what a row tap set up.
                hideKeyBoard();
                mEtMessage.setText("");
                mEtMessage.setHint("");
                mPresenter.clearReplier();
            } else {
                showToast("请输入想说的话");
            }
        });
    }

    private void toSendComment() {
        // Focus is taken first, and SHOW_FORCED then opens the keyboard even when the tap came
        // from the list rather than the input.
        mEtMessage.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtMessage, InputMethodManager.SHOW_FORCED);
    }

    private void initEmoticons() {
        EmoticonsPageView pageView = findViewById(R.id.pv_emoticon);
        EmoticonsIndicatorView indicatorView = findViewById(R.id.vp_indicator);
        // The keyboard listener passed here ignores the keyboard state.
        KeyboardUtil.attach(this, mPanelRoot, isShowing -> {
        });
        // Opening the emoticon panel takes focus from the input and closing it gives focus back,
        // and the emoticon icon is the trigger that switches between the panel and the keyboard.
        KPSwitchConflictUtil.attach(mPanelRoot, mEtMessage, isPanelShowing -> {
                    if (isPanelShowing) {
                        mEtMessage.clearFocus();
                    } else {
                        mEtMessage.requestFocus();
                    }
                },
                new KPSwitchConflictUtil.SubPanelAndTrigger(findViewById(R.id.view_emoticon_panel),
                        (ImageView) findViewById(R.id.iv_emoticon)));
        pageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(this));
        // The page view reports page counts and positions, and the indicator mirrors each one.
        pageView.setOnIndicatorListener(new EmoticonsPageView.OnEmoticonsPageViewListener() {
            @Override
            public void emoticonsPageViewInitFinish(int count) {
                indicatorView.init(count);
            }

            @Override
            public void emoticonsPageViewCountChanged(int count) {
                indicatorView.setIndicatorCount(count);
            }

            @Override
            public void playTo(int position) {
                indicatorView.playTo(position);
            }

            @Override
            public void playBy(int oldPosition, int newPosition) {
                indicatorView.playBy(oldPosition, newPosition);
            }
        });
        // Only item clicks are acted on, while display and page-change events are ignored.
        pageView.setIViewListener(new IView() {
            @Override
            public void onItemClick(Emoticon bean) {
                onEmoticonClick(bean);
            }

            @Override
            public void onItemDisplay(Emoticon bean) {
            }

            @Override
            public void onPageChangeTo(int position) {
            }
        });
    }

    private void onEmoticonClick(Emoticon bean) {
        // 类型0为删除键，类型1为表情
        int selection = mEtMessage.getSelectionStart();
        if (bean.getType() == 0L) {
            // With the cursor at the start there is nothing to delete.
            if (selection > 0) {
                String text = mEtMessage.getText().toString();
                int start = text.lastIndexOf("[", selection - 1);
                // If the character before the cursor is ']' and a '[' lies before it, the whole
                // bracket token goes in one press: with "hi[smile]" and the cursor at 9,
                // lastIndexOf finds '[' at 2 and delete(2, 9) leaves "hi"; otherwise one character
                // is removed.
                if ("]".equals(text.substring(selection - 1, selection)) && start >= 0) {
                    mEtMessage.getText().delete(start, selection);
                } else {
                    mEtMessage.getText().delete(selection - 1, selection);
                }
            }
        } else if (bean.getType() == 1L) {
            Editable edit = mEtMessage.getText();
            // The emoticon goes in as its content text at the cursor.
            edit.insert(selection, bean.getContent());
        }
    }

    private void hideKeyBoard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
    }

    @Override
    public void onBackPressed() {
        // Panel and keyboard are closed both on back and on pause, so neither stays open over the
        // next screen.
        hideKeyBoard();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        hideKeyBoard();
        super.onPause();
    }

    @Override
    public void showList(List<MomentCommentReplyChildModel> data) {
        // A refresh replaces every row, and an empty page keeps the previous cursor.
        mAdapter.replaceData(data);
        if (!data.isEmpty()) {
            mLastCommentId = String.valueOf(data.get(data.size() - 1).getMoment_bbs_id());
        }
    }

    @Override
    public void showLoadMoreList(List<MomentCommentReplyChildModel> data) {
        // Appends a page and moves the cursor to its last row, so the next load-more continues
        // after it.
        mAdapter.addData(data);
        if (!data.isEmpty()) {
            mLastCommentId = String.valueOf(data.get(data.size() - 1).getMoment_bbs_id());
        }
    }

    @Override
    public void showError(String error) {
        // Only the pull-to-refresh indicator is finished here.
        mViewRefresh.finishRefresh();
        showToast(error);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void refreshList(MomentCommentReplyChildModel childReply) {
        showNewData(childReply);
    }

    @Override
    public void setCommentHint(String name) {
        mEtMessage.setHint(name);
    }

    @Override
    public void showNewData(MomentCommentReplyChildModel childReply) {
        // A new reply goes to the top rather than the end and the list scrolls to it, and each one
        // logs the event_moment_bbs analytics event.
        mAdapter.addData(0, childReply);
        mRvComment.smoothScrollToPosition(0);
        MobclickAgent.onEvent(this, "event_moment_bbs");
    }
}
