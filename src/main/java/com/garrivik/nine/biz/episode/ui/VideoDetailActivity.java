/*
 * Shows an episode's detail screen: a list holding the intro, comments and an ad, a play bar that
 * swaps with a comment composer, and an emoji panel. Init_Component reads the intro model and
 * video id from the intent and asks the presenter for the detail, and the presenter answers
 * through the VideoDetailView callbacks. Only setDetailFirst creates the adapter, the listeners
 * and the emoji panel, so setDetail, setComments, replaceAd and the comment-count callbacks rely
 * on it having run first. mCurrentCommentCount mirrors the comment total on screen. The play bar
 * and the composer are toggled together so that one is visible while the other is gone.
 */
package com.garrivik.nine.biz.episode.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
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
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.discover.adapter.VideoDetailAdapter;
import com.garrivik.nine.biz.discover.bean.model.EpisodeBbsModel;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.episode.di.EpisodeModule;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter;
import com.garrivik.nine.biz.episode.view.VideoDetailView;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

@Digua(swipeback = true)
public class VideoDetailActivity extends BaseActivity implements VideoDetailView {


    /**
     * Label of the delete option in the long-press menu; showCommentLongClickMenu matches the
     * tapped item's text against this same constant, so the label and the match change together.
     */
    private static final String COMMENT_OPTION_REMOVE = "删除";
    @BindView(R.id.iv_comment)
    ImageView mIvComment;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rlyt_play_video)
    RelativeLayout mRlytPlayVideo;
    @BindView(R.id.rv_video_detail)
    RecyclerView mRvVideoDetail;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_play_video)
    TextView mTvPlayVideo;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.llyt_title)
    LinearLayout mLlytTitle;
    @BindView(R.id.rlyt_send_comment)
    RelativeLayout mTlytSendComment;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.vp_indicator)
    EmoticonsIndicatorView mEmoticonsIndicatorView;
    @BindView(R.id.pv_emoticon)
    EmoticonsPageView mEmoticonsPageView;

    private Context mContext = this;
    private VideoDetailAdapter videoDetailAdapter;
    private LinearLayoutManager linearLayoutManager;
    private VideoIntroModel mVideoIntroModel;
    @Inject
    VideoDetailPresenter mPresenter;
    @Inject
    AdCommonPresenter mAdCommonPresenter;
    @Inject
    UserStorage mUserStorage;
    @Inject
    Handler mHandler;
    /**
     * Running vertical scroll offset of the list, summed from onScrolled deltas and used to fade
     * the title bar in.
     */
    private int mDistanceY;
    private int videoId;

    /**
     * Comment total shown in mTvComment and the adapter; reset from getBbs_num on each detail load
     * and stepped by exactly one in addBbsCount and deleteComment.
     */
    private int mCurrentCommentCount;
    @BindView(R.id.iv_emoticon)
    ImageView mIvEmoticon;
    @BindView(R.id.view_emoticon_panel)
    View mViewEmoticonPanel;
    @BindView(R.id.view_panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @Override
    public void Init_Inject() {
        // Builds the episode subcomponent with this activity as the module argument and fills the
        // presenter, ad presenter, user storage and handler fields.
        getActivityComponent().getEpisodeComponent(new EpisodeModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * 从别的地方获取数据并放到UI上。注意先后顺序
     */
    @Override
    public void Init_Component() {
        MobclickAgent.onEvent(this, "event_episode_detail");
        mVideoIntroModel = getIntent().getParcelableExtra("video_info");
        // A missing "video_id" extra yields 0, which is still passed to the presenter.
        videoId = getIntent().getIntExtra("video_id", 0);
        mPresenter.setVideoId(videoId);
        mPresenter.setData(this, mVideoIntroModel);
        // Only starts the fetch; views that need the model are set up later, in setDetailFirst.
        initData();

    }

    @Override
    protected void onStop() {
        super.onStop();
        hideKeyBoard();
    }

    private void initEmoticons(){
        // Lets the panel root follow the soft keyboard's height; the listener here only logs the
        // keyboard state.
        KeyboardUtil.attach(this, mPanelRoot, isShowing -> Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding")));
        // Binds the emoji icon to the emoji panel: while the panel shows, the field drops focus so
        // the keyboard stays down, and when it hides, focus returns to the field.
        KPSwitchConflictUtil.attach(mPanelRoot, mEtMessage, isShowing -> {
            if(isShowing) {
                mEtMessage.clearFocus();
            }else {
                mEtMessage.requestFocus();
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(mViewEmoticonPanel, mIvEmoticon));
        mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(mContext));
        // Mirrors the emoticon pager's page count and position into the indicator dots.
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
     * Type 0 acts as a backspace and type 1 inserts the emoji's text at the cursor; any other type
     * does nothing.
     */
    private void onEmoticonClick(Emoticon bean) {
        // type 0: delete key
        if (bean.getType() == 0L) {
            int selectionStart = mEtMessage.getSelectionStart();
            int place = 0;
            // 若删除图片，则删除图片，若非图片则删除字符串
            String content = mEtMessage.getText().toString();
            // With the cursor at 0 nothing is deleted. If the character before the cursor is "]"
            // and a "[" occurs at or before it, the whole bracketed token goes: for "hi[smile]"
            // with the cursor at 9, place is 2 and delete(2, 9) leaves "hi". Otherwise one
            // character is removed.
            if (selectionStart > 0) {
                String deleteContent = content.substring(selectionStart - 1, selectionStart);
                place = content.lastIndexOf("[", selectionStart - 1);
                if ("]".equals(deleteContent) && place >= 0) {
                    mEtMessage.getText().delete(place, selectionStart);
                } else {
                    mEtMessage.getText().delete(selectionStart - 1, selectionStart);
                }
            }

        // type 1: emoji
        } else if (bean.getType() == 1L) {
            int selectionStart = mEtMessage.getSelectionStart();
            Editable et = mEtMessage.getText();
            et.insert(selectionStart, bean.getContent());
            mEtMessage.setText(et);
            // Puts the cursor right after the inserted text, e.g. cursor 3 plus a 6-character
            // token gives selection 9.
            mEtMessage.setSelection(selectionStart + bean.getContent().length());
        }
    }
    private void initData() {
        mPresenter.handleGetEpisodeDetail();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mRvVideoDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is signed, so scrolling back up lowers the total.
                mDistanceY += dy;
                int dimenDip = (int) UiUtils.convertDpToPixel(230, mContext);
                if (mDistanceY <= dimenDip) {
                    // Alpha follows the scrolled share of the 230dp range: with the range at 690
                    // px and mDistanceY 345, the fraction is 0.5 and the alpha is (int)(0.5 * 255)
                    // = 127. Past the range the bar is opaque white and the back icon switches to
                    // the dark variant.
                    float alphaPercentage = (float) (mDistanceY) / dimenDip;
                    mLlytTitle.setBackgroundColor(Color.argb((int) (alphaPercentage * 255), 255, 255, 255));
                    mIvBack.setImageResource(R.drawable.nav_back_white_normal);
                } else {
                    mLlytTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                    mIvBack.setImageResource(R.drawable.nav_back_black_normal);
                }
            }
        });
        // Refresh and load-more are passed to the presenter with the layout; setDetail itself ends
        // the refresh animation.
        mViewRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.handleRefresh(refreshLayout);
        });
        mViewRefresh.setOnLoadmoreListener(refreshLayout -> mPresenter.handleGetEpisodeComment(mVideoIntroModel, refreshLayout));
        // Guests (isTourist) are sent to phone login; others make the tapped comment the reply
        // target and open the composer.
        videoDetailAdapter.setOnCommentClickListener(model -> {
            if (mUserStorage.isTourist()) {
                startActivity(new Intent(VideoDetailActivity.this, LoginPhoneActivity.class));
            } else {
                mPresenter.handleUserCommentClick(model);
                toSendComment();
            }
        });
        // The delete option is offered only when the logged-in user's id equals the comment's user
        // id; for other comments no menu appears.
        videoDetailAdapter.setOnCommentLongClickListener(model -> {
            if (mUserStorage.isTourist()) {
                startActivity(new Intent(VideoDetailActivity.this, LoginPhoneActivity.class));
            } else {
                List<String> optionList = new ArrayList<>();
                if (mUserStorage.getUser()!=null && mUserStorage.getUser().getUser_id() == model.getUser_id()) {
                    optionList.add(COMMENT_OPTION_REMOVE);
                    showCommentLongClickMenu(model, optionList.toArray(new CharSequence[optionList.size()]));
                }
            }
        });
        // Tapping the header cancels a reply: it clears the hint and the replier, hides the
        // keyboard and swaps the composer back for the play bar.
        videoDetailAdapter.setOnHeaderClickListener(()->{
            mEtMessage.setHint("");
            mPresenter.clearReplier();
            hideKeyBoard();
            mRlytPlayVideo.setVisibility(View.VISIBLE);
            mTlytSendComment.setVisibility(View.GONE);
        });
        videoDetailAdapter.setOnAdClickListener(new VideoDetailAdapter.OnAdClickListener() {
            @Override
            public void onAdClick(AdEpisodeDetailEntity entity) {
                // Reports the click through the ad's tracking URL before opening the ad URL in a
                // web page.
                mAdCommonPresenter.track_click_url(entity.getAd_content().getTrack_click_url());
                JumpUtils.jumpToWebPage(VideoDetailActivity.this,entity.getAd_content().getAd_url());
            }

            @Override
            public void onCloseClick(AdEpisodeDetailEntity entity) {
                mPresenter.deleteVideoDetailAd(entity.getAd_id());
            }
        });
        // Guests are sent to login both on focus and on tap, since the field can gain focus
        // without a click, e.g. through requestFocus in toSendComment.
        mEtMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (mUserStorage.isTourist()) {
                    startActivity(new Intent(VideoDetailActivity.this, LoginPhoneActivity.class));
                }
            }
        });

        mEtMessage.setOnClickListener(v -> {
            if (mUserStorage.isTourist()) {
                startActivity(new Intent(VideoDetailActivity.this, LoginPhoneActivity.class));
            }
        });

        // Backspace on an already empty field drops the reply target and its hint. Returning false
        // leaves the key event to the field's normal handling.
        mEtMessage.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(mEtMessage.getText())) {
                    mEtMessage.setHint("");
                    mPresenter.clearReplier();
                }
            }
            return false;
        });
        // Any swipe-back state change hides the keyboard and the emoji panel.
        mSwipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int i, float v) {
                hideKeyBoard();
            }

            @Override
            public void onEdgeTouch(int i) {

            }

            @Override
            public void onScrollOverThreshold() {

            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the composer is open, Back only closes it, restores the play bar and consumes
            // the key.
            if (mTlytSendComment.getVisibility() == View.VISIBLE) {
                hideKeyBoard();
                mRlytPlayVideo.setVisibility(View.VISIBLE);
                mTlytSendComment.setVisibility(View.GONE);
                return true;
            } else {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initUI() {
        initEpisodeDetailAdapter();
        // The label is the comment count followed by "条评论", the same format every count update
        // uses.
        mTvComment.setText(mVideoIntroModel.getBbs_num() + "条评论");
        // Second half of smoothMoveToPosition's far-target case: on the next scroll-state change
        // with mShouldScroll set, it clears the flag and after 300 ms calls smoothMoveToPosition
        // again for mToPosition, which should be on screen by then.
        mRvVideoDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll) {
                    mShouldScroll = false;
                    mHandler.postDelayed(() -> smoothMoveToPosition(mRvVideoDetail, mToPosition), 300);
                }
            }
        });

    }

    /**
     * Vertical list whose adapter gets the ad presenter and the current intro model.
     */
    private void initEpisodeDetailAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvVideoDetail.setLayoutManager(linearLayoutManager);
        videoDetailAdapter = new VideoDetailAdapter(mAdCommonPresenter);
        videoDetailAdapter.setData(mVideoIntroModel);
        mRvVideoDetail.setAdapter(videoDetailAdapter);
    }

    @OnClick({R.id.iv_back, R.id.et_comment, R.id.tv_play_video, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.et_comment:
                toSendComment();
                break;
            case R.id.tv_play_video:
                mPresenter.playEpisode();
                break;
            case R.id.tv_send:
                // Empty text sends nothing, yet the composer still closes. Guests go to login and
                // keep their text; for others the text is handed to the presenter and the field is
                // cleared.
                if (!TextUtils.isEmpty(mEtMessage.getText())) {
                    if (mUserStorage.isTourist()) {
                        startActivity(new Intent(VideoDetailActivity.this, LoginPhoneActivity.class));
                    } else {
                        mPresenter.handleAddComment(mEtMessage.getText().toString());
                        mEtMessage.setText(null);
                    }
                }
                hideKeyBoard();
                mRlytPlayVideo.setVisibility(View.VISIBLE);
                mTlytSendComment.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Swaps the play bar for the composer, makes the field focusable and focused, then forces the
     * soft keyboard open.
     */
    private void toSendComment() {
        mRlytPlayVideo.setVisibility(View.GONE);
        mTlytSendComment.setVisibility(View.VISIBLE);
        mEtMessage.setFocusable(true);
        mEtMessage.setFocusableInTouchMode(true);
        mEtMessage.requestFocus();
        mEtMessage.requestFocusFromTouch();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtMessage, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void setComments(List<EpisodeBbsModel> list) {
        // Appends the page both to the model's comment list and to the adapter so the two stay in
        // step.
        mVideoIntroModel.getEpisode_bbs().addAll(list);
        videoDetailAdapter.setMoreComments(list);
    }

    @Override
    public void setDetail(VideoIntroModel videoIntroModel) {
        // Ends the pull-to-refresh animation, then resets the comment count from the freshly
        // loaded model.
        mViewRefresh.finishRefresh();
        this.mVideoIntroModel = videoIntroModel;
        mCurrentCommentCount = mVideoIntroModel.getBbs_num();
        videoDetailAdapter.setDetail(videoIntroModel);
        mTvComment.setText(videoIntroModel.getBbs_num() + "条评论");

    }

    @Override
    public void setDetailFirst(VideoIntroModel videoIntroModel) {
        // The model must be stored before initUI because the adapter and the count label read it,
        // and initListener must follow initUI because it attaches listeners to the adapter initUI
        // creates.
        this.mVideoIntroModel = videoIntroModel;
        initUI();
        initListener();
        initEmoticons();
        mCurrentCommentCount = mVideoIntroModel.getBbs_num();
        videoDetailAdapter.setDetail(videoIntroModel);
        mTvComment.setText(videoIntroModel.getBbs_num() + "条评论");

    }

    @Override
    public void setDetail(VideoIntroModel videoIntroModel, AdEpisodeDetailEntity entity) {
        // Same as setDetail, then places the given ad in the adapter.
        setDetail(videoIntroModel);
        videoDetailAdapter.setAd(entity);
    }

    @Override
    public void setCommentHint(String name) {
        mEtMessage.setHint(name);
    }

    @Override
    public void deleteComment(EpisodeBbsModel episodeBbsModel) {
        // The label is updated before the field changes, e.g. a count of 12 shows "11条评论" and then
        // becomes 11.
        videoDetailAdapter.deleteComment(episodeBbsModel);
        videoDetailAdapter.refreshBbsCount(mCurrentCommentCount-1);
        mTvComment.setText(mCurrentCommentCount-1 + "条评论");
        mCurrentCommentCount--;
    }

    @Override
    public void addBbsCount() {
        // Mirror of deleteComment: a count of 5 shows 6 and then becomes 6.
        mTvComment.setText(mCurrentCommentCount+1 + "条评论");
        videoDetailAdapter.refreshBbsCount(mCurrentCommentCount+1);
        mCurrentCommentCount++;
    }

    @Override
    public void scrollToFirstComment(EpisodeBbsModel episodeBbsModel) {
        // Prepends the new comment to the model's list, rebinds the adapter and, 300 ms later,
        // smooth-scrolls to adapter position 1.
        mVideoIntroModel.getEpisode_bbs().add(0, episodeBbsModel);
        videoDetailAdapter.setDetail(mVideoIntroModel);
        mHandler.postDelayed(() -> smoothMoveToPosition(mRvVideoDetail, 1), 300);
    }

    @Override
    public void onBackPressed() {
        hideKeyBoard();
        super.onBackPressed();
    }

    private void hideKeyBoard(){
        // Closes the emoji panel and the soft keyboard together.
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
    }

    private void showCommentLongClickMenu(EpisodeBbsModel model, CharSequence[] optionArray) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The tapped item's text is read back from the dialog's list adapter and matched by text,
        // not by index.
        builder.setItems(optionArray, (dialog, which) -> {
            @SuppressWarnings("ConstantConditions")
            final String menuName = (String) ((AlertDialog) dialog).getListView()
                    .getAdapter().getItem(which);
            if (menuName.equals(COMMENT_OPTION_REMOVE)) {
                mPresenter.handleDeleteEpisodeComment(model);
            }
        });
        builder.create().show();
    }

    /**
     * Pending second step of a far scroll: the target position and whether the scroll-state
     * listener still has to run it.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Works from the visible range: a target above it is scrolled to directly; a visible target is
     * aligned to the top; a target below it is first scrolled into view, then aligned by a second
     * call. E.g. with items 3 to 8 visible and a target of 5, movePosition is 2 and the list
     * scrolls by child 2's top; for a target of 12 it scrolls toward 12 and records it in
     * mToPosition.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 先获取当前可见的第一项和最后一项的Position
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的上面)，则使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);

        } else if (position <= lastItem) {
            // 如果要跳转的位置在firstItem 和lastItem之间(已经显示在屏幕中)，则计算出需要移动的位置，
            // 然后调用smoothScrollBy来滚动。
            mViewRefresh.setEnableLoadmore(false);
            // Load-more is switched off during the in-view scroll and switched back on 500 ms
            // later.
            int movePosition = position - firstItem;
            // Guards getChildAt, which only covers currently attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
                mRecyclerView.postDelayed(() -> mViewRefresh.setEnableLoadmore(true),500);
            }
        } else {
            // 如果要跳转的位置在lastItem之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而到达平滑移动的效果
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    protected void onPause() {
        // Closes the keyboard and panel before the activity pauses.
        hideKeyBoard();
        super.onPause();
    }

    @Override
    public void replaceAd(AdEpisodeDetailEntity entity) {
        // Swaps in a replacement ad, e.g. after one is closed.
        videoDetailAdapter.setAd(entity);
    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_video_detail;
    }

    @Override
    public Context context() {
        return this;
    }
}
