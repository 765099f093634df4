/*
 * Shows one topic's header row followed by the moments filed under it, with pull-to-refresh and
 * paging. Init_TitleBar reads the topic from the intent and Init_Component relies on it, so the
 * "topic" extra is required. A refresh asks the presenter for the header and the first page
 * together; results come back through the CircleFriendsTopicDetailsView callbacks, which keep
 * mHeadBean at index 0 of mList and notify the adapter. Row actions from the adapter are forwarded
 * to the presenter or opened as other screens.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsAdapter_top_details;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.EventResponse;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One topic ("topic" extra from CircleFriendsTopicActivity): its header and the moments posted
 * under it (moment list with order=event and the topic name as keyword).
 */
@Digua(swipeback = true)
public class CircleFriendsTopicDetailsActivity extends BaseActivity implements CircleFriendsTopicDetailsView {

    @Inject
    CircleFriendsPresenter_topic_details presenter;
    @Inject
    UserStorage userStorage;

    /**
     * Found by id in Init_Component rather than bound.
     */
    private SmartRefreshLayout view_refresh;
    private CircleFriendsAdapter_top_details mAdapter;
    private List<CircleFriendsBean> mList = new ArrayList<>();
    /**
     * Placeholder row standing for the topic header; the same instance is re-added on every
     * refresh.
     */
    private CircleFriendsBean mHeadBean = new CircleFriendsBean();
    /**
     * Set only in Init_TitleBar; every presenter request keys on its event name.
     */
    private CheckResponse.DataBean.EventListBean mTopic;

    @Override
    public int Init_Layout() {
        return R.layout.fragment_circle_friends__list_new;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        // A missing "topic" extra leaves this null, and the next line then throws.
        mTopic = (CheckResponse.DataBean.EventListBean) getIntent().getSerializableExtra("topic");
        titleBar.setTitle(mTopic.getEvent_name());
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        view_refresh = findViewById(R.id.view_refresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The topic header is the first row of the list.
        mHeadBean.setItem_type("details_head");
        mList.add(mHeadBean);
        mAdapter = new CircleFriendsAdapter_top_details(this, mList);
        // The intent's topic fills the header until refreshHead supplies fresh data.
        mAdapter.setEventListBean(mTopic);
        mAdapter.setView(this);
        mAdapter.setUserStorage(userStorage);
        recyclerView.setAdapter(mAdapter);

        view_refresh.setOnRefreshListener(r -> {
            // Header and list are requested together, as two separate presenter calls.
            presenter.getDetailsHead(mTopic.getEvent_name());
            presenter.refreshList(mTopic.getEvent_name());
        });
        view_refresh.setOnLoadmoreListener(r -> {
            // An empty list only closes the load-more spinner.
            if (mList.isEmpty()) {
                view_refresh.finishLoadmore();
                return;
            }
            // The last row's moment_id is passed as the cursor for the next page, so paging
            // depends on rows staying in server order.
            presenter.loadMoreList(mList.get(mList.size() - 1).getMoment_id(), mTopic.getEvent_name());
        });
        // Fires the refresh listener above, so the first header and list loads start here.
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
    public void showRefreshList(CircleFriendsResponse response) {
        // Clear, then re-add mHeadBean, so a refresh keeps the header at index 0 and drops old
        // pages.
        mList.clear();
        mList.add(mHeadBean);
        mList.addAll(response.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMore(CircleFriendsResponse response) {
        // Appends after the existing rows; the header stays first.
        mList.addAll(response.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshHead(EventResponse result) {
        // A null result or data leaves the current header untouched; otherwise only row 0 is
        // redrawn.
        if (result != null && result.getData() != null) {
            mAdapter.setEventListBean(result.getData());
            mAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String error) {
        // The refresh spinner is stopped before the toast; load-more is not stopped here.
        view_refresh.finishRefresh();
        showToast(error);
    }

    @Override
    public void refresh() {
        // Reloads the list only; the header is not requested again.
        presenter.refreshList(mTopic.getEvent_name());
    }

    /**
     * Left empty; note data is not shown on this screen.
     */
    @Override
    public void showNoteMessage(NoteListResponse body) {
    }

    @Override
    public void finishLoadMore() {
        view_refresh.finishLoadmore();
    }

    @Override
    public void finishRefresh() {
        view_refresh.finishRefresh();
    }

    @Override
    public void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> eventBeanList) {
        Intent intent = new Intent(this, CircleFriendsTopicActivity.class);
        // The cast needs the runtime list to be Serializable, or it throws ClassCastException.
        intent.putExtra("topic_list", (Serializable) eventBeanList);
        startActivity(intent);
    }

    @Override
    public void jumpDiscussList(Class<?> activity, int momentId, int type) {
        // The type argument is not forwarded; only moment_id is passed.
        Intent intent = new Intent(this, activity);
        intent.putExtra("moment_id", momentId);
        startActivity(intent);
    }

    @Override
    public void jumpTargetActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public void deleteLove(int momentId) {
        // Like and unlike log the same analytics event before calling the presenter.
        MobclickAgent.onEvent(this, "event_moment_like");
        presenter.deleteLove(momentId);
    }

    @Override
    public void addlove(int momentId) {
        MobclickAgent.onEvent(this, "event_moment_like");
        presenter.addLove(momentId);
    }

    @Override
    public void deleteCricelFrends(int circleFriendsId) {
        presenter.deleteCircleFirends(circleFriendsId);
    }

    @Override
    public void jumpUserHome(UserModel userModel) {
        Intent intent = new Intent(this, MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void jumpexpose(String momentId) {
        Intent intent = new Intent(this, ReportActivity.class);
        // The report target is always a moment, with its id passed as a string.
        intent.putExtra("target_type", "moment");
        intent.putExtra("target_id", momentId);
        startActivity(intent);
    }

    @Override
    public void jumpLoveList(Class<?> activity, int momentId, int likeNum) {
        Intent intent = new Intent(this, activity);
        // Both the moment id and its like count go to the target screen.
        intent.putExtra("moment_id", momentId);
        intent.putExtra("like_num", likeNum);
        startActivity(intent);
    }

    @Override
    public void jumpLogin() {
        // Opens the phone login screen directly.
        startActivity(new Intent(this, LoginPhoneActivity.class));
    }

    /**
     * The adapter passes the moment's share picture, which the image share screen posts.
     */
    @Override
    public void jumpShareActivity(String linkUrl) {
        Intent intent = new Intent(this, CircleFriendsShareActivity.class);
        // The link travels under the key "URL".
        intent.putExtra("URL", linkUrl);
        startActivity(intent);
    }
}
