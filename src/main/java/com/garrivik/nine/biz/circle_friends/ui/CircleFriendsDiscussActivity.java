/*
 * Shows the comment list of one moment and lets the user post, delete and like comments.
 * Init_Component reads the extras, wires the adapter, refresh listeners, send button and emoticon
 * panel, then loads the first page; the presenter reports back through the
 * CircleFriendsDiscussView callbacks, which rewrite mList and notify the adapter. mOrder and
 * bbs_num are shared state: the order is reused by every reload and the count is pushed to the
 * adapter after each add or delete. Tourists are sent to login instead of sending.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsCommentListAdapter;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussRemindResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.RecycleViewLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Comment page of one moment (extras moment_id, bbs_num, moment_user_id): the list sorted by
 * "new" or "hot", a reply box and an emoticon panel.
 */
@Digua(swipeback = true)
public class CircleFriendsDiscussActivity extends BaseActivity implements CircleFriendsDiscussView {

    /**
     * Filled through the CircleFriendsModule built in Init_Inject; Init_Component dereferences it,
     * so injection must already have happened.
     */
    @Inject
    CircleFriendsDiscussPresenter presenter;
    @Inject
    AdCommonPresenter mAdCommonPresenter;
    @Inject
    UserStorage userStorage;
    /**
     * Used only to delay the scroll to the top after a new comment.
     */
    @Inject
    Handler mHandler;

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.rootview)
    View rootview;
    @BindView(R.id.rlyt_send_comment)
    RelativeLayout mRlytSendComment;
    @BindView(R.id.view_panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.view_emoticon_panel)
    View mViewEmoticonPanel;
    @BindView(R.id.iv_emoticon)
    ImageView mIvEmoticon;
    @BindView(R.id.pv_emoticon)
    EmoticonsPageView mEmoticonsPageView;
    @BindView(R.id.vp_indicator)
    EmoticonsIndicatorView mEmoticonsIndicatorView;

    private CircleFriendsCommentListAdapter mAdapter;
    /**
     * Rows shown by the adapter; every show method rewrites or extends this one list before
     * notifying.
     */
    private List<AdMomentBbsWrapper> mList = new ArrayList<>();
    /**
     * Sort key sent with every list request; it starts at "new" and changes only through
     * handleRefreshListByOrder.
     */
    private String mOrder = "new";
    private int moment_id;
    /**
     * Comment count shown by the adapter; it starts from the bbs_num extra and moves by one on
     * each add or delete.
     */
    private int bbs_num;
    private long moment_user_id;

    @Override
    public int Init_Layout() {
        return R.layout.activity_circle_friends_discuss_page;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // Missing extras fall back to 0, so a launch without them still loads, with moment id 0.
        moment_id = getIntent().getIntExtra("moment_id", 0);
        bbs_num = getIntent().getIntExtra("bbs_num", 0);
        moment_user_id = getIntent().getLongExtra("moment_user_id", 0);
        presenter.setUserStorage(userStorage);

        mRecyclerView.setLayoutManager(new RecycleViewLinearLayoutManager(this));
        mAdapter = new CircleFriendsCommentListAdapter(this, mList, presenter, mAdCommonPresenter);
        mAdapter.setUserStorage(userStorage);
        mAdapter.setView(this);
        mAdapter.setNum(bbs_num);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh passes the layout that fired it, while load-more always passes
        // mSmartRefresh; both use the current mOrder.
        mSmartRefresh.setOnRefreshListener(r -> presenter.getList(moment_id, mOrder, r));
        mSmartRefresh.setOnLoadmoreListener(r -> presenter.handleLoadMoreCommentList(moment_id, mOrder, mSmartRefresh));
        // Focusing the box as a tourist opens the login screen; the focus itself is not cleared
        // here.
        mEtMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && userStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
            }
        });
        tv_send.setOnClickListener(v -> {
            if (userStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
            } else if (mEtMessage.getText().toString().trim().length() > 0) {
                presenter.addBBS(moment_user_id, moment_id, mEtMessage.getText().toString(), 0, 0, false);
                // The box is cleared right after the request is issued, before any result arrives.
                mEtMessage.setText("");
            } else {
                showMsg("请输入想说的话");
            }
        });
        initEmoticons();
        // The first load uses the default "new" order.
        presenter.getList(moment_id, mOrder, mSmartRefresh);
    }

    private void initEmoticons() {
        // Attached with an empty callback, so keyboard visibility changes are not acted on here.
        KeyboardUtil.attach(this, mPanelRoot, isShowing -> {
        });
        // Showing the emoticon panel drops focus from the text box and hiding it gives focus back,
        // with the emoticon icon as the panel's toggle.
        KPSwitchConflictUtil.attach(mPanelRoot, mEtMessage, isPanelShowing -> {
                    if (isPanelShowing) {
                        mEtMessage.clearFocus();
                    } else {
                        mEtMessage.requestFocus();
                    }
                },
                new KPSwitchConflictUtil.SubPanelAndTrigger(mViewEmoticonPanel, mIvEmoticon));
        mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(this));
        // Page view events are relayed unchanged to the indicator so its dots follow the pages.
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
            public void playBy(int start, int direction) {
                mEmoticonsIndicatorView.playBy(start, direction);
            }
        });
        mEmoticonsPageView.setIViewListener(new IView() {
            @Override
            public void onItemClick(Emoticon emoticon) {
                // 类型 0 为删除键，1 为表情
                int selection = mEtMessage.getSelectionStart();
                // Delete removes the one character before the cursor: "abc" with the cursor at 2
                // becomes "ac"; at cursor 0 nothing happens.
                if (emoticon.getType() == 0L) {
                    if (selection > 0) {
                        mEtMessage.getText().delete(selection - 1, selection);
                    }
                } else if (emoticon.getType() == 1L) {
                    // The emoticon's content is inserted at the cursor; any other type is ignored.
                    mEtMessage.getText().insert(selection, emoticon.getContent());
                }
            }

            @Override
            public void onItemDisplay(Emoticon emoticon) {
            }

            @Override
            public void onPageChangeTo(int position) {
            }
        });
    }

    @Override
    public void showList(List<AdMomentBbsWrapper> data) {
        // Cleared before adding, so a fresh load never duplicates rows.
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreList(CircleFriendsDiscussResponse response) {
        // Appends without clearing, so pages stack in the order they arrive.
        mList.addAll(response.getMomentCommentReplyModels());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListByNote(CircleFriendsDiscussRemindResponse response) {
        mList.clear();
        // Same full replacement as showList, taken from a remind response.
        mList.addAll(response.getMomentCommentReplyModels());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void replaceAd(int position, AdMomentBbsEntity entity) {
        // Adapter positions are one more than list indices because of the header row.
        if (entity == null) {
            // Adapter position 3 maps to mList index 2; a null entity drops that row, while a
            // non-null one is copied into the existing row, which must then be an
            // AdMomentBbsEntity.
            mList.remove(position - 1);
            mAdapter.notifyItemRemoved(position);
        } else {
            ((AdMomentBbsEntity) mList.get(position - 1)).replace(entity);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel comment, MomentCommentReplyModel bean, int position) {
        // The reply and its parent are not inserted locally; the whole list is reloaded with the
        // current order instead.
        presenter.getList(moment_id, mOrder, mSmartRefresh);
        MobclickAgent.onEvent(this, "event_moment_bbs");
    }

    @Override
    public void showAddSuccess(MomentCommentReplyModel data) {
        // Pre-increment: a count of 5 becomes 6 before the adapter sees it.
        mAdapter.setNum(++bbs_num);
        // The new comment goes to index 0, and the scroll there runs after a 300 ms delay on the
        // injected handler.
        mList.add(0, data);
        mAdapter.notifyDataSetChanged();
        mHandler.postDelayed(() -> mRecyclerView.smoothScrollToPosition(0), 300);
        MobclickAgent.onEvent(this, "event_moment_bbs");
    }

    @Override
    public void jumpUserHome(UserModel userModel) {
        // The user travels as a Serializable under "user" inside a bundle.
        Intent intent = new Intent(this, MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Left empty; this screen takes no action on this callback.
     */
    @Override
    public void showEditAndRePeople(int type, int text, String re_name) {
    }

    @Override
    public void deleteAction(int position) {
        presenter.deleteBBS(position);
    }

    @Override
    public void showDeleteSuccess() {
        // Pre-decrement: 6 becomes 5, then the list is reloaded rather than the row removed
        // locally.
        mAdapter.setNum(--bbs_num);
        presenter.getList(moment_id, mOrder, mSmartRefresh);
    }

    @Override
    public void handleLikeComment(int position, UserModel user) {
        presenter.handleLikeComment(position, user);
    }

    @Override
    public void handleDeleteLikeComment(int position) {
        presenter.handleDeleteLikeComment(position);
    }

    @Override
    public void handleRefreshListByOrder(String orderTarget) {
        // Stored first so later refreshes, load-more and post-send reloads keep this order.
        mOrder = orderTarget;
        presenter.handleRefreshListByOrder(moment_id, mOrder, mSmartRefresh);
    }

    @Override
    public void hideKeyboard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
    }

    @Override
    public void onBackPressed() {
        // Panel and keyboard are closed before leaving; onPause does the same when the screen is
        // covered.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        hideKeyboard();
        super.onPause();
    }

    /**
     * Each of the three login events reloads the list with the current order; the string payload
     * is ignored.
     */
    @Subscriber(tag = "register_success")
    public void loginSuccess(String msg) {
        presenter.getList(moment_id, mOrder, mSmartRefresh);
    }

    @Subscriber(tag = "success")
    public void wxloginSuccess(String msg) {
        presenter.getList(moment_id, mOrder, mSmartRefresh);
    }

    @Subscriber(tag = "phone_login_success")
    public void phoneloginSuccess(String msg) {
        presenter.getList(moment_id, mOrder, mSmartRefresh);
    }
}
