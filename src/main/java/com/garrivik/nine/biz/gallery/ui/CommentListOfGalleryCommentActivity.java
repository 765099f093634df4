/*
 * Shows one gallery comment with its replies and lets a signed-in user reply, delete their own
 * replies or report other people's. Init_Component reads the parent comment from the intent, gives
 * its ids to the injected presenter and asks for the first page. The presenter answers through the
 * view callbacks below: showList, showLoadMoreList, refreshList, showNewData and showError. Paging
 * is keyed by mLastCommentId, the id of the last reply shown. Guests who tap, long-press, focus
 * the input or send are sent to the login screen, and the login events run Init_Component again.
 * The soft keyboard and the emoticon panel share one area through the kpswitch helpers.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.gallery.adapter.CommentOfGalleryCommentAdapter;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter;
import com.garrivik.nine.biz.gallery.view.CommentListOfGalleryCommentView;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SelectDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class CommentListOfGalleryCommentActivity extends BaseActivity implements CommentListOfGalleryCommentView {

    /**
     * Filled in Init_Inject; initData calls into it, so injection has to be done before
     * Init_Component runs.
     */
    @Inject
    CommentListOfGalleryCommentPresenter mPresenter;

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
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.tv_send)
    TextView mTvsend;
    @BindView(R.id.rootview)
    View rootview;
    @BindView(R.id.rlyt_send_comment)
    RelativeLayout mRlytSendComment;
    @BindView(R.id.rv_comment_of_moment_comment)
    RecyclerView mRvComment;
    @BindView(R.id.head)
    AvatarWidget mViewAvatar;
    @BindView(R.id.view_user_name)
    NicknameWidget mViewNickname;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_comment)
    TextView mTvComment;

    /**
     * Decides whether the user is a guest and supplies the current user id that chooses between
     * delete and report.
     */
    @Inject
    UserStorage mUserStorage;

    private CommentOfGalleryCommentAdapter mAdapter;
    /**
     * The parent comment passed in the intent. Its reply list is the adapter's first data, and
     * refreshList appends to it.
     */
    private PaintBbsBeanModel mMomentCommentReplyModel;
    /**
     * The parent comment id as text. Refresh, load-more and send all use it to say which comment's
     * replies are meant.
     */
    private String mCurrentCommentId;
    /**
     * Holds the parent's getReplyer_id value and is only passed to the presenter in setData.
     */
    private String mMomentId;
    private String mCurrentCommentReplierId;
    /**
     * Cursor for load-more: the id of the last reply from showList or showLoadMoreList. It stays
     * null until a non-empty page arrives.
     */
    private String mLastCommentId;
    /**
     * The list last given to showList; showLoadMoreList appends later pages to this same list.
     */
    private List<PaintBbsBeanModel> mMomentCommentReplyModels;
    private int listCount;//打开该回复页时已有的回复个数

    @Override
    public int Init_Layout() {
        return R.layout.activity_commentlistofmomentcomment;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent()
                .getGalleryComponent(new GalleryModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setLeftImageResource(R.drawable.selector_nav_back_black);
        bar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // initData must come first because initUI reads the parent comment it loads, and
        // initListener comes after initUI because it registers on the adapter that initUI creates.
        initData();
        initUI();
        initEmoticons();
        initListener();
    }

    private void initUI() {
        mViewAvatar.setAvatar(mMomentCommentReplyModel.getUser(), null);
        mTvDate.setText(DateUtils.friendlyTimeFormat(mMomentCommentReplyModel.getUpdate_time()));
        mTvComment.setText(mMomentCommentReplyModel.getBbs_content());
        mViewNickname.setNickname(mMomentCommentReplyModel.getUser());
        // Until the presenter's first page arrives, the adapter shows the replies carried in the
        // intent; showList later replaces them.
        mAdapter = new CommentOfGalleryCommentAdapter(R.layout.item_comment_of_moment_comment, mMomentCommentReplyModel.getReplyer_bbs_list());
        mRvComment.setAdapter(mAdapter);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // The extra "paint_comment" must hold a PaintBbsBeanModel; without it the model is null
        // and the next line throws.
        mMomentCommentReplyModel = (PaintBbsBeanModel) getIntent().getSerializableExtra("paint_comment");
        listCount = mMomentCommentReplyModel.getReplyer_bbs_list().size();
        // Ids are turned into text with String.valueOf, so an id of 42 becomes "42".
        mCurrentCommentId = String.valueOf(mMomentCommentReplyModel.getPaint_bbs_id());
        mMomentId = String.valueOf(mMomentCommentReplyModel.getReplyer_id());
        mCurrentCommentReplierId = String.valueOf(mMomentCommentReplyModel.getUser_id());
        mPresenter.setData(mCurrentCommentId, mMomentId, mCurrentCommentReplierId);
        // The first load passes no refresh layout, since no pull gesture started it.
        mPresenter.handleRefreshCommentList(mCurrentCommentId, null);
    }

    private void initListener() {
        //刷新监听
        mViewRefresh.setOnRefreshListener(refreshLayout -> mPresenter.handleRefreshCommentList(mCurrentCommentId, refreshLayout));
        //加载更多监听
        mViewRefresh.setOnLoadmoreListener(refreshLayout -> mPresenter.handleLoadMoreCommentList(mCurrentCommentId, refreshLayout, mLastCommentId));
        //item点击监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guests are sent to log in instead of starting a reply.
            if (mUserStorage.isTourist()) {
                startActivity(new Intent(CommentListOfGalleryCommentActivity.this, LoginPhoneActivity.class));
            } else {
                // Makes the tapped reply the reply target, then focuses the input and opens the
                // keyboard.
                mPresenter.handleUserCommentClick(((PaintBbsBeanModel) adapter.getItem(position)));
                toSendComment();
            }
        });
        //item长按监听
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (mUserStorage.isTourist()) {
                startActivity(new Intent(CommentListOfGalleryCommentActivity.this, LoginPhoneActivity.class));
            } else {
                SelectDialog dialog = new SelectDialog(this);
                PaintBbsBeanModel item = (PaintBbsBeanModel) adapter.getItem(position);
                // Only the author of the reply gets the delete option; anyone else gets the report
                // option.
                if (mUserStorage.getUser().getUser_id() == item.getUser_id()) {
                    dialog.addButton("删除", dialogView -> {
                        mPresenter.handleDeleteComment(item.getPaint_bbs_id());
                    });
                    dialog.show();
                } else {
                    dialog.addButton("举报", dialogView -> {
                        Intent intent = new Intent(this, ReportActivity.class);
                        // The report screen receives the reply id as text, with a fixed target
                        // type.
                        intent.putExtra("target_id", String.valueOf(item.getPaint_bbs_id()));
                        intent.putExtra("target_type", "moment_bbs");
                        startActivity(intent);
                    });
                    dialog.show();
                }
            }
            // Returning true marks the long press as handled, whatever branch ran.
            return true;
        });
        // The focus listener catches the input gaining focus; the click listener below catches
        // taps once it already has focus. Both send guests to log in.
        mEtMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mUserStorage.isTourist()) {
                    Intent intent = new Intent(CommentListOfGalleryCommentActivity.this, LoginPhoneActivity.class);
                    startActivity(intent);
                }
            }
        });
        mEtMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserStorage.isTourist()) {
                    Intent intent = new Intent(CommentListOfGalleryCommentActivity.this, LoginPhoneActivity.class);
                    startActivity(intent);
                }
            }
        });
        mEtMessage.setOnKeyListener((v, keyCode, event) -> {
            // A delete key press on an already empty field clears the hint, which setCommentHint
            // may have set to a reply target's name.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//监听到点击的是删除键
                if (TextUtils.isEmpty(mEtMessage.getText())) {
                    mEtMessage.setHint("");
                }
            }
            // Returning false lets the key still reach the EditText.
            return false;
        });
        //发送评论
        mTvsend.setOnClickListener(v -> {
            if (mUserStorage.isTourist()) {
                startActivity(new Intent(CommentListOfGalleryCommentActivity.this, LoginPhoneActivity.class));
            } else {
                // Text that is empty or only whitespace is refused with a toast, but accepted text
                // is sent untrimmed.
                if (mEtMessage.getText().toString().trim().length() > 0) {
                    mPresenter.handleSendComment(mEtMessage.getText().toString(), mCurrentCommentId);
                    // After sending, the keyboard and panel close, the input is emptied and the
                    // presenter's reply target is reset.
                    hideKeyBoard();
                    mEtMessage.setText("");
                    mPresenter.clearReplier();
                    MobclickAgent.onEvent(this, "event_moment_bbs");//二级评论(event_moment_bbs)
                } else {
                    showToast("请输入想说的话");
                }
            }
        });
    }

    private void toSendComment() {
        // The field is made focusable first, because a view that cannot take focus ignores
        // requestFocus.
        mEtMessage.setFocusable(true);
        mEtMessage.setFocusableInTouchMode(true);
        mEtMessage.requestFocus();
        mEtMessage.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtMessage, InputMethodManager.SHOW_FORCED);
    }

    private void initEmoticons() {
        // Only logs keyboard show and hide changes.
        KeyboardUtil.attach(this, mPanelRoot,
                isShowing -> {
                    Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
                });
        // Binds the panel, the input and the emoticon button: while the emoticon panel shows, the
        // input gives up focus, and when the panel closes the input takes focus back.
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
        // Passes the page count and the current page from the emoticon pager to the dot indicator.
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

    /**
     * Type 0 deletes before the cursor and type 1 inserts the emoticon text at the cursor; other
     * types do nothing.
     */
    private void onEmoticonClick(Emoticon bean) {
        // 类型0为删除键，类型1为表情
        if (bean.getType() == 0L) {
            int selection = mEtMessage.getSelectionStart();
            String text = mEtMessage.getText().toString();
            if (selection > 0) {
                // substring runs to the end of the text, so this check matches only when the
                // cursor is at the end. With "hi[smile]" and the cursor at 9, the last "[" is at
                // 2, and 2..9 is removed, leaving "hi".
                String text2 = text.substring(selection - 1);
                if ("]".equals(text2) && text.lastIndexOf("[") >= 0) {
                    int start = text.lastIndexOf("[");
                    int end = selection;
                    mEtMessage.getText().delete(start, end);
                    return;
                }
                // Otherwise one character before the cursor is removed; with the cursor at 0
                // nothing happens.
                mEtMessage.getText().delete(selection - 1, selection);
            }
        } else if (bean.getType() == 1L) {
            int index = mEtMessage.getSelectionStart();
            Editable edit = mEtMessage.getText();
            edit.insert(index, bean.getContent());
            mEtMessage.setText(edit);
            // The cursor moves past the insert: inserting 7 characters at index 3 leaves it at 10.
            mEtMessage.setSelection(index + bean.getContent().length());
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the keyboard and panel before the activity goes away.
        hideKeyBoard();
        super.onBackPressed();
    }

    private void hideKeyBoard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
    }

    @Override
    public void showError(String s) {
        // Stops the refresh indicator so a failed request does not leave it spinning.
        mViewRefresh.finishRefresh();
        showToast(s);
    }

    @Override
    public void refreshList(PaintBbsBeanModel reply) {
        //发送完评论之后，把新回复添加到本地列表
        mEtMessage.setText("");
        mPresenter.clearReplier();
        // The new reply goes to the end of the parent's reply list, and that whole list is shown.
        mMomentCommentReplyModel.getReplyer_bbs_list().add(reply);
        mAdapter.replaceData(mMomentCommentReplyModel.getReplyer_bbs_list());
    }

    @Override
    public void setCommentHint(String username) {
        mEtMessage.setHint(username);
    }

    @Override
    public void showList(List<PaintBbsBeanModel> bbsList) {
        this.mMomentCommentReplyModels = bbsList;
        mAdapter.replaceData(mMomentCommentReplyModels);
        // An empty page shows nothing and keeps the previous cursor.
        if (!bbsList.isEmpty()) {
            mLastCommentId = String.valueOf(bbsList.get(bbsList.size() - 1).getPaint_bbs_id());
        }
    }

    @Override
    public void showLoadMoreList(List<PaintBbsBeanModel> mloadMoreList) {
        // Relies on showList having run first, since it appends to the list kept there; the cursor
        // becomes the id of the last reply after the append.
        mMomentCommentReplyModels.addAll(mloadMoreList);
        mAdapter.replaceData(mMomentCommentReplyModels);
        mLastCommentId = String.valueOf(mMomentCommentReplyModels.get(mMomentCommentReplyModels.size() - 1).getPaint_bbs_id());
    }

    @Override
    public void showNewData(PaintBbsBeanModel s) {
        // A new reply goes to the top of the list, and the list scrolls up to it.
        mAdapter.addData(0, s);
        MobclickAgent.onEvent(this, "event_moment_bbs");//二级评论(event_moment_bbs)
        mRvComment.smoothScrollToPosition(0);
    }

    /**
     * Each login event runs Init_Component again: the intent is read again, the first page is
     * requested again and all listeners are registered again.
     */
    @Subscriber(tag = "register_success")
    public void loginSuccess(String success) {
        Init_Component();
    }

    @Subscriber(tag = "success")
    public void wxloginSuccess(String success) {
        Init_Component();
    }

    @Subscriber(tag = "phone_login_success")
    public void phoneloginSuccess(String success) {
        Init_Component();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected void onPause() {
        // Closes the keyboard and emoticon panel whenever the screen pauses.
        hideKeyBoard();
        super.onPause();
    }
}
