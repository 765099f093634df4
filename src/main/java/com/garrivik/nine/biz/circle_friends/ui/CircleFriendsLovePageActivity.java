/*
 * Shows the users who liked a friends-circle post, loaded page by page through an injected
 * presenter. Init_Component sets up the list and adapter, reads the post id and like count from
 * the launching intent, and asks the presenter for the first page. Pull-to-refresh clears the list
 * and reloads; scrolling to the bottom asks for the page after the last loaded entry. The
 * presenter reports back through the CircleFriendsLovePageView methods, which append results and
 * stop the refresh spinner. The spinner state also blocks further page requests while one is
 * pending.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsLovePageAdapter;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveListResponse;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Digua(swipeback = true)
public class CircleFriendsLovePageActivity extends BaseActivity implements CircleFriendsLovePageView {


    @Inject
    CircleFriendsLovePagePresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_swipe)
    SwipeRefreshLayout view_swipe;

    private CircleFriendsLovePageAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Loaded entries in display order; the last one supplies the cursor for the next page.
     */
    private List<CircleFriendsLoveListResponse.DataBean> mList = new ArrayList<>();

    private int moment_id;
    private int like_num;//每条的喜欢数

    @Override
    public int Init_Layout() {
        return R.layout.activity_circle_friends_love_page;
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void Init_Inject() {
        // Fills presenter through a component built with a CircleFriendsModule that is given this
        // activity.
        getActivityComponent()
                .getCircleFriendsComponent(new CircleFriendsModule(this))
                .inject(this);
    }

    @Override
    public void Init_Component() {

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new CircleFriendsLovePageAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);

        //给适配器设置View回调
        mAdapter.setView(this);


        view_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and redrawn before reloading, so a failed reload leaves the
                // list empty.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                presenter.getList(moment_id);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Loading more uses the last item's moment_like_id as the cursor; it is skipped
                // while a request is still showing the spinner.
                if (!view_swipe.isRefreshing() && isSlideToBottom(recyclerView) && mList != null && mList.size() > 0) {

                    int moment_like_id = mList.get(mList.size() - 1).getMoment_like_id();

                    presenter.getMoretList(moment_id, moment_like_id);

                    view_swipe.setRefreshing(true);
                }
            }
        });

        // Read after the listeners are set but before the first request; a missing extra gives 0.
        moment_id = getIntent().getIntExtra("moment_id", 0);
        /**用于显示顶端喜欢数*/
        like_num = getIntent().getIntExtra("like_num", 0);
        mAdapter.setNum(like_num);

        presenter.getList(moment_id);

    }

    /**
     * 判断是否滑到了底部
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        // Counts as the bottom when the visible extent plus the scroll offset reaches the total
        // range, e.g. range 3000, extent 1000, offset 2000. A list shorter than the view has
        // extent equal to range and counts as at the bottom straight away.
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    @Override
    public void showLoading() {
        view_swipe.setRefreshing(true);
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showError(String msg) {
        // Stopping the spinner on failure also lets the scroll listener request a page again.
        view_swipe.setRefreshing(false);
    }

    @Override
    public void showList(CircleFriendsLoveListResponse response) {
        view_swipe.setRefreshing(false);

        // Results are always appended, so a fresh load relies on mList having been cleared first.
        mList.addAll(response.getData());
        mAdapter.notifyDataSetChanged();

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void jumpUserHome(UserModel userModel) {
        // Opens the user's home page, passing the UserModel as a Serializable extra under "user".
        Intent intent = new Intent(this, MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
