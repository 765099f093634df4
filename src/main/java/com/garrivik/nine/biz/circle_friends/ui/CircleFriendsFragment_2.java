/*
 * Shows a paged feed of moments in a pull-to-refresh list and, on request, a bottom popup with one
 * moment's comments. The injected presenter does the loading and calls back through the
 * CircleFriendsView_2 methods, which fill mList or adMomentBbsWrappers and notify the matching
 * adapter. The feed pages from the last item's moment_id, and the popup pages from last_bbs_id.
 * New comment text arrives as an EventBus event from a separate input activity and is combined
 * with the reply state that showEditAndRePeople set, which is then reset. Other bus events put a
 * topic row at the top, scroll to the top and refresh, re-bind rows, or start a QQ share.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragmentLazy;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsAdapter_2;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsDiscussAdapter_nine_2;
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
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2;
import com.garrivik.nine.biz.circle_friends.ui.widget.SharePopupWindow;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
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

@Digua(swipeback = true)
public class CircleFriendsFragment_2 extends BaseFragmentLazy implements CircleFriendsView_2 {

    /**
     * Filled in Init_Inject from the activity component, so none of the three injected fields can
     * be used before that call.
     */
    @Inject
    CircleFriendsPresenter_2 presenter;
    @Inject
    UserStorage userStorage;
    @Inject
    AdCommonPresenter adCommonPresenter;


    /**
     * Bound from the layout that Init_Layout returns. The popup's own layout reuses the ids
     * view_refresh and recyclerview, but those views are looked up separately into
     * view_refresh_bbs and recyclerview_bbs.
     */
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Passed to mAdapter when it is built, and each change to it here is followed by a notify call
     * on mAdapter. Index 0 may hold a synthetic row whose item_type is "topic" (see userCheck and
     * showRefreshList).
     */
    private List<CircleFriendsBean> mList = new ArrayList<>();
    private CircleFriendsAdapter_2 mAdapter;


    private LinearLayoutManager mLayoutManager;
    /**
     * 要跳转到的位置
     */
    private int mIndex;
    /**
     * Mirrors onHiddenChanged so that scrollToTop events are ignored while the fragment is hidden.
     */
    private boolean hidden;
    private int noteNum = 0;
    private Bundle params;
    private Tencent mTencent;
    private static final String APPID = "YOUR_QQ_APP_ID";
    /**
     * Receives the result of shareToQQ in shareQQ. Cancel and completion are ignored, and only an
     * error produces a toast.
     */
    private IUiListener loginListener;

    /**
     * Stays true until the first page result arrives. It makes the refresh listener call loadFirst
     * instead of refreshList, and makes finishLoadMore and showLoadMore close the refresh header
     * instead of the footer.
     */
    private boolean isFirst = true;


    /**
     * State of the comment popup. adapter, view_refresh_bbs, recyclerview_bbs and mmLayoutManager
     * are all replaced each time showDiscussListPopupWindow runs and stay null before the first
     * popup, which is why the add-success callbacks check adapter for null.
     */
    private CircleFriendsDiscussAdapter_nine_2 adapter;
    private LinearLayoutManager mmLayoutManager;
    private SmartRefreshLayout view_refresh_bbs;
    /**
     * Kept across popups. A new popup first shows the previous moment's comments until showList
     * replaces them.
     */
    private List<MomentCommentReplyModel> adMomentBbsWrappers = new ArrayList<>();
    private RecyclerView recyclerview_bbs;
    /**
     * The moment whose comments are open. getList, addBBS and the reload after add or delete all
     * use it.
     */
    private int momentId;
    private UserModel clickUserModel;
    private long moment_user_id;

    /**
     * Reply state. showEditAndRePeople fills these fields, submitDiscuss reads them, and clearDate
     * resets them. replyedcontent is only ever set to the empty string in this class.
     */
    private String replyedcontent;
    private String replyedname;
    private String bbs_content;
    private long replyer_id;

    private boolean isReply;

    /**
     * Cursor for loading more comments: the bbs_id of the last comment currently in
     * adMomentBbsWrappers.
     */
    private int last_bbs_id;

    /**
     * Derived in Init_Component as one third of screenHeight. For example, a height of 1920 px
     * gives 640.
     */
    private int keyHeight = 0;
    private int screenHeight = 0;//屏幕高度

    /**
     * The last topic row built by userCheck. showRefreshList keeps it so it can put the row back
     * at index 0 after replacing mList.
     */
    private CircleFriendsBean topicBean;
    /**
     * Set to momentId right after the popup's first getList call. The load-more listener reads it
     * only later, when that listener fires.
     */
    private int targetId;
    public static int SHOW_TAG = 1;

    public static CircleFriendsFragment_2 newInstance() {
        return new CircleFriendsFragment_2();
    }

    @Override
    public void Init_Inject() {
        // Builds the component with a CircleFriendsModule bound to this view and fills the @Inject
        // fields.
        getActivityComponent()
                .getCircleFriendsComponent(new CircleFriendsModule(this))
                .inject(this);
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_circle_friends__list_new;
    }

    @Override
    public void Init_TitleBar(TitleBar tb) {
        tb.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
        getActivity().getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenHeight = this.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // The Tencent instance is kept for shareQQ.
        mTencent = Tencent.createInstance(APPID, getActivity());
        keyHeight = screenHeight / 3;
        // Kept in a field because moveToPosition and RecyclerViewListener ask it for the first and
        // last visible positions.
        mLayoutManager = new FastScrollManger(getContext(), FastScrollManger.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new MYDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, getResources().getColor(R.color.item_line)));
        // Completes jumps to items below the visible range. moveToPosition sets move, and this
        // listener then aligns the target on the next scroll.
        mRecyclerView.addOnScrollListener(new CircleFriendsFragment_2.RecyclerViewListener());
        mAdapter = new CircleFriendsAdapter_2(getContext(), mList);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        mAdapter.setUserStorage(userStorage);

        int loadingColor = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(loadingColor).setShowBezierWave(false));
        view_refresh.setRefreshFooter(
                new BallPulseFooter(getContext())
                        .setIndicatorColor(loadingColor)
                        .setAnimatingColor(loadingColor)
                        .setNormalColor(loadingColor)
                        .setSpinnerStyle(SpinnerStyle.Scale));
        // With this off, the list content does not slide down while the refresh header is pulled.
        view_refresh.setEnableHeaderTranslationContent(false);


        // 首次进入先读缓存（loadFirst，离线也有上一页），之后的下拉才走 refreshList，同附近页
        view_refresh.setOnRefreshListener(layout -> {
            if (isFirst) {
                presenter.loadFirst(0);
            } else {
                presenter.refreshList();
            }
        });
        view_refresh.setEnableLoadmore(true);
        view_refresh.setOnLoadmoreListener(layout -> {
            // Paging is keyed by the moment_id of the last loaded item. With an empty mList there
            // is nothing to page from, so the footer is just closed.
            if (mList.isEmpty()) {
                view_refresh.finishLoadmore();
                return;
            }
            // For example, with 20 loaded items the request is keyed by the moment_id of
            // mList.get(19).
            int moment_id = mList.get(mList.size() - 1).getMoment_id();
            presenter.loadMoreList(moment_id);
        });

        // The IUiListener is created once here and reused for every share in shareQQ.
        loginListener = new IUiListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {
                showToast(uiError.errorMessage);
            }
        };
    }

    @Override
    public void Init_Update() {
        // autoRefresh fires the refresh listener, so the first call reaches presenter.loadFirst(0)
        // while isFirst is still true.
        view_refresh.autoRefresh();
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
    public void showError(String err_msg) {
        // Closes only the refresh header so its spinner does not keep running after a failure. The
        // load-more footer is not touched here.
        view_refresh.finishRefresh();
        ToastUtils.showToast(getContext(), err_msg);
    }

    @Override
    public void handleLikeComment(int position, UserModel clickUserModel) {

    }

    @Override
    public void handleDeleteLikeComment(int commentId) {

    }


    @Override
    public void finishRefresh() {
        view_refresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // While isFirst is set, the pending spinner is the header started by autoRefresh, so the
        // header is closed and isFirst is cleared. Every later call closes the footer.
        if (isFirst) {
            view_refresh.finishRefresh();
            isFirst = false;
        } else {
            view_refresh.finishLoadmore();
        }
    }

    @Override
    public void jumpTargetActivity(Class<?> targetClass) {
        // noteNum is reset before leaving for the target screen.
        noteNum = 0;
        Intent intent = new Intent(getActivity(), targetClass);
        startActivity(intent);
    }

    @Override
    public void jumpLoveList(Class<?> targetClass, int moment_id, int like_num) {
        Intent intent = new Intent(getActivity(), targetClass);
        intent.putExtra("moment_id", moment_id);
        intent.putExtra("like_num", like_num);
        startActivity(intent);
    }

    @Override
    public void jumpUserHome(UserModel model) {
        Intent intent = new Intent(getActivity(), MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", model);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void jumpLogin() {
        Intent intent = new Intent(getActivity(), LoginPhoneActivity.class);
        startActivity(intent);
    }

    @Override
    public void jumpexpose(String moment_id) {
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        intent.putExtra("target_type", "moment");
        intent.putExtra("target_id", moment_id);
        startActivity(intent);
    }

    @Override
    public void jumpShareActivity(String url, int moment_id) {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(url, getActivity());
        // This tag equals the tag that shareQQ subscribes to. presenter.shareSuccess is called
        // right after the popup is shown, without waiting for any share to finish.
        sharePopupWindow.setTag("ShareQQ2");
        sharePopupWindow.show();
        presenter.shareSuccess(moment_id);
    }

    @Override
    public void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> list) {
        Intent intent = new Intent(getContext(), CircleFriendsTopicActivity.class);
        // The cast selects putExtra(String, Serializable). It throws ClassCastException if the
        // list's runtime class is not Serializable.
        intent.putExtra("topic_list", (Serializable) list);
        startActivity(intent);
    }

    @Override
    public void showRefreshList(CircleFriendsResponse response) {
        List<CircleFriendsBean> dataList = response.getData();
        // Replaces the whole feed with the new page and then puts the saved topic row back in
        // front. Closing the header is left to the separate finishRefresh callback.
        mList.clear();
        mList.addAll(dataList);
        if (topicBean != null) {
            mList.add(0, topicBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMore(CircleFriendsResponse data) {
        // Same first-result handling as finishLoadMore, so the very first page closes the header
        // that autoRefresh opened.
        if (isFirst) {
            view_refresh.finishRefresh();
            isFirst = false;
        }
        List<CircleFriendsBean> dataList = data.getData();
        mList.addAll(dataList);
        // The insert range starts at the old size. For example, 20 items plus 10 new gives size
        // 30, so notifyItemRangeInserted(20, 10).
        mAdapter.notifyItemRangeInserted(mList.size() - dataList.size(), dataList.size());
    }

    @Override
    public void addlove(int moment_id, UserModel clickUserModel, CircleFriendsBean changeCircleFriendsBean, int position) {
        // The context is read now, and the Umeng event and presenter call run 500 ms later on the
        // looper of the calling thread.
        Context context = this.getActivity();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MobclickAgent.onEvent(context, "event_moment_like");
                presenter.addLove(moment_id, clickUserModel, changeCircleFriendsBean, position);
            }
        }, 500);

    }

    @Override
    public void addloveSuccess(CircleFriendsBean bean, int position) {
        // Marks the bean as liked and raises its count, for example from 5 to 6. The remove and
        // add at the same index keep its position, and the bean is passed as the change payload.
        bean.setIs_like("1");
        bean.setLike_num(bean.getLike_num() + 1);
        mList.remove(position);
        mList.add(position, bean);
        mAdapter.notifyItemChanged(position, bean);
    }

    @Override
    public void deleteLoveSuccess(CircleFriendsBean bean, int position) {
        // Reverses addloveSuccess: is_like becomes "0" and the count drops, for example from 6 to
        // 5.
        bean.setIs_like("0");
        bean.setLike_num(bean.getLike_num() - 1);
        mList.remove(position);
        mList.add(position, bean);
        mAdapter.notifyItemChanged(position, bean);
    }

    @Override
    public void deleteLove(int moment_id, CircleFriendsBean changeCircleFriendsBean, int position) {
        Context context = this.getActivity();
        // Runs after the same 500 ms delay and logs the same Umeng event name as addlove before
        // asking the presenter to remove the like.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MobclickAgent.onEvent(context, "event_moment_like");
                presenter.deleteLove(moment_id, changeCircleFriendsBean, position);
            }
        }, 500);
    }

    @Override
    public void deleteCricelFrends(int moment_id) {
        presenter.deleteCircleFirends(moment_id);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showDiscussListPopupWindow(int momentId, int discuss_num, long moment_user_id, UserModel clickUserModel) {
        // The popup spans the full screen width and two thirds of its height; for example,
        // 1080x1920 gives 1080x1280. momentId, moment_user_id and clickUserModel are stored so
        // later callbacks act on this moment.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_circle_friends_discuss_page_nine, null, false);
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        this.moment_user_id = moment_user_id;
        this.momentId = momentId;
        this.clickUserModel = clickUserModel;

        // The popup is focusable so its views can take input. Together with the transparent
        // background drawable, this lets a touch outside the popup dismiss it.
        final PopupWindow window = new PopupWindow(view, w, h, true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.menu_animation);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        ViewGroup contentView = (ViewGroup) getActivity().findViewById(android.R.id.content);

        // Anchors the popup on the first child of the activity's content view, so it opens at the
        // bottom center of the activity.
        final View parent = contentView.getChildAt(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }, 50);

        ImageView iv_close = view.findViewById(R.id.left);
        iv_close.setOnClickListener(v -> window.dismiss());
        view_refresh_bbs = view.findViewById(R.id.view_refresh);
        recyclerview_bbs = view.findViewById(R.id.recyclerview);

        recyclerview_bbs.addOnScrollListener(new CircleFriendsFragment_2.RecyclerViewListener());

        view_refresh_bbs.setOnRefreshListener(layout -> {
            // A pull on the popup reloads its first page. The result arrives in showList, which
            // replaces the current comments.
            presenter.getList(momentId, "", view_refresh_bbs);
        });

        // The adapter is built over adMomentBbsWrappers, so showList, showAddSuccess and
        // showLoadMoreList change what this popup shows.
        adapter = new CircleFriendsDiscussAdapter_nine_2(getContext(), adMomentBbsWrappers);
        adapter.setView(this);
        adapter.setUserStorage(userStorage);
        mmLayoutManager = new RecycleViewLinearLayoutManager(getContext());

        recyclerview_bbs.setLayoutManager(mmLayoutManager);
        recyclerview_bbs.setAdapter(adapter);

        TextView tv_discuss_num = (TextView) view.findViewById(R.id.discuss_num);
        // The number shown is discuss_num as passed in. It is not recomputed when comments are
        // added or deleted.
        tv_discuss_num.setText(discuss_num + "条评论");
        TextView tv_send = view.findViewById(R.id.tv_send);
        RelativeLayout sendLayout = view.findViewById(R.id.rlyt_send_comment);
        ImageView iv_send_comment_emoticon = view.findViewById(R.id.iv_emoticon);
        // The send row, the emoticon icon and the send text all open
        // CircleFriendsInputTextActivity with tag "2".
        sendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
                intent.putExtra("tag", "2");
                startActivity(intent);
            }
        });
        iv_send_comment_emoticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
                intent.putExtra("tag", "2");
                startActivity(intent);
            }
        });

        view_refresh_bbs.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pages from last_bbs_id for targetId. Both values are updated by showList and
                // showLoadMoreList.
                presenter.handleLoadMoreCommentList(targetId, view_refresh_bbs, last_bbs_id);
            }
        });

        tv_send.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
            intent.putExtra("tag", "2");
            startActivity(intent);
        });

        // Loads the first page of comments as soon as the popup is built.
        presenter.getList(momentId, "", view_refresh_bbs);
        targetId = momentId;
    }

    @Override
    public void hideKeyboard() {

    }


    private void clearDate() {
        // Resets the reply state so the next submission is a top-level comment unless
        // showEditAndRePeople runs again.
        replyedcontent = "";
        replyedname = "";
        bbs_content = "";
        replyer_id = 0;
        isReply = false;
    }

    @Override
    public void showAddSuccess(MomentCommentReplyModel adMomentBbsWrapper) {
        // The new comment is put in front for immediate display, and the popup scrolls to it.
        // getList then reloads, and its showList replaces the list with the server copy.
        adMomentBbsWrappers.add(0, adMomentBbsWrapper);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // moveToPosition2 needs mmLayoutManager and recyclerview_bbs. Both are set in the same
            // method as adapter, so they exist whenever adapter is non-null.
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);

    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel adMomentBbsWrapper, MomentCommentReplyModel adMomentBbsWrapperPosition) {
        // The reply itself is not inserted locally. It appears only after the getList reload
        // below.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showList(List<MomentCommentReplyModel> list) {
        adMomentBbsWrappers.clear();
        adMomentBbsWrappers.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // last_bbs_id changes whenever a comment came back. With none it keeps the previous
        // moment's value.
        if (list.size() > 0) {
            // For example, if the last comment in the page has bbs_id 812, the next load-more
            // continues after 812.
            last_bbs_id = list.get(list.size() - 1).getBbs_id();
        }
    }

    @Override
    public void showLoadMoreList(CircleFriendsDiscussResponse circleFriendsDiscussResponse) {
        List<MomentCommentReplyModel> models = circleFriendsDiscussResponse.getMomentCommentReplyModels();
        adMomentBbsWrappers.addAll(models);
        adapter.notifyDataSetChanged();
        if (models != null && !models.isEmpty()) {
            // Moves the cursor to the new tail of the comment list. An empty page leaves it
            // unchanged.
            last_bbs_id = models.get(models.size() - 1).getBbs_id();
        }
    }

    @Override
    public void showEditAndRePeople(long moment_user_id, String user_nickname, String bbs_content) {
        // The reply target is stored now and used later, when the input activity's text arrives in
        // submitDiscuss. The nickname is passed to that activity as "reply".
        replyer_id = moment_user_id;
        this.replyedname = user_nickname;
        this.bbs_content = bbs_content;
        isReply = true;

        Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
        intent.putExtra("reply", replyedname);
        intent.putExtra("tag", "2");
        startActivity(intent);

    }

    @Override
    public void deleteAction(int bbs_id) {
        presenter.deleteBBS(bbs_id);
    }


    @Subscriber(tag = "InputTextEvent2")
    public void submitDiscuss(InputTextEvent inputTextEvent) {
        // For a reply, the quoted text is bbs_content and the target id is replyer_id. A
        // top-level comment sends replyedcontent instead.
        if (isReply) {
            presenter.addBBS(momentId, inputTextEvent.getContent(), bbs_content, replyedname, replyer_id, isReply, clickUserModel);
        } else {
            presenter.addBBS(momentId, inputTextEvent.getContent(), replyedcontent, replyedname, replyer_id, isReply, clickUserModel);
        }

        // Runs after both branches, so the reply mode lasts for exactly one submitted comment.
        clearDate();
    }

    @Override
    public void showDeleteSuccess() {
        // After a delete, the whole comment list is reloaded instead of the row being removed
        // locally.
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showProgress() {
        super.showProgress("");
    }

    @Override
    public void dimissProgress() {
        super.dismissProgress();
    }


    /**
     * 跳转到指定位置
     *
     * @param n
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
            // getChildAt takes an on-screen index, hence n - firstItem. For example, with
            // firstItem 3 and n 5, child 2 is scrolled up by its top so that it reaches the top.
            mRecyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /**
     * 跳转到指定位置
     *
     * @param n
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
            // Same three cases as moveToPosition, applied to the popup list. The far case sets the
            // same move flag that RecyclerViewListener reads.
            recyclerview_bbs.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerview_bbs.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /**
     * 是否可移动
     */
    private boolean move;

    /**
     * After scrollToPosition to a far target, that item only comes into view at the bottom. On the
     * next scroll callback it is moved up by its top offset. The listener reads mIndex,
     * mLayoutManager and mRecyclerView.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (move) {
                // The flag is cleared first, so the scrollBy below, which triggers another
                // onScrolled, does not correct the position again.
                move = false;
                //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                int n = mIndex - mLayoutManager.findFirstVisibleItemPosition();
                // The target must be among the attached children. Otherwise getChildAt would
                // return null, and the final alignment is skipped.
                if (0 <= n && n < mRecyclerView.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = mRecyclerView.getChildAt(n).getTop();
                    //最后的移动
                    mRecyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Subscriber(tag = "scroll_to_top")
    public void scrollToTop(String message) {
        // Only a visible fragment reacts, so a tap meant for another tab does not scroll this
        // feed.
        if (!hidden) {
            clickscrollToTop("");
        }
    }

    @Subscriber(tag = "add_note_msg")
    public void showNote(String message) {
    }

    /**
     * Once isFirst has been cleared, the autoRefresh here reaches presenter.refreshList instead of
     * loadFirst.
     */
    public void clickscrollToTop(String message) {

        // 先上滑，刷新回第一页
        moveToPosition(0);
        // 等待上滑结束，下拉刷新
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                view_refresh.autoRefresh();
            }
        }, 200);
    }

    @Subscriber(tag = "down_success")
    public void refreshAd(String message) {
        // Re-binds every row with no structural change, for example so rows can show content that
        // has just finished downloading.
        mAdapter.notifyItemRangeChanged(0, mList.size());
    }

    @Subscriber(tag = "check")
    public void userCheck(CheckResponse checkResponse) {
        // A topic row is built only when the event list is non-empty. An existing topic row at
        // index 0 is replaced instead of a second one being added.
        if (checkResponse.getData() != null && checkResponse.getData().getEvent_list() != null) {
            if (checkResponse.getData().getEvent_list().size() > 0) {
                CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
                circleFriendsBean.setEventListBeans(checkResponse.getData().getEvent_list());
                circleFriendsBean.setItem_type("topic");
                topicBean = circleFriendsBean;
                // For example, [A(moment_id 50), B] becomes [topic, A, B]. A vip moment id of 60
                // is then compared with 50 at index 1, and the event is posted.
                if (mList != null && mList.size() > 0) {
                    if (mList.get(0).getItem_type().equals("topic")) {
                        mList.remove(0);
                        mList.add(0, circleFriendsBean);
                    } else {
                        mList.add(0, circleFriendsBean);
                    }
                } else {
                    mList.add(0, circleFriendsBean);
                }
                mAdapter.notifyDataSetChanged();

                // This runs only after a topic row was just put at index 0, so the comparison uses
                // the first moment, at index 1.
                if (mList.size() > 1 && mList.get(1) != null) {
                    // "vip_have_new" is posted only when the server's vip moment id is greater
                    // than the moment_id of the first moment.
                    if (checkResponse.getData().getVip_moment_id() > mList.get(1).getMoment_id()) {
                        // Posts the string "vip_have_new" under the tag of the same name.
                        EventBus.getDefault().post("vip_have_new", "vip_have_new");
                    }
                }
            }
        }

    }


    @Override
    public void refresh() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void ad_view(String track_view_url) {
        // Ad impression and click URLs are forwarded to AdCommonPresenter for tracking.
        adCommonPresenter.track_view_url(track_view_url);
    }

    @Override
    public void ad_click(String track_click_url) {
        adCommonPresenter.track_click_url(track_click_url);
    }

    @Override
    public void showNoteMessage(NoteListResponse noteListResponse) {
        // The entry count goes into the message; for example, 3 entries give a text with 3 in it.
        // Zero entries hide the note cell.
        if (noteListResponse.getData().size() > 0) {
            mAdapter.setShowNoteCell(true);
            mAdapter.setShowNoteMsg("你有" + noteListResponse.getData().size() + "条消息");
        } else {
            mAdapter.setShowNoteCell(false);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so that scrollToTop can ignore the event while the fragment is hidden.
        this.hidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscriber()
    public void onPublishedMoment(PublishedMomentEvent event) {
        // After a successful publish, the feed scrolls to the top and refreshes so the new moment
        // can appear.
        if (event.isSuccuss()) {
            clickscrollToTop("");
        }
    }

    @Subscriber(tag = "ShareQQ2")
    public void shareQQ(ShareQQ shareQQ) {
        // params is a field that is rebuilt for every share. The type is the default share, the
        // title and summary are fixed text, and the target URL comes from the event.
        params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "九点约酒");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "动态分享");
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareQQ.getUrl());
        // With a 0 ms delay, the share starts on the next turn of the looper, after this event
        // handler has returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mTencent.shareToQQ(getActivity(), params, loginListener);
            }
        }, 0);

    }

}
