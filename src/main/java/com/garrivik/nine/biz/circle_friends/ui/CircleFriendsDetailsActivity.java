/*
 * Shows one moment, loaded by the id in the intent, in a RecyclerView, and lets the user like,
 * delete, report and share it. It also opens a bottom popup that lists the moment's comments. The
 * injected presenter does the loading and answers through this activity's view callbacks, which
 * change mList or adMomentBbsWrappers and then notify the adapter that wraps that list. showList
 * and showAddSuccess skip the notify while the popup adapter is still null, so stored comments
 * appear only once showDiscussListPopupWindow builds that adapter over the same list. Comment text
 * arrives through the InputTextEvent4 subscriber and is sent to the presenter together with any
 * reply state recorded by showEditAndRePeople. Sharing uses a popup tagged ShareQQ4, which matches
 * the subscriber that calls the QQ SDK.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsAdapter_details;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsDiscussAdapter_nine_details;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.event.InputTextEvent;
import com.garrivik.nine.biz.circle_friends.event.PublishedMomentEvent;
import com.garrivik.nine.biz.circle_friends.event.ShareQQ;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details;
import com.garrivik.nine.biz.circle_friends.ui.widget.SharePopupWindow;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.RecycleViewLinearLayoutManager;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.FastScrollManger;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 动态详情页
 */
@Digua(swipeback = true)
public class CircleFriendsDetailsActivity extends BaseActivity implements CircleFriendsView_details {
    /**
     * App id given to Tencent.createInstance in Init_Component; shareToQQ goes through the
     * instance built from it.
     */
    private static final String APPID = "YOUR_QQ_APP_ID";
    public static int SHOW_TAG = 1;
    /**
     * Set by moveToPosition and moveToPosition2 when the target row lies below the visible range;
     * RecyclerViewListener reads and clears it on the next scroll to do the second alignment step.
     */
    private boolean move;
    /**
     * Adapter position that RecyclerViewListener aligns to the top in that second step, measured
     * against the first visible position.
     */
    private int mIndex;
    /**
     * Layout manager of the main list; moveToPosition and the scroll listener read visible
     * positions from it.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Layout manager of the popup's comment list, created in showDiscussListPopupWindow and read
     * by moveToPosition2.
     */
    private LinearLayoutManager mmLayoutManager;
    private Tencent mTencent;
    /**
     * True between onResume and onPause.
     */
    protected boolean isVisible;
    protected boolean isNowLook;
    /**
     * Injected fields are filled by Init_Inject, so they are usable only after that call.
     */
    @Inject
    AdCommonPresenter adCommonPresenter;
    @Inject
    UserStorage userStorage;
    @Inject
    CircleFriendsPresenter_details presenter;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.left_relative_layout)
    RelativeLayout left_relative_layout;
    /**
     * Views inside the comment popup, replaced each time the popup is opened.
     */
    private SmartRefreshLayout view_refresh_bbs;
    private CircleFriendsAdapter_details mAdapter;
    /**
     * Popup adapter over adMomentBbsWrappers; null until the popup is first shown.
     */
    private CircleFriendsDiscussAdapter_nine_details adapter;
    /**
     * Rows of the main list: an optional topic row at index 0, then moments; shared with mAdapter,
     * so every change is followed by a notify call.
     */
    private List<CircleFriendsBean> mList = new ArrayList<>();
    /**
     * Comments shown in the popup; showList replaces the contents, showLoadMoreList appends and
     * showAddSuccess inserts at index 0.
     */
    private List<MomentCommentReplyModel> adMomentBbsWrappers = new ArrayList<>();
    /**
     * momentId is the moment the open popup belongs to and is used when comments are added or
     * reloaded; moment_id is the intent id used for the details request.
     */
    private int momentId, moment_id;
    /**
     * True from showEditAndRePeople until the next submitDiscuss; it chooses which quoted content
     * goes to addBBS.
     */
    private boolean isReply;
    /**
     * User model handed in when the popup opens and forwarded unchanged to every addBBS call.
     */
    private UserModel clickUserModel;
    /**
     * bbs_id of the last comment loaded, used as the cursor for loading the next page of comments.
     */
    private int last_bbs_id;
    /**
     * Topic row built by userCheck; showRefreshList puts it back at index 0 after every full
     * reload so it survives.
     */
    private CircleFriendsBean topicBean;
    private RecyclerView recyclerview_bbs;
    private long moment_user_id;
    /**
     * Share bundle built in shareQQ and read later by its posted runnable.
     */
    private Bundle params;
    /**
     * Callback for QQ SDK results; only onError reacts, with a toast, while completion and cancel
     * are ignored.
     */
    private IUiListener loginListener;
    /**
     * Reset to 0 whenever jumpTargetActivity navigates away.
     */
    private int noteNum = 0;
    private int keyHeight = 0; //软件盘弹起后所占高度阀值
    private int screenHeight = 0;//屏幕高度
    private String replyedcontent;
    private String replyedname;
    private String bbs_content;
    private long replyer_id;
    /**
     * Moment id used when loading more comments; set after the popup's first list request.
     */
    private int targetId;
    @Override
    public void Init_Inject() {
        // The module receives this activity, so the presenter it builds can call back into
        // CircleFriendsView_details.
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_circle_friends__list_details;
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // Defaults to 0 when the extra is absent; the same id is sent to getDetails at the end of
        // this method.
        moment_id = getIntent().getIntExtra("moment_id", 0);
        // The window pans instead of resizing when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenHeight = CircleFriendsDetailsActivity.this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        mTencent = Tencent.createInstance(APPID, this);
        // A third of the screen height; for example, 1920 px gives 640 px.
        keyHeight = screenHeight / 3;
        //Recyclerview init
        mLayoutManager = new FastScrollManger(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The listener completes the second scroll step started by moveToPosition.
        mRecyclerView.addOnScrollListener(new RecyclerViewListener());
        mAdapter = new CircleFriendsAdapter_details(getContext(), mList);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter calls back into this activity for likes, deletes, sharing and opening the
        // comment popup.
        mAdapter.setView(this);
        mAdapter.setUserStorage(userStorage);
        // One loading colour is used for the header and for every state of the footer.
        final int colorLoading = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(colorLoading).setShowBezierWave(false));
        view_refresh.setRefreshFooter(new BallPulseFooter(getContext()).setIndicatorColor(colorLoading).setAnimatingColor(colorLoading).setNormalColor(colorLoading).setSpinnerStyle(SpinnerStyle.Scale));
        // Pulling down on the details list does not refresh it.
        view_refresh.setEnableRefresh(false);
        loginListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
                showToast(uiError.errorMessage);
            }

            @Override
            public void onCancel() {

            }
        };
        //初始化数据
        presenter.getDetails(true, moment_id);
        left_relative_layout.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void showLoading() {
        pageDisplayLoading();
    }

    @Override
    public void showNormal() {
        pageDisplayNormal();
    }

    @Override
    public void showError(String message) {
        // Stops the refresh spinner so a failed request does not leave it running.
        view_refresh.finishRefresh();
        ToastUtils.showToast(getContext(), message);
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
    public void jumpTargetActivity(Class<?> activity) {
        // The note counter is cleared before navigating.
        noteNum = 0;
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void jumpLoveList(Class<?> activity, int moment_id, int like_num) {
        // The target screen receives the moment id and its current like count as extras.
        Intent intent = new Intent(this, activity);
        intent.putExtra("moment_id", moment_id);
        intent.putExtra("like_num", like_num);
        startActivity(intent);
    }


    @Override
    public void jumpUserHome(UserModel userModel) {
        Intent intent = new Intent(CircleFriendsDetailsActivity.this, MyUserHomeActivity.class);

        Bundle bundle = new Bundle();
        // Passed serialized under the key "user", so UserModel must be Serializable for
        // putSerializable to accept it.
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void jumpLogin() {
        Intent intent = new Intent(this, LoginPhoneActivity.class);
        startActivity(intent);
    }

    @Override
    public void jumpexpose(String moment_id) {
        // The report screen gets the moment id as a string target_id with target_type "moment".
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("target_type", "moment");
        intent.putExtra("target_id", moment_id);
        startActivity(intent);
    }

    @Override
    public void jumpShareActivity(String url, int momentId) {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(url, this);
        // The tag routes the popup's share event to the shareQQ subscriber below.
        sharePopupWindow.setTag("ShareQQ4");
        sharePopupWindow.show();
        // The share is reported to the presenter as soon as the popup is shown, not after a share
        // completes.
        presenter.shareSuccess(momentId);
    }

    @Override
    public void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> event_list) {
        Intent intent = new Intent(getContext(), CircleFriendsTopicActivity.class);
        // The cast needs the list passed in to be Serializable at runtime, or a ClassCastException
        // is thrown.
        intent.putExtra("topic_list", (Serializable) event_list);
        startActivity(intent);
    }

    @Override
    public void showRefreshList(List<CircleFriendsBean> newList) {
        // For example, five new moments plus a stored topicBean give six rows, with the topic row
        // at index 0.
        mList.clear();
        mList.addAll(newList);
        if (topicBean != null) {
            mList.add(0, topicBean);
        }
        // The item count may differ from before, so the whole data set is reported as changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMore(CircleFriendsResponse result) {
        List<CircleFriendsBean> list = result.getData();
        // The new page is appended after the existing rows; the response data must be non-null for
        // addAll.
        mList.addAll(list);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        // Change animations are turned off before the full notify, so rebound rows do not
        // cross-fade; the cast relies on the list's item animator being a SimpleItemAnimator.
        itemAnimator.setSupportsChangeAnimations(false);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addlove(int moment_id, UserModel userModel, CircleFriendsBean bean, int position) {
        // An analytics event is logged before the request; deleteLove logs the same event name.
        MobclickAgent.onEvent(CircleFriendsDetailsActivity.this, "event_moment_like");
        presenter.addLove(moment_id, userModel, bean, position);
    }

    @Override
    public void addloveSuccess(CircleFriendsBean bean, int position) {
        // Updates the bean in place, so a like_num of 4 becomes 5; removing and re-adding it at
        // the same index keeps the position, and passing the bean as payload rebinds only that
        // row.
        bean.setIs_like("1");
        bean.setLike_num(bean.getLike_num() + 1);
        mList.remove(position);
        mList.add(position, bean);
        mAdapter.notifyItemChanged(position, bean);
    }

    @Override
    public void deleteLove(int moment_id, CircleFriendsBean bean, int position) {
        MobclickAgent.onEvent(CircleFriendsDetailsActivity.this, "event_moment_like");
        presenter.deleteLove(moment_id, bean, position);
    }

    @Override
    public void deleteLoveSuccess(CircleFriendsBean bean, int position) {
        //修改点赞数和是否已点赞
        bean.setIs_like("0");
        // The reverse of addloveSuccess: for example, 5 becomes 4, and only that row is rebound.
        bean.setLike_num(bean.getLike_num() - 1);
        mList.remove(position);
        mList.add(position, bean);
        mAdapter.notifyItemChanged(position, bean);
    }

    @Override
    public void deleteCricelFrends(int moment_id) {
        presenter.deleteCircleFirends(moment_id);
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }

    @Override
    public void showNoteMessage(NoteListResponse result) {
        // For example, three notes give the text "你有3条消息"; an empty list hides the cell. Neither
        // branch notifies the adapter here.
        if (result.getData().size() > 0) {
            mAdapter.setShowNoteCell(true);
            mAdapter.setShowNoteMsg("你有" + result.getData().size() + "条消息");
        } else {
            mAdapter.setShowNoteCell(false);
        }
    }

    @Override
    public void refresh() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void ad_view(String view_url) {
        // Ad view and click URLs are only forwarded to the ad presenter for tracking.
        adCommonPresenter.track_view_url(view_url);
    }

    @Override
    public void ad_click(String click_url) {
        adCommonPresenter.track_click_url(click_url);
    }

    /**
     * 切换页面到顶部并刷新
     **/
    @Subscriber(tag = "check_1")
    public void clickscrollToTop(final String check) {
        // Jumps to the top first, then triggers autoRefresh after 200 ms so the scroll can take
        // effect before the refresh.
        moveToPosition(0);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                view_refresh.autoRefresh();
            }
        }, 200);
    }

    private void moveToPosition(int n) {
        // There are three cases. A target at or above the first visible row is scrolled to
        // directly. A visible target is lifted by its child's top offset: with first=3 and n=5,
        // child 2 at top 400 gives scrollBy(0, 400). A target below the view is only brought into
        // view, and move lets the scroll listener finish the alignment.
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
            move = true;
        }
    }

    private void moveToPosition2(int n) {
        // Uses the same three-case logic on the popup's comment list; it shares the move flag with
        // the main list.
        int firstItem = mmLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mmLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerview_bbs.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recyclerview_bbs.getChildAt(n - firstItem).getTop();
            recyclerview_bbs.scrollBy(0, top);
        } else {
            recyclerview_bbs.scrollToPosition(n);
            move = true;
        }
    }


    /**
     * 刷新广告
     */
    @Subscriber(tag = "down_success")
    public void refreshAd(String check) {
        // Rebinds every row of the main list when the down_success event arrives.
        mAdapter.notifyItemRangeChanged(0, mList.size());
    }

    /**
     * 话题
     **/
    @Subscriber(tag = "check")
    public void userCheck(CheckResponse response) {
        // Only a non-empty event list builds a topic row; otherwise the list is left as it is.
        if (response.getData() != null && response.getData().getEvent_list() != null && response.getData().getEvent_list().size() > 0) {
            CircleFriendsBean bb = new CircleFriendsBean();
            bb.setEventListBeans(response.getData().getEvent_list());
            bb.setItem_type("topic");
            topicBean = bb;
            // Keeps at most one topic row at the head: [topic, A, B] becomes [newTopic, A, B], and
            // [A, B] becomes [newTopic, A, B].
            if (mList != null && mList.size() > 0) {
                if (mList.get(0).getItem_type().equals("topic")) {
                    mList.remove(0);
                    mList.add(0, bb);
                } else {
                    mList.add(0, bb);
                }
            } else {
                mList.add(0, bb);
            }
            mAdapter.notifyDataSetChanged();
            // Compares the moment id of row 1, the first moment after the topic row at index 0, with
            // the VIP moment id from the response. If the response id is larger, the vip_have_new
            // event is posted.
            if (mList.size() > 1 && mList.get(1) != null && response.getData().getVip_moment_id() > mList.get(1).getMoment_id()) {
                EventBus.getDefault().post("vip_have_new", "vip_have_new");
            }
        }
    }

    /**
     * Receives add_note_msg events and does nothing with them.
     */
    @Subscriber(tag = "add_note_msg")
    public void showNote(String check) {
    }


    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void hideKeyboard() {

    }

    @Subscriber
    public void onPublishedMoment(PublishedMomentEvent event) {
        // A successful publish reuses clickscrollToTop, which scrolls to the top and then
        // refreshes.
        if (event.isSuccuss()) {
            clickscrollToTop("");//动态发布成功，recycleview滚动到顶部
        }
    }


    @Override
    public void showDiscussListPopupWindow(int momentId, int num, long moment_user_id, UserModel CUM) {
        // The popup is full screen width and two thirds of the screen height; for example,
        // 1080×1920 gives 1080×1280. It is focusable so it can take input.
        final View enterView = LayoutInflater.from(getContext()).inflate(R.layout.activity_circle_friends_discuss_page_nine, null, false);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        // These values are kept in fields for later comment submissions and reloads.
        this.moment_user_id = moment_user_id;
        this.momentId = momentId;
        this.clickUserModel = CUM;
        /**
         * 实例化popup
         */
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(enterView, width, height, true);
        // A background drawable is set so the outside-touch setting can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        /**
         * 设置动画
         */
        popupWindow.setAnimationStyle(R.style.menu_animation);
        // The popup is anchored to the activity's content root and shown at the bottom centre.
        final View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Showing is deferred 50 ms through a Handler on the calling thread's looper; the views
        // below are wired before the runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }, 50);
        ImageView left = enterView.findViewById(R.id.left);
        left.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        view_refresh_bbs = enterView.findViewById(R.id.view_refresh);
        recyclerview_bbs = enterView.findViewById(R.id.recyclerview);
        // Pulling down reloads the comments from the start, with an empty second argument.
        view_refresh_bbs.setOnRefreshListener(refreshLayout -> {
            presenter.getList(momentId, "", view_refresh_bbs);
        });
        // Built over the shared adMomentBbsWrappers, so any comments already stored show once the
        // adapter attaches.
        adapter = new CircleFriendsDiscussAdapter_nine_details(getContext(), adMomentBbsWrappers);
        adapter.setView(this);
        adapter.setUserStorage(userStorage);
        mmLayoutManager = new RecycleViewLinearLayoutManager(getContext());
        recyclerview_bbs.setLayoutManager(mmLayoutManager);
        recyclerview_bbs.setAdapter(adapter);

        TextView discuss_num = enterView.findViewById(R.id.discuss_num);
        discuss_num.setText(num + "条评论");
        TextView tvSend = enterView.findViewById(R.id.tv_send);
        RelativeLayout rlytSendComment = enterView.findViewById(R.id.rlyt_send_comment);
        ImageView iv_emoticon = enterView.findViewById(R.id.iv_emoticon);
        // The text bar, the emoticon icon and the send button each open the input screen with tag
        // "4"; the submitted text returns through submitDiscuss.
        rlytSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CircleFriendsDetailsActivity.this, CircleFriendsInputTextActivity.class);
                intent.putExtra("tag", "4");
                startActivity(intent);
            }
        });
        iv_emoticon.setOnClickListener(v -> {
            Intent intent = new Intent(this, CircleFriendsInputTextActivity.class);
            intent.putExtra("tag", "4");
            startActivity(intent);
        });
        view_refresh_bbs.setOnLoadmoreListener(refreshLayout -> {
            // The next page is requested for targetId, starting after last_bbs_id.
            presenter.handleLoadMoreCommentList(targetId, view_refresh_bbs, last_bbs_id);
        });
        tvSend.setOnClickListener(v -> {
            Intent intent = new Intent(this, CircleFriendsInputTextActivity.class);
            intent.putExtra("tag", "4");
            startActivity(intent);
        });
        // The first load runs with momentId; targetId is set right after it, ready for load-more.
        presenter.getList(momentId, "", view_refresh_bbs);
        targetId = momentId;
    }

    private void clearDate() {
        // Restores the non-reply defaults: empty strings, id 0 and isReply false.
        replyedcontent = "";
        replyedname = "";
        bbs_content = "";
        replyer_id = 0;
        isReply = false;
    }

    @Override
    public void showAddSuccess(MomentCommentReplyModel comment) {
        // The new comment is shown first and scrolled to at once; the reload that follows replaces
        // the list with the server's version.
        adMomentBbsWrappers.add(0, comment);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel replymodel, MomentCommentReplyModel ad_moment_bbs_details) {
        // The reply models passed in are not read; the list is refreshed, scrolled to the top and
        // then reloaded.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showList(List<MomentCommentReplyModel> afreshAdMomentList) {
        adMomentBbsWrappers.clear();
        adMomentBbsWrappers.addAll(afreshAdMomentList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The load-more cursor is taken from the last comment whenever a comment is returned.
        // With none, the previous last_bbs_id is kept.
        if (afreshAdMomentList.size() > 0) {
            // For example, comments with bbs_id 30, 29 and 28 leave last_bbs_id at 28.
            last_bbs_id = afreshAdMomentList.get(afreshAdMomentList.size() - 1).getBbs_id();
        }
    }

    @Override
    public void showLoadMoreList(CircleFriendsDiscussResponse result) {
        List<MomentCommentReplyModel> more = result.getMomentCommentReplyModels();
        // Each page is appended in order, and the cursor moves to the last comment of a non-empty
        // page.
        adMomentBbsWrappers.addAll(more);
        adapter.notifyDataSetChanged();
        if (more.size() > 0) {
            last_bbs_id = more.get(more.size() - 1).getBbs_id();
        }
    }

    @Override
    public void showEditAndRePeople(long userId, String userName, String content) {
        // Records whom the reply goes to and the quoted content, then opens the input screen with
        // tag "3" and the name shown.
        replyer_id = userId;
        replyedname = userName;
        bbs_content = content;
        isReply = true;
        Intent intent = new Intent(this, CircleFriendsInputTextActivity.class);
        intent.putExtra("reply", replyedname);
        intent.putExtra("tag", "3");
        startActivity(intent);
    }

    @Override
    public void deleteAction(int bbs_id) {
        // Only forwards the comment id to the presenter for deletion.
        presenter.deleteBBS(bbs_id);
    }

    /**
     * When replying, the quoted content is bbs_content and the target is the recorded replyer.
     * Otherwise replyedcontent and replyer_id are used, which are empty or zero after clearDate.
     * The state is cleared either way.
     */
    @Subscriber(tag = "InputTextEvent4")
    public void submitDiscuss(InputTextEvent event) {
        if (isReply) {
            presenter.addBBS(momentId, event.getContent(), bbs_content, replyedname, replyer_id, isReply, clickUserModel);
        } else {
            presenter.addBBS(momentId, event.getContent(), replyedcontent, replyedname, replyer_id, isReply, clickUserModel);
        }
        clearDate();
    }

    @Override
    public void showDeleteSuccess() {
        // Reloads the comment list of momentId after a deletion.
        presenter.getList(momentId, "", view_refresh);
    }

    @Override
    public void handleLikeComment(int momentCommentReplyId, UserModel user) {

    }

    @Override
    public void handleDeleteLikeComment(int momentCommentReplyId) {

    }

    @Override
    public void showProgress() {
        // Shows the progress indicator with an empty message.
        showProgress("");
    }

    @Override
    public void dimissProgress() {
        dismissProgress();
    }

    /**
     * Runs the second step of a two-step scroll to a row that was off screen.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 在这里进行第二次滚动（最后的100米！）
            if (move) {
                move = false;
                // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                int n = mIndex - mLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < mRecyclerView.getChildCount()) {
                    // 获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = mRecyclerView.getChildAt(n).getTop();
                    // 最后的移动
                    mRecyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 分享回调
        if (requestCode == 10103) {
            if (resultCode == RESULT_OK) {
                Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
            }
        }
    }

    @Subscriber(tag = "ShareQQ4")
    public void shareQQ(ShareQQ shareqq) {
        params = new Bundle();
        // Uses the default share type with a fixed title and summary; the target URL comes from
        // the event.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "九点约酒");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "动态分享");
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareqq.getUrl());

        // A zero delay still defers shareToQQ to a later pass of the looper, after this subscriber
        // returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQQ(CircleFriendsDetailsActivity.this, params, loginListener);
            }
        }, 0);
    }

}
