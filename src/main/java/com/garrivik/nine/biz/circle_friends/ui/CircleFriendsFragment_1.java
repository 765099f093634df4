/*
 * Drives a pull-to-refresh moments feed: `mList` feeds `CircleFriendsAdapter_1`, and the injected
 * presenter loads pages and reports back through the view callbacks below. The first pull calls
 * `loadFirst` and its page arrives through `showLoadMore`; that clears `isFirst`, so later pulls
 * call `refreshList`, and load-more anchors on the last moment id. A topic card built from the
 * "check" event is kept at index 0 across refreshes. Likes and unlikes are posted to the presenter
 * after a delay, and the presenter's success callbacks update rows in place. A popup lists one
 * moment's comments with its own adapter and list; comment text comes back through an event and is
 * sent with reply state held in fields, while QQ sharing runs through a share popup, an event, the
 * Tencent SDK and `onActivityResult`.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Context;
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
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragmentLazy;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsAdapter_1;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsDiscussAdapter_nine_1;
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
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1;
import com.garrivik.nine.biz.circle_friends.ui.widget.SharePopupWindow;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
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
public class CircleFriendsFragment_1 extends BaseFragmentLazy implements CircleFriendsView_1 {

    private static final String APPID = "YOUR_QQ_APP_ID";

    @Inject
    CircleFriendsPresenter_1 presenter;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private List<CircleFriendsBean> mList = new ArrayList<>();

    private Tencent mTencent;

    private CircleFriendsDiscussAdapter_nine_1 adapter;

    private CircleFriendsAdapter_1 mAdapter;

    public static int SHOW_TAG = 1;

    private IUiListener loginListener;

    private Bundle params;

    /**
     * Topic card built by `userCheck`; `showRefreshList` puts it back at index 0 after each
     * refresh, since the refreshed page replaces the whole list.
     */
    private CircleFriendsBean topicBean;

    /**
     * True until the first page arrives through `showLoadMore`. It picks `loadFirst` or
     * `refreshList` for a pull-to-refresh.
     */
    private boolean isFirst = true;

    @Inject
    AdCommonPresenter adCommonPresenter;

    @Inject
    UserStorage userStorage;

    /**
     * Reset to 0 whenever `jumpTargetActivity` opens a screen.
     */
    private int noteNum = 0;

    /**
     * Mirrors the value last passed to `onHiddenChanged`, so that `scrollToTop` ignores the event
     * while the fragment is hidden.
     */
    private boolean hidden;

    /**
     * Set when a target row was off screen. The next `onScrolled` clears it and aligns the row at
     * `mIndex` to the top.
     */
    private boolean move;

    private int mIndex;

    public static CircleFriendsFragment_1 newInstance() {
        return new CircleFriendsFragment_1();
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {

        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Screen height in pixels, and a third of it in `keyHeight`. For example, 1920 gives a
        // `keyHeight` of 640.
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // The Tencent instance is kept for `shareQQ`, which shares through it.
        mTencent = Tencent.createInstance(APPID, getActivity());
        keyHeight = screenHeight / 3;
        mLayoutManager = new FastScrollManger(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerViewListener());
        mAdapter = new CircleFriendsAdapter_1(getContext(), mList);
        mRecyclerView.addItemDecoration(new MYDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.item_line)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        mAdapter.setUserStorage(userStorage);
        int loadingColor = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(loadingColor).setShowBezierWave(false));
        view_refresh.setRefreshFooter(new BallPulseFooter(getContext())
                .setIndicatorColor(loadingColor)
                .setAnimatingColor(loadingColor)
                .setNormalColor(loadingColor)
                .setSpinnerStyle(SpinnerStyle.Scale));
        view_refresh.setEnableHeaderTranslationContent(false);
        // While no first page has arrived, a pull runs `loadFirst(0)`. After that it runs
        // `refreshList`.
        view_refresh.setOnRefreshListener(refreshLayout -> {
            if (isFirst){
                presenter.loadFirst(0);
            }else {
                presenter.refreshList();
            }
        });
        view_refresh.setEnableLoadmore(true);
        view_refresh.setOnLoadmoreListener(refreshLayout -> {
            // With nothing loaded there is no anchor, so the footer is closed at once and no
            // request is made.
            if (mList.isEmpty()) {
                view_refresh.finishLoadmore();
                return;
            }
            // The last row's `moment_id` is the anchor for the next page. For example, a list
            // ending at id 118 asks for moments after it.
            int id = mList.get(mList.size() - 1).getMoment_id();
            presenter.loadMoreList(id);
        });
        // Used for both the QQ share call and its activity result. Only errors are surfaced, as a
        // toast.
        loginListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError uiError) {
                showToast(uiError.errorMessage);
            }

            @Override
            public void onCancel() {
            }
        };

    }


    @Override
    public void Init_Update() {
        // Starting the refresh animation fires the refresh listener above, which is what loads the
        // first page.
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
    public void showError(String msg) {
        // The refresh header is closed first, so a failed load does not leave the spinner running.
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
    public void jumpTargetActivity(Class<?> clazz) {
        // The `noteNum` counter is cleared before the target screen opens.
        noteNum = 0;
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    @Override
    public void jumpLoveList(Class<?> clazz, int id, int like_num) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("moment_id", id);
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
        Intent intent = new Intent(getActivity(), LoginPhoneActivity.class);
        startActivity(intent);
    }

    @Override
    public void jumpexpose(String id) {
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        intent.putExtra("target_type", "moment");
        intent.putExtra("target_id", id);
        startActivity(intent);
    }

    @Override
    public void jumpShareActivity(String id, int like_num) {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(id, getActivity());
        // This tag matches the `ShareQQ1` subscriber below, which performs the QQ share. The
        // presenter's `shareSuccess` is called as soon as the popup is shown, not after a share
        // completes.
        sharePopupWindow.setTag("ShareQQ1");
        sharePopupWindow.show();
        presenter.shareSuccess(like_num);
    }

    @Override
    public void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> list) {
        Intent intent = new Intent(getContext(), CircleFriendsTopicActivity.class);
        // The cast needs the passed list's implementation to be `Serializable`, or it throws
        // `ClassCastException`.
        intent.putExtra("topic_list", (Serializable) list);
        startActivity(intent);
    }

    @Override
    public void showRefreshList(CircleFriendsResponse data) {
        List<CircleFriendsBean> list = data.getData();
        mList.clear();
        mList.addAll(list);
        if (topicBean != null){
            mList.add(0,topicBean);
        }
        // Every row is rebound for the new contents.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void showLoadMore(CircleFriendsResponse data) {
        // The first page from `loadFirst` arrives here, so this is where the pull-to-refresh
        // started by `Init_Update` is closed, and where later pulls are switched to `refreshList`.
        if (isFirst){
            view_refresh.finishRefresh();
            isFirst = false;
        }
        List<CircleFriendsBean> list = data.getData();
        mList.addAll(list);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only the appended range is announced. For example, with 10 rows and 5 new ones the size
        // becomes 15, and the insert starts at 10 with a count of 5.
        mAdapter.notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }


    @Override
    public void addlove(int id, UserModel userModel, CircleFriendsBean bean, int position) {
        // The context is captured now, so the delayed runnable logs against the activity that was
        // attached when the tap happened.
        Context context = getActivity();
        // The presenter call is put off by 500 ms on the thread that called this method, through a
        // new `Handler`. The analytics event is logged at the same moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(context, "event_moment_like");
                presenter.addLove(id, userModel, bean, position);
            }
        }, 500);
    }

    @Override
    public void addloveSuccess(CircleFriendsBean bean, int position) {
        // The bean is marked liked and its count rises by one, for example from 4 to 5. It is then
        // stored back at the same index, and the bean is passed as a payload so the adapter can
        // rebind just that row.
        bean.setIs_like("1");
        bean.setLike_num(bean.getLike_num() + 1);
        mList.remove(position);
        mList.add(position, bean);
        mAdapter.notifyItemChanged(position, bean);
    }

    @Override
    public void handleLikeComment(int momentCommentReplyId, UserModel likeUserModel) {
    }

    @Override
    public void handleDeleteLikeComment(int momentCommentReplyId) {
    }


    @Override
    public void deleteLove(int id, CircleFriendsBean bean, int position) {
        Context context = getActivity();
        // This uses the same 500 ms delay and analytics event as `addlove`, but calls `deleteLove`
        // on the presenter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(context, "event_moment_like");
                presenter.deleteLove(id, bean, position);
            }
        }, 500);
    }

    @Override
    public void deleteLoveSuccess(CircleFriendsBean bean, int position) {
        // This mirrors `addloveSuccess`: `is_like` becomes "0" and the count drops by one, for
        // example from 5 to 4.
        bean.setIs_like("0");
        bean.setLike_num(bean.getLike_num() - 1);
        mList.remove(position);
        mList.add(position, bean);
        mAdapter.notifyItemChanged(position, bean);
    }


    @Override
    public void deleteCricelFrends(int messageId) {
        presenter.deleteCircleFirends(messageId);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void showNoteMessage(NoteListResponse data) {
        // A non-empty note list turns on the note cell with the count in its text, for example 3
        // notes give "你有3条消息". An empty list hides the cell.
        if (data.getData().size() > 0) {
            mAdapter.setShowNoteCell(true);
            mAdapter.setShowNoteMsg("你有" + data.getData().size() + "条消息");
        } else {
            mAdapter.setShowNoteCell(false);
        }
    }

    @Override
    public void refresh() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void ad_view(String link) {
        adCommonPresenter.track_view_url(link);
    }

    @Override
    public void ad_click(String link) {
        adCommonPresenter.track_click_url(link);
    }

    @Subscriber(tag = "scroll_to_top")
    public void scrollToTop(String content) {
        if (!hidden) {
            // The "scroll_to_top" event is ignored while the fragment is hidden.
            clickscrollToTop("");
        }
    }

    @Subscriber(tag = "add_note_msg")
    public void showNote(String s) {
    }

    public void clickscrollToTop(String msg) {
        // The jump to the top happens first. The refresh is started 200 ms later through the
        // RecyclerView's own queue, after the scroll.
        moveToPosition(0);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                view_refresh.autoRefresh();
            }
        }, 200);
    }


    private void moveToPosition(int n) {
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        // If the target is at or above the first visible row, `scrollToPosition` is enough. For
        // example, with `n` 0 and rows 3–7 visible, it jumps straight to 0.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // If the target is on screen, its child index is `n - firstItem`. Scrolling by its top
            // offset brings its top edge to the top of the list.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // If the target is below the visible rows, `scrollToPosition` only brings it into
            // view. The `move` flag asks the scroll listener to align it afterwards.
            mRecyclerView.scrollToPosition(n);
            move = true;
        }
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (move) {
                move = false;
                // This converts the adapter position `mIndex` into a child index. The bounds check
                // keeps `getChildAt` from being called with a row that is not laid out.
                int n = mIndex - mLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(n).getTop();
                    mRecyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Subscriber(tag = "down_success")
    public void refreshAd(String msg) {
        // Every row is rebound when "down_success" arrives, so that ad cells pick up the new
        // state.
        mAdapter.notifyItemRangeChanged(0, mList.size());
    }

    @Subscriber(tag = "check")
    public void userCheck(CheckResponse response) {
        // Nothing is done when the check result has no events, and `topicBean` keeps its previous
        // card.
        if (response.getData() != null && response.getData().getEvent_list() != null && response.getData().getEvent_list().size() > 0) {
            CircleFriendsBean bean = new CircleFriendsBean();
            bean.setEventListBeans(response.getData().getEvent_list());
            bean.setItem_type("topic");
            topicBean = bean;
            if (mList != null && mList.size() > 0) {
                // An existing topic card at index 0 is replaced rather than stacked. Otherwise the
                // new card is inserted ahead of the first moment.
                if (mList.get(0).getItem_type().equals("topic")){
                    mList.remove(0);
                    mList.add(0, bean);
                }else {
                    mList.add(0,bean);
                }
            }else {
                mList.add(0,bean);
            }
            mAdapter.notifyDataSetChanged();
            // Index 0 is the topic card just inserted, so the VIP moment id is compared against
            // the newest moment at index 1.
            if (mList.size() > 1 && mList.get(1)!= null &&response.getData().getVip_moment_id() > mList.get(1).getMoment_id()) {
                // For example, a VIP moment id of 120 against a newest moment of 118 posts
                // "vip_have_new".
                EventBus.getDefault().post("vip_have_new", "vip_have_new");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscriber
    public void onPublishedMoment(PublishedMomentEvent e) {
        if (e.isSuccuss()) {
            clickscrollToTop("");
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_circle_friends__list_new;
    }


    private int momentId;


    private int keyHeight = 0; //软件盘弹起后所占高度阀值
    private int screenHeight = 0;//屏幕高度
    private boolean isReply;

    @Override
    public void showDiscussListPopupWindow(int momentId, int num, long nineId,UserModel clickUserModel) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_circle_friends_discuss_page_nine, null, false);
        int w = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full width and two thirds of the height. For example, on a 1080×1920
        // display it is 1080×1280.
        int h = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        // These fields are read later by `submitDiscuss` and the comment reload calls, so they
        // must be set before any comment is sent from this popup.
        this.moment_user_id = nineId;
        this.momentId = momentId;
        this.clickUserModel = clickUserModel;
        PopupWindow mPopupWindow = new PopupWindow(view, w, h, true);
        // The transparent background goes together with outside touchability, so that a tap
        // outside dismisses the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setAnimationStyle(R.style.menu_animation);
        // The popup is anchored to the first child of the activity's content view. It is shown 50
        // ms later through a posted runnable, not straight away.
        View parent = ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }, 50);

        ImageView left = view.findViewById(R.id.left);
        left.setOnClickListener(v -> mPopupWindow.dismiss());
        view_refresh_bbs = view.findViewById(R.id.view_refresh);
        recyclerview_bbs = view.findViewById(R.id.recyclerview);
        recyclerview_bbs.addOnScrollListener(new RecyclerViewListener());
        // A pull reloads the comments from the start, with an empty second argument.
        view_refresh_bbs.setOnRefreshListener(refreshLayout -> presenter.getList(momentId, "", view_refresh_bbs));
        // A new adapter is made for each popup, but it shares the `adMomentBbsWrappers` list.
        // `showList` clears that list and fills it again.
        adapter = new CircleFriendsDiscussAdapter_nine_1(getContext(), adMomentBbsWrappers);
        adapter.setView(this);
        adapter.setUserStorage(userStorage);
        mmLayoutManager = new RecycleViewLinearLayoutManager(getContext());
        recyclerview_bbs.setLayoutManager(mmLayoutManager);
        recyclerview_bbs.setAdapter(adapter);
        TextView tv = view.findViewById(R.id.discuss_num);
        tv.setText(num + "条评论");
        TextView tv_send = view.findViewById(R.id.tv_send);
        RelativeLayout rlyt_send_comment = view.findViewById(R.id.rlyt_send_comment);
        ImageView emoticonView = view.findViewById(R.id.iv_emoticon);
        // The send area, the emoticon icon and the send button all open the same input screen with
        // tag "1". The text entered there is sent by `submitDiscuss`, using the reply fields held
        // on this fragment.
        rlyt_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
                intent.putExtra("tag", "1");
                startActivity(intent);
            }
        });
        emoticonView.setOnClickListener((View v) -> {
            Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
            intent.putExtra("tag", "1");
            startActivity(intent);
        });

        view_refresh_bbs.setOnLoadmoreListener(refreshLayout -> {
            // Load-more pages from the last comment id recorded by `showList` or
            // `showLoadMoreList`, for the moment in `targetId`.
            presenter.handleLoadMoreCommentList(targetId, view_refresh_bbs, last_bbs_id);
        });
        tv_send.setOnClickListener((View v) -> {
            Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
            intent.putExtra("tag", "1");
            startActivity(intent);
        });

        // The first page of comments is requested as soon as the popup is built. `targetId` is set
        // right after, for use by load-more.
        presenter.getList(momentId, "", view_refresh_bbs);
        targetId = momentId;
    }

    private SmartRefreshLayout view_refresh_bbs;

    private RecyclerView recyclerview_bbs;


    private List<MomentCommentReplyModel> adMomentBbsWrappers = new ArrayList<>();

    private String replyedcontent;

    private String replyedname;

    private LinearLayoutManager mmLayoutManager;

    private String bbs_content;

    private long replyer_id;

    private int targetId;

    private int last_bbs_id;

    private void clearDate(){
        // This clears the reply target and sets `isReply` to false, so the next comment is sent as
        // a plain comment.
        replyedcontent = "";
        replyedname = "";
        bbs_content = "";
        replyer_id = 0;
        isReply = false;
    }

    @Override
    public void showAddSuccess(MomentCommentReplyModel item) {
        // The new comment is put at the top at once, and the list is scrolled to it. The full
        // reload that follows replaces the list through `showList`.
        adMomentBbsWrappers.add(0, item);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel momentCommentReplyChildModel, MomentCommentReplyModel replyedCommentModel) {
        // The reply itself is not inserted here. It appears once the `getList` reload below comes
        // back through `showList`.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToPosition2(0);
        }
        presenter.getList(momentId, "", view_refresh_bbs);
    }

    @Override
    public void showList(List<MomentCommentReplyModel> models) {
        adMomentBbsWrappers.clear();
        adMomentBbsWrappers.addAll(models);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // last_bbs_id, the anchor for loading more comments, is updated whenever a comment came
        // back. With none, the previous value stays.
        if(models.size()>0){
            last_bbs_id = models.get(models.size() - 1).getBbs_id();
        }
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showLoadMoreList(CircleFriendsDiscussResponse data) {
        List<MomentCommentReplyModel> models = data.getMomentCommentReplyModels();
        // Pages are appended to the shared comment list, and `last_bbs_id` moves to the last
        // comment of the page when the page is not empty.
        adMomentBbsWrappers.addAll(models);
        adapter.notifyDataSetChanged();
        if (models.size() > 0) {
            last_bbs_id = models.get(models.size() - 1).getBbs_id();
        }
    }

    @Override
    public void showEditAndRePeople(long replyed_user_id, String replyed_user_name, String replyedcontent) {
        // The replied-to user, name and text are kept for `submitDiscuss`. The name is also passed
        // to the input screen as the "reply" extra.
        replyer_id = replyed_user_id;
        replyedname = replyed_user_name;
        bbs_content = replyedcontent;
        isReply = true;
        Intent intent = new Intent(getActivity(), CircleFriendsInputTextActivity.class);
        intent.putExtra("reply", replyedname);
        intent.putExtra("tag", "1");
        startActivity(intent);
    }

    @Override
    public void deleteAction(int id) {
        presenter.deleteBBS(id);
    }

    @Subscriber(tag = "InputTextEvent1")
    public void submitDiscuss(InputTextEvent e) {
        // For a reply, the remembered comment text and the replied user's id are passed.
        // Otherwise the replyedcontent and replyer_id fields are passed. Both branches pass
        // isReply as it stands.
        if (isReply) {
            presenter.addBBS(momentId, e.getContent(), bbs_content, replyedname, replyer_id,isReply,clickUserModel);
        } else {
            presenter.addBBS(momentId, e.getContent(), replyedcontent, replyedname, replyer_id,isReply,clickUserModel);
        }
        // Reply state is cleared after each send, so the next comment does not carry over the
        // previous reply target.
        clearDate();
    }

    /**
     * This follows the same three cases as `moveToPosition`, applied to the comment list's layout
     * manager and RecyclerView.
     */
    private void moveToPosition2(int n) {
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

    @Override
    public void showDeleteSuccess() {
        presenter.getList(momentId, "", view_refresh);
    }

    @Override
    public void showProgress() {
        showProgress("");
    }

    @Override
    public void dimissProgress() {
        dismissProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only QQ share results with result code -1 (`Activity.RESULT_OK`) are passed to the
        // Tencent SDK, which reports them through `loginListener`.
        if (requestCode == Constants.REQUEST_QQ_SHARE) {
            if (resultCode == -1) {
                Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
            }
        }
    }

    @Subscriber(tag = "ShareQQ1")
    public void shareQQ(ShareQQ shareQQ) {
        // The share is a default-type QQ share with a fixed title and summary, and the link comes
        // from the event. The bundle is kept in `params` for the posted runnable.
        params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "九点约酒");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "动态分享");
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareQQ.getUrl());
        // With a delay of 0, the share still runs after the current event dispatch returns, on the
        // thread that received the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQQ(getActivity(), params, loginListener);
            }
        }, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The `hidden` field is read by `scrollToTop`.
        this.hidden = hidden;
    }

    private UserModel clickUserModel;

    private long moment_user_id;

}
