/*
 * Shows a moments feed in a RecyclerView inside a SmartRefreshLayout. CircleFriendsPresenter loads
 * the pages, and CircleFriendsAdapter sends item actions (like, delete, comments, share, report,
 * profile) back to this fragment. The presenter reaches the fragment through CircleFriendsView_1
 * and the adapter through CircleFriendsView, so several methods exist twice, with one form
 * delegating to the other. Refresh replaces the contents of mList, paging appends to it, and each
 * change is followed by notifyDataSetChanged.
 */
package com.garrivik.nine.biz.circle_friends_2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragmentLazy;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.event.PublishedMomentEvent;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicActivity;
import com.garrivik.nine.biz.circle_friends.ui.widget.SharePopupWindow;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
import com.garrivik.nine.biz.circle_friends_2.adapter.CircleFriendsAdapter;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter;
import com.garrivik.nine.biz.circle_friends_2.view.CircleFriendsView;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.JumpUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Alternative nearby moments feed. The presenter talks to CircleFriendsView_1, the adapter to
 * CircleFriendsView; comments open the comment list screen.
 */
public class CircleFriendsFragment extends BaseFragmentLazy implements CircleFriendsView_1, CircleFriendsView {

    @Inject
    CircleFriendsPresenter presenter;
    @Inject
    AdCommonPresenter adCommonPresenter;
    @Inject
    UserStorage userStorage;

    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private CircleFriendsAdapter mAdapter;
    /**
     * The same list object is handed to the adapter in Init_Component. After that it is only
     * changed in place, never reassigned.
     */
    private List<CircleFriendsBean> mList = new ArrayList<>();
    /**
     * The first page comes from loadFirst (cache first) and arrives through showLoadMore.
     */
    private boolean isFirst = true;

    public static CircleFriendsFragment newInstance() {
        return new CircleFriendsFragment();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_circle_friends__list_new;
    }

    @Override
    public void Init_Inject() {
        // The fragment implements both view interfaces, and the cast picks CircleFriendsView_1 as
        // the role the module and presenter receive.
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule((CircleFriendsView_1) this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CircleFriendsAdapter(getContext(), mList);
        mAdapter.setView(this);
        mAdapter.setUserStorage(userStorage);
        mRecyclerView.setAdapter(mAdapter);
        // While isFirst is true a pull calls loadFirst(0). Once showLoadMore has delivered the
        // first page, pulls call refreshList.
        view_refresh.setOnRefreshListener(r -> {
            if (isFirst) {
                presenter.loadFirst(0);
            } else {
                presenter.refreshList();
            }
        });
        view_refresh.setOnLoadmoreListener(r -> {
            // With an empty list there is no last moment id to page from, so the footer is closed
            // at once and the presenter is not called.
            if (mList.isEmpty()) {
                view_refresh.finishLoadmore();
                return;
            }
            // Paging is keyed on the moment id of the last item. For example, if the list ends
            // with moment 812, the next page is requested from 812.
            presenter.loadMoreList(mList.get(mList.size() - 1).getMoment_id());
        });
    }

    @Override
    public void Init_Update() {
        // autoRefresh opens the header and fires the refresh listener above, so the first load
        // always passes through the isFirst branch.
        view_refresh.autoRefresh();
    }

    @Override
    public void refresh() {
        presenter.refreshList();
    }

    @Override
    public void showRefreshList(CircleFriendsResponse response) {
        // A refresh replaces everything already shown. This method does not close the refresh
        // header itself.
        mList.clear();
        mList.addAll(response.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMore(CircleFriendsResponse response) {
        // The first page was started by a refresh pull, so its header is closed here and isFirst
        // is cleared. Later pages only append.
        if (isFirst) {
            view_refresh.finishRefresh();
            isFirst = false;
        }
        mList.addAll(response.getData());
        mAdapter.notifyDataSetChanged();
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
    public void showLoading() {
        pageDisplayLoading();
    }

    @Override
    public void showNormal() {
        pageDisplayNormal();
    }

    @Override
    public void showError(String msg) {
        // An error closes the refresh header so a failed pull stops spinning. The load-more footer
        // is left as it is.
        view_refresh.finishRefresh();
        showToast(msg);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void addlove(int momentId) {
        // Like and unlike report the same analytics event name.
        MobclickAgent.onEvent(getContext(), "event_moment_like");
        presenter.addLove(momentId);
    }

    @Override
    public void deleteLove(int momentId) {
        MobclickAgent.onEvent(getContext(), "event_moment_like");
        presenter.deleteLove(momentId);
    }

    @Override
    public void addlove(int id, UserModel user, CircleFriendsBean data, int position) {
        // The adapter-facing overloads drop the user, bean and position arguments and call the
        // single-id form.
        addlove(id);
    }

    @Override
    public void deleteLove(int id, CircleFriendsBean data, int position) {
        deleteLove(id);
    }

    @Override
    public void addloveSuccess(CircleFriendsBean data, int position) {
    }

    @Override
    public void deleteLoveSuccess(CircleFriendsBean data, int position) {
    }

    @Override
    public void deleteCricelFrends(int momentId) {
        presenter.deleteCircleFirends(momentId);
    }

    @Override
    public void showDiscussListPopupWindow(int momentId, int num, long momentUserId) {
        // Opens the comment list screen, not a popup, and passes the moment id, the comment count
        // and the owner's id.
        JumpUtils.jumpToCommentListActivity(getContext(), momentId, num, momentUserId);
    }

    @Override
    public void showDiscussListPopupWindow(int momentId, int num, long momentUserId, UserModel user) {
        showDiscussListPopupWindow(momentId, num, momentUserId);
    }

    @Override
    public void jumpShareActivity(String url) {
        new SharePopupWindow(url, getActivity()).show();
    }

    @Override
    public void jumpShareActivity(String url, int momentId) {
        jumpShareActivity(url);
    }

    @Override
    public void jumpLogin() {
        startActivity(new Intent(getActivity(), LoginPhoneActivity.class));
    }

    @Override
    public void jumpexpose(String momentId) {
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        // The report is tagged with type "moment", and the moment id is sent as a string.
        intent.putExtra("target_type", "moment");
        intent.putExtra("target_id", momentId);
        startActivity(intent);
    }

    @Override
    public void jumpUserHome(UserModel model) {
        Intent intent = new Intent(getActivity(), MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        // The user model is passed as a Serializable under the key "user".
        bundle.putSerializable("user", model);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void jumpTargetActivity(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    @Override
    public void jumpLoveList(Class<?> activity, int momentId, int likeNum) {
        Intent intent = new Intent(getActivity(), activity);
        // The caller chooses the target class, and it receives the moment_id and like_num extras.
        intent.putExtra("moment_id", momentId);
        intent.putExtra("like_num", likeNum);
        startActivity(intent);
    }

    @Override
    public void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> eventList) {
        Intent intent = new Intent(getContext(), CircleFriendsTopicActivity.class);
        // The cast throws ClassCastException if the list passed in is not a Serializable list,
        // such as an ArrayList.
        intent.putExtra("topic_list", (Serializable) eventList);
        startActivity(intent);
    }

    @Override
    public void ad_view(String url) {
        // Ad impressions and clicks are only forwarded to AdCommonPresenter for tracking.
        adCommonPresenter.track_view_url(url);
    }

    @Override
    public void ad_click(String url) {
        adCommonPresenter.track_click_url(url);
    }

    @Override
    public void showNoteMessage(NoteListResponse note) {
    }

    // Comments are handled on the comment list screen, so the comment callbacks have nothing to do.
    @Override
    public void showList(List<MomentCommentReplyModel> replys) {
    }

    @Override
    public void showLoadMoreList(CircleFriendsDiscussResponse response) {
    }

    @Override
    public void showEditAndRePeople(long commentId, String replyName, String replyContent) {
    }

    @Override
    public void showDeleteSuccess() {
    }

    @Override
    public void showAddSuccess(MomentCommentReplyModel reply) {
    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel replyChildModel, MomentCommentReplyModel replyModel) {
    }

    @Override
    public void deleteAction(int id) {
    }

    @Override
    public void handleLikeComment(int replyCommentId, UserModel userModel) {
    }

    @Override
    public void handleDeleteLikeComment(int replyCommentId) {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void showProgress() {
        // The no-argument form shows the base progress dialog with an empty message.
        showProgress("");
    }

    @Override
    public void dimissProgress() {
        dismissProgress();
    }

    @Subscriber(tag = "down_success")
    public void refreshAd(String msg) {
        // On the "down_success" tag the whole list is redrawn. The msg argument is not read.
        mAdapter.notifyDataSetChanged();
    }

    @Subscriber
    public void onPublishedMoment(PublishedMomentEvent event) {
        // After a successful publish, autoRefresh runs the refresh listener again. Once isFirst is
        // false, that means a refreshList call.
        if (event.isSuccuss()) {
            view_refresh.autoRefresh();
        }
    }
}
