/*
 * Lists the topics passed in the "topic_list" intent extra in a vertical RecyclerView and opens
 * the one the user picks. The adapter reports a tapped item back through jumpDetails. Event type
 * "1" goes to the in-app detail screen with the bean attached, and every other type opens a web
 * page from the bean's brief. Pull-to-refresh is switched off, so this screen offers no refresh
 * reload.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsTopicAdapter;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicView;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

import java.util.ArrayList;
import java.util.List;

@Digua(swipeback = true)
public class CircleFriendsTopicActivity extends BaseActivity implements CircleFriendsTopicView {
    @BindView(R.id.view_swipe)
    SwipeRefreshLayout view_swipe;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private CircleFriendsTopicAdapter mAdapter;
    /**
     * This empty list is replaced by the intent extra in Init_Component; if the extra is missing,
     * the adapter receives null.
     */
    private List<CheckResponse.DataBean.EventListBean> listBeans = new ArrayList<>();

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setLeftImageResource(R.drawable.nav_back_black_normal);
        bar.setLeftClickListener(view -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // Unchecked cast: the extra must be a serialized List of EventListBean, or reading an
        // element will fail.
        listBeans = (List<CheckResponse.DataBean.EventListBean>) getIntent().getSerializableExtra("topic_list");

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CircleFriendsTopicAdapter(this, listBeans);
        // setView lets the adapter call jumpDetails on this activity when an item is tapped.
        mAdapter.setView(this);
        mRecyclerView.setAdapter(mAdapter);
        view_swipe.setEnabled(false);   //禁止下拉刷新
    }

    @Override
    public void jumpDetails(CheckResponse.DataBean.EventListBean bean) {
        // The event type is compared as a string, so only exactly "1" opens the detail screen; for
        // example, "2" takes the URL branch.
        if (bean.getEvent_type().equals("1")){  //圈内
            Intent intent = new Intent(this, CircleFriendsTopicDetailsActivity.class);
            intent.putExtra("topic", bean);
            startActivity(intent);
        }else{  //圈外
            Intent intent = new Intent(this, OpenUrlActivity.class);
            // The URL branch passes event_brief to OpenUrlActivity as the address to open.
            intent.putExtra("url", bean.getEvent_brief());
            startActivity(intent);
        }

    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_circle_friends_topic_page;
    }
}
