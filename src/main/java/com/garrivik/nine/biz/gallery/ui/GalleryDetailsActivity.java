/*
 * Shows one gallery piece and its comment thread in a single list, together with a like counter, a
 * comment bar with an emoticon panel, and a report action. Row 0 of the list is a details header
 * and the later rows are comments. Loading runs as a chain: refresh clears the list and asks for
 * the details, setGalleryDetails adds the header and then asks for the current comment page, and
 * setGalleryBBSList appends that page. Load-more repeats only the last step with the next page.
 * replyerPeople stores a reply target, which the send button and saveReplyBBSSuccess use later.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.gallery.adapter.GalleryDetailsAdapter;
import com.garrivik.nine.biz.gallery.bean.GalleryBBSResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryDetailsListModel;
import com.garrivik.nine.biz.gallery.bean.GalleryDetailsResponse;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter;
import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.util.Utils;
import com.garrivik.nine.widget.FastScrollManger;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

@Digua(swipeback = true)
public class GalleryDetailsActivity extends BaseActivity implements GalleryDetailsView {

    @Inject
    GalleryDetailsPresenter mPresenter;
    @Inject
    UserStorage mUserStorage;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rlyt_send_comment)
    RelativeLayout mTlytSendComment;
    /**
     * These are the rows shown by mAdapter, and each change to them is followed by a notify call
     * on the adapter.
     */
    private List<GalleryDetailsListModel> list = new ArrayList<>();
    private GalleryDetailsAdapter mAdapter;
    private Context mContext=this;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds the comment page last requested; refresh sets it to 1.
     */
    private int page=1;
    /**
     * The id of the piece shown, read from the "gallery_id" extra (0 if absent); replyerPeople
     * overwrites it with the id it receives.
     */
    private long paint_id;
    /**
     * A value of -1 in both reply ids marks a top-level comment. The comment counter resets them
     * to -1, and replyerPeople sets real ids.
     */
    private long replyer_id=-1;
    private int replyer_bbs_id=-1;
    private boolean isReply=false;//判断点击的是否是回复某人的布局 还是直接评论下方的文本框
    /**
     * Row index of the comment being replied to; saveReplyBBSSuccess replaces the row at this
     * index.
     */
    private int clickPosition;
    private PaintBbsBeanModel clickPaintBbsBeanModel;

    @BindView(R.id.view_panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;

    @BindView(R.id.rlyt_play_video)
    RelativeLayout mRlytPlayVideo;
    @BindView(R.id.iv_emoticon)
    ImageView mIvEmoticon;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.view_emoticon_panel)
    View mViewEmoticonPanel;
    @BindView(R.id.vp_indicator)
    EmoticonsIndicatorView mEmoticonsIndicatorView;
    @BindView(R.id.pv_emoticon)
    EmoticonsPageView mEmoticonsPageView;
    @Inject
    Handler mHandler;
    /**
     * Set when smoothMoveToPosition had to scroll toward a row below the visible ones; the scroll
     * listener then makes a second move to mToPosition.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    @BindView(R.id.text_num1)
    TextView text_num1;
    @BindView(R.id.text_num2)
    TextView text_num2;
    /**
     * The local like count on text_num2. It is seeded from the details response and changed by one
     * on each toggle, without waiting for the server.
     */
    private int like_num = 0;


    @Override
    public int Init_Layout() {
        return R.layout.activity_gallery_details;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getGalleryComponent(new GalleryModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        initEmoticons();
        mLayoutManager=new FastScrollManger(this, LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter has to exist before refresh runs further down, because refresh notifies it.
        mAdapter=new GalleryDetailsAdapter(this,list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        mAdapter.setUserStorage(mUserStorage);
        view_refresh.setOnRefreshListener(refreshLayout -> refresh());
        view_refresh.setEnableLoadmore(true);
        // Load-more advances the page before requesting; a failed request moves it back.
        view_refresh.setOnLoadmoreListener(refreshLayout -> {
            page++;
            mPresenter.getBBSList(paint_id,page);
        });
        text_num2.setOnClickListener(v -> {
            // Tourists are sent to phone login instead of toggling the like.
            if (mUserStorage.isTourist()) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
                return;
            }
            // The like state is read from the top compound drawable by comparing its ConstantState
            // with those of the pressed and normal icons. If it matches neither, the click does
            // nothing.
            Drawable.ConstantState constantState = text_num2.getCompoundDrawables()[1].getConstantState();
            Drawable.ConstantState constantState1 = mContext.getResources().getDrawable(R.drawable.icon_friends_praise_press).getConstantState();
            Drawable.ConstantState constantState2 = mContext.getResources().getDrawable(R.drawable.icon_friends_praise_normal).getConstantState();
            // The pressed icon means the piece is already liked. With like_num at 5, a click here
            // asks the presenter to remove the like and shows 4, while the branch below adds a
            // like and shows 6.
            if (constantState.equals(constantState1)) {//已经点过赞了 点击取消赞操作
                text_num2.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(this,R.drawable.icon_friends_praise_normal),null,null);
                mPresenter.deleteLove(paint_id);

                like_num--;
                text_num2.setText("喜欢"+like_num);
            } else if (constantState.equals(constantState2)) {//没有点赞状态 点击进行点赞操作
                text_num2.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(this,R.drawable.icon_friends_praise_press),null,null);
                mPresenter.addLove(paint_id);

                like_num++;
                text_num2.setText("喜欢"+like_num);
            }
        });

        // paint_id has to be read before refresh, which sends it with the first request.
        paint_id=getIntent().getLongExtra("gallery_id",0);
        refresh();

        // Any change in the swipe-back gesture's scroll state closes the soft keyboard.
        mSwipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                Utils.closeSoftKeyboard(GalleryDetailsActivity.this);
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {

            }

            @Override
            public void onScrollOverThreshold() {

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This is the second stage of a long jump. On the next scroll state change after
                // the flag was set, the flag is cleared and the move is tried again 300 ms later,
                // so the branch that aligns a visible row by its top can apply.
                if (mShouldScroll){
                    mShouldScroll=false;
                    mHandler.postDelayed(() -> smoothMoveToPosition(mRecyclerView,mToPosition),300);
                }
            }
        });

    }

    @OnClick({R.id.text_num1,R.id.iv_back,R.id.tv_send,R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the comment bar for a top-level comment and clears any reply target left over
            // from replyerPeople.
            case R.id.text_num1:
                replyer_id = -1;
                replyer_bbs_id = -1;
                isReply = false;
                mEtMessage.setHint("");
                toSendComment();
                break;
            case R.id.tv_send:
                // Blank text sends nothing, and a tourist is sent to login with the typed text
                // kept. Otherwise the presenter gets the text plus the current reply state, and
                // the box is cleared. In all three cases the keyboard and panel then close and the
                // bottom bar returns.
                if(!TextUtils.isEmpty(mEtMessage.getText())) {
                    if (mUserStorage.isTourist()) {
                        startActivity(new Intent(this, LoginPhoneActivity.class));
                    }else {
                        mPresenter.save(clickPaintBbsBeanModel,paint_id, mEtMessage.getText().toString(), replyer_id, replyer_bbs_id, isReply);
                        mEtMessage.setText(null);
                    }
                }
                hideKeyBoard();
                mEtMessage.setHint("");
                mRlytPlayVideo.setVisibility(View.VISIBLE);
                mTlytSendComment.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            // The report screen receives the piece id as a string with target type "moment_bbs".
            case R.id.iv_right:
                SelectDialog selectDialog = new SelectDialog(this);
                selectDialog.addButton("举报", view -> {
                    Intent intent = new Intent(this, ReportActivity.class);
                    intent.putExtra("target_id", String.valueOf(paint_id));
                    intent.putExtra("target_type", "moment_bbs");
                    startActivity(intent);
                });
                selectDialog.show();
                break;
            default:
                break;
        }
    }

    private void initEmoticons() {
        // This keyboard listener only logs whether the keyboard is showing.
        KeyboardUtil.attach(this, mPanelRoot, isShowing -> {
            Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
        });

        // Links the panel root, the message box and the emoticon panel toggled by mIvEmoticon.
        // Showing the panel takes focus off the box, and switching back to the keyboard returns
        // focus to it.
        KPSwitchConflictUtil.attach(mPanelRoot, mEtMessage, switchToPanel -> {
            if (switchToPanel) {
                mEtMessage.clearFocus();
            } else {
                //点击切换键盘
                mEtMessage.requestFocus();
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(mViewEmoticonPanel, mIvEmoticon));


        // Loads the emoji sets into the pager and mirrors its page count and position on the
        // indicator; a tapped emoticon goes to onEmoticonClick.
        mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(mContext));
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
                GalleryDetailsActivity.this.onEmoticonClick(bean);
            }

            @Override
            public void onItemDisplay(Emoticon bean) {

            }

            @Override
            public void onPageChangeTo(int position) {

            }
        });
    }

    @Override
    public void showLoading() {
        showProgress("");
    }

    @Override
    public void dismissLoading() {
        dismissProgress();
    }

    @Override
    public void setGalleryDetails(GalleryDetailsResponse response) {
        // Builds the DETAILS header row; after refresh the list is empty, so the row lands at
        // index 0.
        GalleryDetailsListModel model=new GalleryDetailsListModel();
        model.setGalleryDetailsResponse(response);
        model.setType("DETAILS");
        list.add(model);

        // Counters and the like icon are set only when the response and its data exist. An is_like
        // of "1" shows the pressed icon, and any other value shows the normal one.
        if (model.getGalleryDetailsResponse()!=null) {
            if (model.getGalleryDetailsResponse().getData()!=null) {
                text_num1.setText("评论"+model.getGalleryDetailsResponse().getData().getBbs_num());
                like_num = model.getGalleryDetailsResponse().getData().getLike_num();
                text_num2.setText("喜欢"+ like_num );
                if (model.getGalleryDetailsResponse().getData().getIs_like().equals("1")) {
                    text_num2.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.icon_friends_praise_press), null, null);
                } else {
                    text_num2.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.icon_friends_praise_normal), null, null);
                }
            }
        }

        mAdapter.notifyItemInserted(list.size()-1);
        // Comments are requested only once the header is in, so they always follow it; after
        // refresh, page is 1 here.
        mPresenter.getBBSList(paint_id,page);
    }

    @Override
    public void setGalleryList() {

    }

    @Override
    public void setGalleryBBSList(GalleryBBSResponse response) {
        List<PaintBbsBeanModel> paintBbsBeanModelList=response.getData();
        // New rows are appended and only that range is notified. With the header plus 10 comments
        // (size 11) and a page of 10, start is 11 and 10 rows are inserted; a null page inserts 0.
        int start=list.size();
        if (paintBbsBeanModelList!=null) {
            for (PaintBbsBeanModel model :
                    paintBbsBeanModelList) {
                GalleryDetailsListModel detailsListModel = new GalleryDetailsListModel();
                detailsListModel.setType("ITEM");
                detailsListModel.setPaintBbsBeanModel(model);
                list.add(detailsListModel);
            }
        }
        mAdapter.notifyItemRangeInserted(start,list.size()-start);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the comment bar is showing, back only closes it and restores the bottom bar,
            // and the event is consumed.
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

    /**
     * Swaps the bottom bar for the comment bar and makes the message box focusable and focused
     * before asking the input method to show the keyboard for it.
     */
    private void toSendComment(){
        mRlytPlayVideo.setVisibility(View.GONE);
        mTlytSendComment.setVisibility(View.VISIBLE);
        mEtMessage.setFocusable(true);
        mEtMessage.setFocusableInTouchMode(true);
        mEtMessage.requestFocus();
        mEtMessage.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtMessage, 2);
    }

    private void onEmoticonClick(Emoticon bean) {
        // Type 0 is the delete key and type 1 inserts the emoticon's text; other types are
        // ignored.
        if (bean.getType() == 0L) {
            // 删除键：光标前是 "]" 时整段删除表情文本，否则删一个字符
            int index = mEtMessage.getSelectionStart();
            Editable editable = mEtMessage.getText();
            String content = mEtMessage.getText().toString();

            // With "hi[smile]" and the cursor at 9, the character before is ']' and the last '['
            // at or before index 8 is at 2, so delete(2, 9) leaves "hi". A ']' with no '[' before
            // it falls through to a one-character delete, and a cursor at 0 deletes nothing.
            if (index > 0) {
                char[] chars = content.substring(index - 1).toCharArray();

                if ("]".equals(String.valueOf(chars[0]))) {
                    int startIndex = content.lastIndexOf("[", index - 1);
                    if (startIndex >= 0) {
                        editable.delete(startIndex, index);
                        return;
                    }
                }

                editable.delete(index - 1, index);
            }
        } else if (bean.getType() == 1L) {
            int index = mEtMessage.getSelectionStart();
            Editable editable = mEtMessage.getText();
            // Inserts at the cursor and moves the cursor past the new text; inserting 7 characters
            // at position 2 leaves it at 9.
            editable.insert(index, bean.getContent());
            mEtMessage.setText(editable);
            mEtMessage.setSelection(index + bean.getContent().length());
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void saveBBSSuccess(PaintBbsBeanModel paintBbsBeanModel) {
        GalleryDetailsListModel model=new GalleryDetailsListModel();
        model.setType("ITEM");
        model.setPaintBbsBeanModel(paintBbsBeanModel);
        // A new top-level comment goes in at index 1, directly under the header, so it shows
        // first.
        list.add(1,model);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveSuccess() {

    }

    @Override
    public void saveReplyBBSSuccess(PaintBbsBeanModel paintBbsBeanModel) {
        // Replaces the row at the clickPosition stored by replyerPeople with the model returned
        // for that comment.
        list.remove(clickPosition);
        GalleryDetailsListModel model=new GalleryDetailsListModel();
        model.setType("ITEM");
        model.setPaintBbsBeanModel(paintBbsBeanModel);
        list.add(clickPosition,model);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteSuccess() {
        // After a delete, the whole page reloads from page 1 instead of removing a single row.
        refresh();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void deleteBBSAction(int bbs_id) {
        // Forwards the comment id to the presenter for deletion.
        mPresenter.deleteBBS(bbs_id);
    }

    @Override
    public void finishRefresh() {
        view_refresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        view_refresh.finishLoadmore();
    }

    @Override
    public void loadMoreFailed() {
        page--;
    }

    @Override
    public void replyerPeople(int clickPosition,PaintBbsBeanModel paintBbsBeanModel, long paint_id, String nick_name, long replyer_id, int replyer_bbs_id) {
        // Stores the reply target for the next send: the ids, the row position and the comment
        // model. It then labels the box with the nickname and opens the comment bar.
        Utils.openSoftKeyboardNew(mEtMessage);
        this.paint_id=paint_id;
        this.replyer_id=replyer_id;
        this.replyer_bbs_id=replyer_bbs_id;
        this.clickPosition=clickPosition;
        isReply=true;
        clickPaintBbsBeanModel=paintBbsBeanModel;
        mEtMessage.setHint("回复:"+nick_name);
        toSendComment();
    }

    /**
     * Resets paging and empties the list before asking for the details, which starts the load
     * chain in setGalleryDetails.
     */
    private void refresh(){
        page=1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.getFirstList(paint_id);
    }

    @Override
    public void onBackPressed() {
        hideKeyBoard();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The keyboard and emoticon panel are closed each time the screen is paused.
        hideKeyBoard();
        super.onPause();
    }

    private void hideKeyBoard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
    }

    @Override
    public void scrollToFirstComment() {
        // Position 1 is the first comment, since index 0 holds the header; the move runs 300 ms
        // later through the injected handler.
        mHandler.postDelayed(() -> smoothMoveToPosition(mRecyclerView,1),300);
    }

    /**
     * Tries to bring the row at position to the top of the list, choosing a method by where that
     * row lies relative to the attached children.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            view_refresh.setEnableLoadmore(false);
            // With rows 3 to 8 visible and a target of 5, movePosition is 2, so the list scrolls
            // by the third child's top offset to bring row 5 to the top.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
                // Load-more is off during the move so that reaching the bottom does not start a
                // page load; it is switched back on 500 ms later.
                mRecyclerView.postDelayed(() -> view_refresh.setEnableLoadmore(true),500);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // smoothScrollToPosition only brings the row into view, so the target is saved and the
            // scroll listener completes the move.
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
