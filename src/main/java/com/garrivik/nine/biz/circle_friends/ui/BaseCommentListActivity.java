/*
 * Base screen for the comments of one moment. It lists the rows in a RecyclerView and lets the
 * user write a comment or a reply, with an emoticon panel. Likes, unlikes, deletes and posts go to
 * the injected CircleFriendsDiscussPresenter, and the CircleFriendsDiscussView callbacks here
 * update mList and the adapter. Subclasses supply the intent data, the adapter and the first
 * request, and Init_Component calls them in a fixed order around the shared setup. The reply
 * target is shared by the send button, the delete key and the keyboard-closing branch of
 * onLayoutChange, and each of them resets it. Scrolling down to an off-screen row takes two
 * passes, linked through mShouldScroll and mToPosition.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.garrivik.nine.biz.circle_friends.adapter.BaseCommentListAdapter;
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
import com.garrivik.nine.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import org.simple.eventbus.Subscriber;

/**
 * Subclasses must provide getDataFromIntent, initAdapter and getDataFromService. initAdapter must
 * assign mAdapter, because the view callbacks here call it without a null check.
 */
@Digua(swipeback = true)
public abstract class BaseCommentListActivity extends BaseActivity
        implements CircleFriendsDiscussView, View.OnLayoutChangeListener {

    /**
     * Filled through Init_Inject. initUI uses it before anything else and hands it userStorage.
     */
    @Inject
    CircleFriendsDiscussPresenter mPresenter;
    @Inject
    AdCommonPresenter mAdCommonPresenter;
    @Inject
    UserStorage userStorage;

    /**
     * Created by the subclass in initAdapter. Every list callback and onLayoutChange dereference
     * it, so it has to exist before any data arrives.
     */
    protected BaseCommentListAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.rlyt_send_comment)
    RelativeLayout mRlytSendComment;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.iv_emoticon)
    ImageView mIvEmoticon;
    @BindView(R.id.vp_indicator)
    EmoticonsIndicatorView mEmoticonsIndicatorView;
    @BindView(R.id.pv_emoticon)
    EmoticonsPageView mEmoticonsPageView;
    @BindView(R.id.view_emoticon_panel)
    View mViewEmoticonPanel;
    @BindView(R.id.view_panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mSmartRefresh;

    protected LinearLayoutManager mLayoutManager;
    /**
     * The screen height is read once in initUI. keyHeight is a third of it and is the smallest
     * change in the bottom edge that onLayoutChange treats as the keyboard opening or closing.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;
    /**
     * Used only to post the 300 ms delayed calls to smoothMoveToPosition.
     */
    @Inject
    Handler mHandler;

    /**
     * Set when a scroll target lies below the visible rows. The scroll listener clears it and
     * schedules one more pass toward mToPosition.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * Ids of the moment and its author, expected from getDataFromIntent. addBBS reads them on
     * every send.
     */
    protected int moment_id;
    protected int moment_bbs_id;
    protected long moment_user_id;
    /**
     * Reply target. While the user replies to a comment, isReply is true and the ids are nonzero;
     * zeros with isReply false make the next send a plain comment.
     */
    protected long replyer_id;
    protected int replyer_bbs_id;
    protected int replyer_bbs_id_note;

    /**
     * Rows backing the list. Every callback here changes this list first and then notifies
     * mAdapter.
     */
    protected List<AdMomentBbsWrapper> mList = new ArrayList<>();
    /**
     * Comment count passed to the adapter through setNum. It starts at zero unless a subclass sets
     * it, and adding or deleting here moves it by one.
     */
    protected int bbs_num;

    protected boolean isReply = false;

    @Override
    public void Init_Inject() {
        // This must have run before Init_Component, because initUI and the listeners use
        // mPresenter, userStorage and mHandler.
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        mTitleBar.setLeftClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void Init_Component() {
        MobclickAgent.onEvent(this, "event_moment_message");
        // Intent data is read first, so the ids are set before the listeners and the first request
        // use them. The adapter is built after initUI and before getDataFromService, so results
        // reaching showList find mAdapter in place.
        getDataFromIntent();
        initUI();
        initAdapter();
        initListener();
        initEmoticons();
        getDataFromService();
    }

    protected void initListener() {

        mTvSend.setOnClickListener(view -> {
            // Tourists are sent to login and nothing is posted.
            if (userStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
                return;
            }
            // Input that is blank or only whitespace shows a prompt. Otherwise the untrimmed text
            // goes to addBBS together with the current reply target.
            if (mEtMessage.getText().toString().trim().length() > 0) {
                mPresenter.addBBS(moment_user_id, moment_id, mEtMessage.getText().toString(), replyer_id, replyer_bbs_id, isReply);
                mEtMessage.setText("");
                // The reply target is cleared after each send, so the next message is a plain
                // comment unless a reply is chosen again.
                replyer_id = 0;
                replyer_bbs_id = 0;
                isReply = false;

            } else {
                showMsg("请输入想说的话");
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动停止后继续移动到目标位置
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second pass of smoothMoveToPosition. The flag is cleared first so this fires
                // only once per target. The retry is posted 300 ms later, when the target may be
                // inside the visible range and the middle branch can align it.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    mHandler.postDelayed(
                            () -> smoothMoveToPosition(mRecyclerView, mToPosition), 300);
                }
            }
        });

        mEtMessage.setOnFocusChangeListener((view, hasFocus) -> {
            // Focusing or tapping the field sends tourists to login; the field itself is not
            // disabled here.
            if (hasFocus) {
                if (userStorage.isTourist()) {
                    JumpUtils.jumpToLoginActivity(this);
                }
            }
        });

        mEtMessage.setOnClickListener(view -> {
            if (userStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
            }
        });

        mEtMessage.setOnKeyListener((view, keyCode, event) -> {
                // Pressing delete on an empty field drops the reply target and its hint. Returning
                // false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(mEtMessage.getText())) {
                        mEtMessage.setHint("");
                        replyer_id = 0L;
                        replyer_bbs_id = 0;
                        isReply = false;
                    }
                }
                return false;
            }

        );

        mSwipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                // Any change in the swipe-back state closes the soft keyboard, so it is not left
                // open while the screen slides away.
                Utils.closeSoftKeyboard(BaseCommentListActivity.this);
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {

            }

            @Override
            public void onScrollOverThreshold() {

            }
        });
    }

    private void initUI() {
        mPresenter.setUserStorage(userStorage);
        // On a 1920-pixel display keyHeight is 640, so the bottom edge has to move by more than
        // 640 pixels to count as the keyboard.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight / 3;
        // Kept in a field so onLayoutChange can switch stackFromEnd on this same manager.
        mLayoutManager = new RecycleViewLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }


    private void initEmoticons() {
        //键盘切换监听
        KeyboardUtil.attach(this, mPanelRoot,
                isShowing -> Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding")));
        // While the emoticon panel shows, the input loses focus. When the panel hides, focus
        // returns so typing can carry on.
        KPSwitchConflictUtil.attach(mPanelRoot, mEtMessage,
                isPanelShowing -> {
                    if (isPanelShowing) {
                        mEtMessage.clearFocus();
                    } else {
                        mEtMessage.requestFocus();
                    }
                },
                new KPSwitchConflictUtil.SubPanelAndTrigger(mViewEmoticonPanel, mIvEmoticon));

        mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(this));

        // Copies the pager's page count and position onto mEmoticonsIndicatorView, so the
        // indicator follows the emoticon pages.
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
            public void onItemClick(Emoticon emoticonBean) {
                onEmoticonClick(emoticonBean);
            }

            @Override
            public void onItemDisplay(Emoticon emoticonBean) {
            }

            @Override
            public void onPageChangeTo(int position) {
            }
        });
    }


    @Override
    public void showError(String msg) {
        showMsg(msg);
    }

    @Override
    public void showList(List<AdMomentBbsWrapper> list) {
        // Replaces every row. Change animations are turned off, so a full refresh does not
        // cross-fade each row. The cast only holds while the item animator extends
        // SimpleItemAnimator, as the default one does.
        mList.clear();
        mList.addAll(list);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void showLoadMoreList(CircleFriendsDiscussResponse circleFriendsDiscussResponse) {
        // Appends a page without clearing, so the rows already loaded stay above the new ones.
        mList.addAll(circleFriendsDiscussResponse.getMomentCommentReplyModels());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListByNote(CircleFriendsDiscussRemindResponse circleFriendsDiscussRemindResponse) {
        // Replaces every row with the rows from the remind response. Unlike showList, it leaves
        // the change-animation setting as it is.
        mList.clear();
        mList.addAll(circleFriendsDiscussRemindResponse.getMomentCommentReplyModels());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showAddSuccess(MomentCommentReplyModel momentCommentReplyModel) {
        // The count goes up by one and the new comment is put at index 0. The scroll to the top is
        // posted 300 ms later, so it runs after this method and the notify below have finished.
        bbs_num += 1;
        mAdapter.setNum(bbs_num);
        mList.add(0, momentCommentReplyModel);
        mHandler.postDelayed(
                () -> smoothMoveToPosition(mRecyclerView, 0), 300);
        mAdapter.notifyDataSetChanged();
        MobclickAgent.onEvent(this, "event_moment_bbs");
    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel momentCommentReplyChildModel,
                                    MomentCommentReplyModel momentCommentReplyModel, int type) {

        mAdapter.notifyDataSetChanged();
        MobclickAgent.onEvent(this, "event_moment_bbs");
    }


    @Override
    public void showDeleteSuccess() {
        // The list is emptied and the adapter notified; the count is reduced by one.
        mList.clear();
        bbs_num -= 1;
        mAdapter.setNum(bbs_num);
        mAdapter.notifyDataSetChanged();
    }


    private void onEmoticonClick(Emoticon emoticon) {
        // 类型 0 为删除键，1 为表情
        if (emoticon.getType() == 0L) {
            // Delete key. With the cursor at 6 in "ab[xy]", the character before it is "]",
            // lastIndexOf("[", 5) is 2, and delete(2, 6) removes the whole bracketed token,
            // leaving "ab". With no "[" before the cursor, or with any other character, only one
            // character is removed. At position 0 nothing happens.
            int selection = mEtMessage.getSelectionStart();
            String text = mEtMessage.getText().toString();
            if (selection > 0) {
                String text2 = text.substring(selection - 1, selection);
                if ("]".equals(text2)) {
                    int start = text.lastIndexOf("[", selection - 1);
                    int end = selection;
                    if (start >= 0) {
                        mEtMessage.getText().delete(start, end);
                        return;
                    }
                }
                mEtMessage.getText().delete(selection - 1, selection);
            }
        } else if (emoticon.getType() == 1L) {
            // Insert. The content goes in at the cursor, and setSelection then moves the cursor
            // past it, because setText resets the selection. A cursor at 2 with content of length
            // 4 ends at 6. Types other than 0 and 1 are ignored.
            int index = mEtMessage.getSelectionStart();
            Editable editable = mEtMessage.getText();
            editable.insert(index, emoticon.getContent());
            mEtMessage.setText(editable);
            mEtMessage.setSelection(index + emoticon.getContent().length());
        }
    }


    @Override
    public void deleteAction(int position) {
        mPresenter.deleteBBS(position);
    }

    @Override
    public void jumpUserHome(UserModel userModel) {
        // The user model is passed as a Serializable under the "user" key.
        Intent intent = new Intent(this, MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void handleLikeComment(int bbs_id, UserModel userModel) {
        mPresenter.handleLikeComment(bbs_id, userModel);
    }

    @Override
    public void handleDeleteLikeComment(int bbs_id) {
        mPresenter.handleDeleteLikeComment(bbs_id);
    }

    /**
     * Only the old and new bottom edges are compared, and a zero on either side, as on a first
     * layout, is ignored. With keyHeight 640, a bottom going from 1800 to 1000 shrinks by 800, so
     * the keyboard counts as open and the list stacks from the end. Growing by more than 640
     * counts as closing: normal stacking returns, the rows refresh, and the reply target and hint
     * are dropped. Smaller changes do nothing.
     */
    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int bottom, int i4, int i5, int i6, int oldBottom) {
        //软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            mLayoutManager.setStackFromEnd(true);
            mRecyclerView.setLayoutManager(mLayoutManager);

            //软键盘收起
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            mLayoutManager.setStackFromEnd(false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter.notifyDataSetChanged();
            mEtMessage.setHint("");
            replyer_id = 0L;
            replyer_bbs_id = 0;
            isReply = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The panel and keyboard are closed before the screen leaves, and onPause does the same.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    public void hideKeyboard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
    }

    @Override
    public void replaceAd(int position, AdMomentBbsEntity adMomentBbsEntity) {
        // The adapter position is one ahead of the list index here, so position 3 maps to mList
        // index 2. A null entity removes that row. Otherwise the row is cast to AdMomentBbsEntity
        // and updated in place, so that row must hold one.
        if (adMomentBbsEntity == null) {
            mList.remove(position - 1);
            mAdapter.notifyItemRemoved(position);
        } else {
            ((AdMomentBbsEntity) mList.get(position - 1)).replace(adMomentBbsEntity);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 滑动到指定位置
     *
     * @param mRecyclerView
     * @param position
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView
                .getChildCount() - 1));
        // With visible children at positions 3 to 8, a target of 1 scrolls directly, a target of 5
        // takes the middle branch, and a target of 12 takes the last branch.
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition不会有效果，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // movePosition is the target's child index. Target 5 with first visible 3 gives child
            // 2, and scrolling by that child's top brings it to the top edge. The bounds check
            // skips the scroll when no such child is attached.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();

                // smoothScrollBy（dx, dy）为手指滑动的距离
                mRecyclerView.smoothScrollBy(0, top);
            }

        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用smoothMoveToPosition，执行上一个判断中的方法
            mRecyclerView.smoothScrollToPosition(position);
            // Stored for the scroll listener in initListener, which calls this method again after
            // the scroll state changes.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Each of the three login events reruns Init_Component. The intent is read again, initAdapter
     * runs again and data is requested again.
     */
    @Subscriber(tag = "register_success")
    public void loginSuccess(String msg) {
        Init_Component();
    }

    @Subscriber(tag = "success")
    public void wxloginSuccess(String msg) {
        Init_Component();
    }

    @Subscriber(tag = "phone_login_success")
    public void phoneloginSuccess(String msg) {
        Init_Component();
    }

    @Override
    protected void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public int Init_Layout() {
        // Every subclass shares this one layout, and the bound views above must exist in it.
        return R.layout.activity_circle_friends_discuss_page;
    }

    /**
     * Runs first in Init_Component, before any listener or request reads the moment ids.
     */
    protected abstract void getDataFromIntent();

    /**
     * Runs after initUI, so mLayoutManager already exists. It has to leave mAdapter non-null.
     */
    protected abstract void initAdapter();

    /**
     * Runs last in Init_Component, once the listeners and the adapter are in place.
     */
    protected abstract void getDataFromService();

}
