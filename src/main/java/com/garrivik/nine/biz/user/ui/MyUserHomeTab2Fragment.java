/*
 * Displays one user's moment feed in a pull-to-refresh list and opens a popup comment sheet for a
 * chosen moment. The injected presenter does the fetching and calls back through the
 * CircleFriendsView_userhome methods, which update mList or adMomentBbsWrappers and notify the
 * matching adapter. Event-bus subscribers feed in outside changes: the topic header row,
 * scroll-to-top-and-refresh, ad rebinds, the comment text to send, and QQ share requests. The
 * popup methods store momentId, the comment cursor and the reply fields, which later callbacks and
 * submitDiscuss read, so the popup must be opened before those run.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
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
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsAdapter_userhome;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsDiscussAdapter_nine_mine;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.event.InputTextEvent;
import com.garrivik.nine.biz.circle_friends.event.PublishedMomentEvent;
import com.garrivik.nine.biz.circle_friends.event.ShareQQ;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsInputTextActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicActivity;
import com.garrivik.nine.biz.circle_friends.ui.widget.SharePopupWindow;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.util.RecycleViewLinearLayoutManager;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.FastScrollManger;
import com.garrivik.nine.widget.MYDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 查看某人的朋友圈
 */
public class MyUserHomeTab2Fragment extends BaseFragment implements CircleFriendsView_userhome {

    /**
     * Backing list shared with mAdapter. Index 0 may hold a synthetic item whose item_type is
     * "topic", put there by userCheck and re-added by showRefreshList from topicBean.
     */
    private List<CircleFriendsBean> mList = new ArrayList<>();

    @Inject
    CircleFriendsPresenter_userhome presenter;
    @Inject
    UserStorage userStorage;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    /**
     * Layout manager of the popup comment list; it stays null until showDiscussListPopupWindow
     * runs, and moveToPosition2 reads it.
     */
    private LinearLayoutManager mmLayoutManager;
    private LinearLayoutManager mLayoutManager;
    private CircleFriendsAdapter_userhome mAdapter;
    //统计
    private int noteNum = 0;
    /**
     * One-shot flag: moveToPosition sets it when the target row is below the visible range, and
     * RecyclerViewListener clears it on the next scroll callback after doing a follow-up
     * alignment.
     */
    private boolean move;
    private int mIndex;
    private UserModel mUserModel;
    private CircleFriendsBean topicBean;
    /**
     * Comments of the currently open popup, shared by reference with each
     * CircleFriendsDiscussAdapter_nine_mine created for it; showList replaces it, showLoadMoreList
     * appends, showAddSuccess prepends.
     */
    private List<MomentCommentReplyModel> adMomentBbsWrappers = new ArrayList<>();
    private SmartRefreshLayout view_refresh_bbs;
    private RecyclerView recyclerview_bbs;
    private CircleFriendsDiscussAdapter_nine_mine adapter;
    /**
     * Id of the moment whose comments are shown; showDiscussListPopupWindow sets it and the
     * comment fetch, add and refetch calls reuse it.
     */
    private int momentId;
    private long moment_user_id;
    /**
     * Paging cursor for comments: the bbs_id of the last comment received, handed to
     * handleLoadMoreCommentList.
     */
    private int last_bbs_id;
    /**
     * The reply fields below are filled by showEditAndRePeople and reset by clearDate after each
     * submit; replyedcontent is only ever assigned in clearDate.
     */
    private String replyedcontent;
    private String replyedname;
    private String bbs_content;
    private long replyer_id;
    private boolean isReply;
    private UserModel clickUserModel;
    /**
     * Application id passed to Tencent.createInstance in Init_Component.
     */
    private static final String APPID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    private IUiListener loginListener;
    private Bundle params;
    private int screenHeight = 0;
    /**
     * Init_Component sets this to a third of the screen height, e.g. 640 for a 1920-pixel display.
     */
    private int keyHeight = 0;
    private int targetId;
    /**
     * isVisible follows onResume/onPause, while isNowLook follows setUserVisibleHint, so they
     * track different notions of visibility.
     */
    protected boolean isVisible;
    protected boolean isNowLook;
    public static int SHOW_TAG = 1;

    @Inject
    AdCommonPresenter adCommonPresenter;

    /**
     * The model is stored under "user_bundle", the same key Init_Component reads; passing null
     * leads Init_Component to fall back to the stored logged-in user.
     */
    public static MyUserHomeTab2Fragment newInstance(UserModel mUserModel) {
        MyUserHomeTab2Fragment fragment = new MyUserHomeTab2Fragment();
        Bundle args = new Bundle();
        args.putSerializable("user_bundle", mUserModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void Init_Inject() {
        // Supplies presenter, userStorage and adCommonPresenter; Init_Component uses all of them,
        // so injection has to happen first.
        getActivityComponent()
                .getUserComponent(new UserModule(this))
                .inject(this);
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_circle_friends__list_userhome;
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // Resolves whose feed is shown: the argument model if present, otherwise userStorage's
        // user. Every feed request below uses this model's user_id, so it must be set before the
        // first load.
        if (getArguments() != null) {
            mUserModel = (UserModel) getArguments().getSerializable("user_bundle");
            if (mUserModel == null) {
                mUserModel = userStorage.getUser();
            }
        } else {
            mUserModel = userStorage.getUser();
        }
        // With ADJUST_PAN the window is shifted rather than resized when the soft keyboard
        // appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        mTencent = Tencent.createInstance(APPID, getActivity());
        keyHeight = screenHeight / 3;
        // moveToPosition and RecyclerViewListener both read visible positions from this manager.
        mLayoutManager = new FastScrollManger(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new MYDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, getResources().getColor(R.color.item_line)));
        mRecyclerView.addOnScrollListener(new RecyclerViewListener());
        // The adapter gets this fragment as its view, so row actions come back here as calls like
        // addlove, jumpUserHome or showDiscussListPopupWindow.
        mAdapter = new CircleFriendsAdapter_userhome(getContext(), mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        mAdapter.setUserStorage(userStorage);

        int color = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(color).setShowBezierWave(false));
        view_refresh.setRefreshFooter(new BallPulseFooter(getContext())
                .setIndicatorColor(color)
                .setAnimatingColor(color)
                .setNormalColor(color)
                .setSpinnerStyle(SpinnerStyle.Scale));
        // Pull-down asks the presenter for the first page again; results come back through
        // showRefreshList and the spinner is ended by finishRefresh or showError.
        view_refresh.setOnRefreshListener((refreshLayout) -> {
            presenter.refreshList(String.valueOf(mUserModel.getUser_id()));
        });
        view_refresh.setEnableLoadmore(true);
        view_refresh.setOnLoadmoreListener((refreshLayout) -> {
            // Paging is keyed by the moment_id of the last item, so load-more needs at least one
            // item in mList; on an empty list it just ends the load.
            if (mList.isEmpty()) {
                view_refresh.finishLoadmore();
                return;
            }
            // Example: if the last loaded moment has moment_id 345, the next page is requested
            // with 345 and the user id as a string.
            int moment_id = mList.get(mList.size() - 1).getMoment_id();
            presenter.loadMoreList(moment_id, String.valueOf(mUserModel.getUser_id()));
        });
        // Shared by shareToQQ and onActivityResultData; only onError is reported to the user, as a
        // toast.
        loginListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
                MyUserHomeTab2Fragment.this.showToast(uiError.errorMessage);
            }

            @Override
            public void onCancel() {

            }
        };
        // First fetch for this user, started as soon as the list and its listeners are ready.
        presenter.loadFirst(0, String.valueOf(mUserModel.getUser_id()));

    }

    @Override
    public void showLoading() {
        pageDisplayLoading();
    }

    @Override
    public void showNormal() {
        pageDisplayNormal();
    }


    /**
     * Stops only the refresh spinner; a failed load-more is not ended here.
     */
    @Override
    public void showError(String msg) {
        view_refresh.finishRefresh();
        ToastUtils.showToast(getContext(), msg);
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
    public void jumpTargetActivity(Class<?> targetClass) {
        // Resets the unread-note counter before leaving for the target screen.
        noteNum = 0;
        startActivity(new Intent(getActivity(), targetClass));
    }

    @Override
    public void jumpLoveList(Class<?> targetClass, int moment_id, int like_num) {
        // The target screen receives the moment id and its current like count as extras.
        Intent intent = new Intent(getActivity(), targetClass);
        intent.putExtra("moment_id", moment_id);
        intent.putExtra("like_num", like_num);
        startActivity(intent);
    }

    @Override
    public void jumpUserHome(UserModel userModel) {
        Intent intent = new Intent(getActivity(), MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void jumpLogin() {
        startActivity(new Intent(getActivity(), LoginPhoneActivity.class));
    }

    @Override
    public void jumpexpose(String moment_id) {
        // The report screen is told the target is a moment and receives its id as a string.
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        intent.putExtra("target_type", "moment");
        intent.putExtra("target_id", moment_id);
        startActivity(intent);
    }

    @Override
    public void jumpShareActivity(String url, int momentId) {
        // The popup is tagged "ShareQQ3", the same tag shareQQ subscribes to.
        // presenter.shareSuccess runs right after the popup is shown, before any share has
        // happened.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(url, getActivity());
        sharePopupWindow.setTag("ShareQQ3");
        sharePopupWindow.show();
        presenter.shareSuccess(momentId);
    }

    @Override
    public void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> event_list) {
        Intent intent = new Intent(getContext(), CircleFriendsTopicActivity.class);
        // The cast works only if the list's runtime class implements Serializable.
        intent.putExtra("topic_list", (Serializable) event_list);
        startActivity(intent);
    }


    @Override
    public void showRefreshList(CircleFriendsResponse circleFriendsResponse) {
        List<CircleFriendsBean> list = circleFriendsResponse.getData();
        mList.clear();
        mList.addAll(list);
        if (topicBean != null) {
            mList.add(0, topicBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMore(CircleFriendsResponse circleFriendsResponse) {
        List<CircleFriendsBean> circleFriendsBeanList = circleFriendsResponse.getData();
        mList.addAll(circleFriendsBeanList);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.notifyItemRangeInserted(mList.size() - circleFriendsBeanList.size(), circleFriendsBeanList.size());
    }

    @Override
    public void addlove(int moment_id, UserModel item, CircleFriendsBean changeCircleFriendsBean, int position) {
        Context context = getActivity();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MobclickAgent.onEvent(context, "event_moment_like");
                presenter.addLove(moment_id, item, changeCircleFriendsBean, position);
            }
        }, 500);
    }

    @Override
    public void addloveSuccess(CircleFriendsBean item, int position) {
        item.setIs_like("1");
        item.setLike_num(item.getLike_num() + 1);
        mList.remove(position);
        mList.add(position, item);
        mAdapter.notifyItemChanged(position, item);
    }

    @Override
    public void deleteLove(int moment_id, CircleFriendsBean changeCircleFriendsBean, int position) {
        Context context = getActivity();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MobclickAgent.onEvent(context, "event_moment_like");
                presenter.deleteLove(moment_id, changeCircleFriendsBean, position);
            }
        }, 500);
    }

    @Override
    public void deleteLoveSuccess(CircleFriendsBean item, int position) {
        item.setIs_like("0");
        item.setLike_num(item.getLike_num() - 1);
        mList.remove(position);
        mList.add(position, item);
        mAdapter.notifyItemChanged(position, item);
    }

    @Override
    public void deleteCricelFrends(int item_id) {
        presenter.deleteCircleFirends(item_id);
    }

    @Override
    public void showMsg(String s) {
        showToast(s);
    }

    @Subscriber(tag = "add_note_msg")////接收未查看评论消息通知
    public void showNote(String noteNums) {
    }

    @Override
    public void showNoteMessage(NoteListResponse list) {
        if (list.getData().size() > 0) {
            mAdapter.setShowNoteCell(true);
            mAdapter.setShowNoteMsg("你有" + list.getData().size() + "条消息");
        } else {
            mAdapter.setShowNoteCell(false);
        }
    }

    @Override
    public void refresh() {
        // Rebinds every row after the presenter has changed beans in place.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void ad_view(String url) {
        // Ad impression and click tracking URLs are passed straight to adCommonPresenter.
        adCommonPresenter.track_view_url(url);
    }

    @Override
    public void ad_click(String url) {
        adCommonPresenter.track_click_url(url);
    }


    @Subscriber(tag = "check_1")
    public void clickscrollToTop(String s) {
        moveToPosition(0);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                view_refresh.autoRefresh();
            }
        }, 200);
    }

    /**
     * Brings row n to the top. Example with rows 4 to 9 visible: n = 0 is above them, so
     * scrollToPosition; n = 6 is on screen, so it scrolls by that child's top; n = 12 is below
     * them, so scrollToPosition and the move flag makes RecyclerViewListener adjust further.
     */
    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /**
     * Same three cases as moveToPosition, for the popup comment list; it needs mmLayoutManager and
     * recyclerview_bbs, which exist only after showDiscussListPopupWindow has run.
     */
    private void moveToPosition2(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = mmLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mmLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerview_bbs.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recyclerview_bbs.getChildAt(n - firstItem).getTop();
            recyclerview_bbs.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerview_bbs.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isNowLook = true;
        } else {
            isNowLook = false;
        }
    }

    @Subscriber(tag = "down_success")
    public void refreshAd(String string) {
        // "down_success" rebinds every row of the feed.
        mAdapter.notifyItemRangeChanged(0, mList.size());
    }

    @Subscriber(tag = "check")
    public void userCheck(CheckResponse checkResponse) {
        if ((checkResponse.getData() != null) && (checkResponse.getData().getEvent_list() != null) && (checkResponse.getData().getEvent_list().size() > 0)) {
            CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
            circleFriendsBean.setEventListBeans(checkResponse.getData().getEvent_list());
            circleFriendsBean.setItem_type("topic");
            topicBean = circleFriendsBean;
            if (mList != null && mList.size() > 0) {
                // An existing topic row at index 0 is replaced rather than stacked, so the feed
                // holds at most one topic row at the top.
                if (mList.get(0).getItem_type().equals("topic")) {
                    mList.remove(0);
                    mList.add(0,circleFriendsBean);
                } else {
                    mList.add(0,circleFriendsBean);
                }
            } else {
                mList.add(0,circleFriendsBean);
            }

            mAdapter.notifyDataSetChanged();
            // Compares against the first moment, which follows the topic item at index 0. The
            // "vip_have_new" event is posted only when the server's vip_moment_id is larger.
            if (mList.size() > 1 && mList.get(1) != null && checkResponse.getData().getVip_moment_id() > mList.get(1).getMoment_id()) {
                EventBus.getDefault().post("vip_have_new", "vip_have_new");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true between onResume and onPause.
        isVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @org.simple.eventbus.Subscriber
    public void onPublishedMoment(PublishedMomentEvent event) {
        if (event.isSuccuss()) {
            clickscrollToTop("");
        }
    }

    @Override
    public void showDiscussListPopupWindow(int momentId, int msg_num, long moment_user_id, UserModel userModel) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_circle_friends_discuss_page_nine, null, false);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // This local value shadows the screenHeight field; only the popup height uses it.
        int screenHeight = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        this.moment_user_id = moment_user_id;
        this.momentId = momentId;
        this.clickUserModel = userModel;
        // The last argument makes the popup focusable, so it receives key input and can host the
        // soft keyboard.
        final PopupWindow window = new PopupWindow(view, screenWidth, screenHeight, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.menu_animation);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup is anchored to the first child of the activity's content view and shown at its
        // bottom center.
        final View parent = ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);
        //在父容器发送评论buttomView的上面弹出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }, 50);
        ImageView imageView = view.findViewById(R.id.left);
        imageView.setOnClickListener((v) -> {
            window.dismiss();
        });
        view_refresh_bbs = (SmartRefreshLayout) view.findViewById(R.id.view_refresh);
        recyclerview_bbs = (RecyclerView) view.findViewById(R.id.recyclerview);
        // This is the same listener class as the main list; it reads the move flag and
        // mLayoutManager.
        recyclerview_bbs.addOnScrollListener(new RecyclerViewListener());
        view_refresh_bbs.setOnRefreshListener((refreshLayout) -> {
            presenter.getList(momentId, "", view_refresh_bbs);
        });
        // Every opening makes a new adapter and layout manager, but over the same
        // adMomentBbsWrappers list, so stale comments stay visible until showList replaces them.
        adapter = new CircleFriendsDiscussAdapter_nine_mine(getContext(), adMomentBbsWrappers);
        adapter.setView(this);
        adapter.setUserStorage(userStorage);
        mmLayoutManager = new RecycleViewLinearLayoutManager(getContext());
        recyclerview_bbs.setLayoutManager(mmLayoutManager);
        recyclerview_bbs.setAdapter(adapter);
        TextView textView = view.findViewById(R.id.discuss_num);
        textView.setText(msg_num + "条评论");
        TextView tv_send = view.findViewById(R.id.tv_send);
        RelativeLayout rlyt_send_comment = view.findViewById(R.id.rlyt_send_comment);
        ImageView iv_emoticon = view.findViewById(R.id.iv_emoticon);
        // This control, the emoticon icon and the send button all start
        // CircleFriendsInputTextActivity with tag "3". Submitted text is handled here by
        // submitDiscuss, which subscribes to "InputTextEvent3".
        rlyt_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
                intent.putExtra("tag", "3");
                startActivity(intent);
            }
        });
        iv_emoticon.setOnClickListener((view1) -> {
            Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
            intent.putExtra("tag", "3");
            startActivity(intent);
        });
        view_refresh_bbs.setOnLoadmoreListener((refreshLayout) -> {
            // Further pages use targetId and the cursor last_bbs_id that showList and
            // showLoadMoreList keep up to date.
            presenter.handleLoadMoreCommentList(targetId, view_refresh_bbs, last_bbs_id);
        });
        tv_send.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
            intent.putExtra("tag", "3");
            startActivity(intent);
        });
        // targetId is set after this call; it is read only when loading more, which cannot start
        // before this method returns.
        presenter.getList(momentId, "", view_refresh_bbs);
        targetId = momentId;
    }

    @Override
    public void handleLikeComment(int pos, UserModel userModel) {

    }

    @Override
    public void handleDeleteLikeComment(int pos) {

    }

    private void clearDate() {
        // Returns the reply state to "new comment" so the next submit is not treated as a reply.
        replyedcontent = "";
        replyedname = "";
        bbs_content = "";
        replyer_id = 0;
        isReply = false;
    }

    @Override
    public void showAddSuccess(MomentCommentReplyModel data) {
        adMomentBbsWrappers.add(0, data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel childModel, MomentCommentReplyModel parentModel) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showList(List<MomentCommentReplyModel> data) {
        // Replaces the popup's comments in place, since the adapter holds this same list object.
        adMomentBbsWrappers.clear();
        adMomentBbsWrappers.addAll(data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // last_bbs_id, the cursor for loading more comments, is advanced whenever at least one
        // comment came back; with none the previous cursor stays.
        if (data.size() > 0) {
            last_bbs_id = data.get(data.size() - 1).getBbs_id();
        }
    }

    @Override
    public void showLoadMoreList(CircleFriendsDiscussResponse data) {
        List<MomentCommentReplyModel> models = data.getMomentCommentReplyModels();
        adMomentBbsWrappers.addAll(models);
        adapter.notifyDataSetChanged();
        if (models.size() > 0) {
            last_bbs_id = models.get(models.size() - 1).getBbs_id();
        }
    }

    @Override
    public void showEditAndRePeople(long replyer_id, String replyedname, String bbs_content) {
        this.replyer_id = replyer_id;
        this.replyedname = replyedname;
        this.bbs_content = bbs_content;
        isReply = true;
        Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
        intent.putExtra("reply", this.replyedname);
        intent.putExtra("tag", "3");
        startActivity(intent);
    }

    @Override
    public void deleteAction(int bbs_id) {
        // The presenter deletes the comment, and showDeleteSuccess then fetches the list again.
        presenter.deleteBBS(bbs_id);
    }

    @org.simple.eventbus.Subscriber(tag = "InputTextEvent3")
    public void submitDiscuss(InputTextEvent event) {
        // Both branches post through the same event tag. A reply passes the replied comment's
        // content and its author's id; a new comment passes the empty reply fields set by
        // clearDate.
        if (isReply) {
            presenter.addBBS(momentId, event.getContent(), bbs_content, replyedname, replyer_id, isReply, clickUserModel);
        } else {
            presenter.addBBS(momentId, event.getContent(), replyedcontent, replyedname, replyer_id, isReply, clickUserModel);
        }
        clearDate();
    }

    @Override
    public void showDeleteSuccess() {
        // Fetches the current moment's comments again after a deletion.
        presenter.getList(momentId, "", view_refresh);
    }


    @Override
    public void showProgress() {
        // The no-argument form shows the progress dialog with an empty message.
        showProgress("");
    }

    @Override
    public void dimissProgress() {
        dismissProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10103: QQ share request code
        if (requestCode == 10103) {
            if (resultCode == -1) {
                Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
            }
        }
    }

    @Subscriber(tag = "ShareQQ3")
    public void shareQQ(ShareQQ url) {
        params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        // 分享的标题
        params.putString("title", "九点约酒");
        // 分享的消息摘要
        params.putString("summary", "动态分享");
        // 分享出去的点击之后打开的链接地址
        params.putString("targetUrl", url.getUrl());
        // Even with a 0 ms delay, the share runs in a later message on the Handler's looper, not
        // inside this event callback.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mTencent.shareToQQ(getActivity(), params, loginListener);
            }
        }, 0);
    }

    /**
     * Makes the follow-up alignment for moveToPosition's off-screen case. On the first scroll
     * callback after move is set, it clears the flag, finds mIndex's child offset from the first
     * visible row and scrolls that child's top to the top. Example: mIndex 12 with row 10 first
     * gives child 2. If that row is not attached, nothing happens.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (move) {
                move = false;
                int n = mIndex - mLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(n).getTop();
                    mRecyclerView.scrollBy(0, top);
                }
            }
        }
    }
}
