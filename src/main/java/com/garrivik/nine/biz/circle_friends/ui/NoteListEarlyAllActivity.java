/*
 * Shows the full notification list with pull-to-refresh and paging, and deletes entries through
 * the presenter. A refresh clears mList and asks for the first page, and load-more asks for the
 * page after the last shown message_id. Results come back through the NoteListEarlyAllView
 * methods: showList appends, and the delete-success callbacks update the list and post
 * "delete_all" or "delete_item" on the default EventBus so NoteListActivity mirrors the change.
 * mList is the same list the adapter draws from, so each change to it is followed by an adapter
 * notify.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.NoteListEarlyAllAdapter;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter;
import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;
import com.garrivik.nine.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Digua(swipeback = true)
public class NoteListEarlyAllActivity extends BaseActivity implements NoteListEarlyAllView {
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Inject
    NoteListEarlyAllPresenter presenter;
    @Inject
    UserStorage userStorage;
    private LinearLayoutManager mLayoutManager;
    private NoteListEarlyAllAdapter mAdapter;
    /**
     * The adapter draws from this same list. Its last entry's message_id is the paging cursor.
     */
    private List<NoteListResponse.DataBean> mList = new ArrayList<>();

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v->onBackPressed());
    }

    @Override
    public void Init_Component() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new NoteListEarlyAllAdapter(this,mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        mAdapter.setUser_id(userStorage.getUser().getUser_id());
        int color = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(color).setShowBezierWave(false));
        // Footer shown while load-more is in progress, in the same color as the header.
        view_refresh.setRefreshFooter(new BallPulseFooter(this).setIndicatorColor(color).setAnimatingColor(color).setNormalColor(color).setSpinnerStyle(SpinnerStyle.Scale));
        view_refresh.setOnRefreshListener(refreshLayout -> {
            // Clearing before the request means the first page lands in an empty list, and
            // showList then notifies from position 1.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            presenter.getNoteList(0,0);
        });
        view_refresh.setEnableLoadmore(true);
        view_refresh.setOnLoadmoreListener(refreshLayout -> {
            // nothing to page from when the list is empty
            if (mList.isEmpty()) {
                view_refresh.finishLoadmore();
                return;
            }
            // The cursor is the message_id of the last loaded row. If that row's id is 30, the
            // call is getNoteList(0, 30).
            int message_id = mList.get(mList.size() - 1).getMessage_id();
            presenter.getNoteList(0,message_id);
        });
        // Starts the first load through the refresh listener above, so the initial load and a
        // pull-to-refresh take the same path.
        view_refresh.autoRefresh();
    }

    @OnClick({R.id.left_relative_layout, R.id.right})
    public void onClick(View view) {
      switch (view.getId()){
          case R.id.left_relative_layout:
              finish();
              break;
          case R.id.right:
              new ConfirmDialog(this).show("删除", "是否清空全部提醒？", "确认", "取消", new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      // Confirming goes to the presenter. The list is emptied only later, in
                      // deleteAllSuccess.
                      presenter.deleteAll();
                  }
              });
              break;
          default:break;
      }
    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showLoading() {
        view_refresh.finishRefresh();
    }

    @Override
    public void showError(String msg) {
        view_refresh.finishRefresh();
        showMsg(msg);
    }

    @Override
    public void showList(NoteListResponse noteListResponse) {
        // No spinner is stopped here; that happens through finishRefresh and
        // finishLoadMoreRefresh. With 10 rows shown and 10 more loaded, positions 11 to 20 are
        // notified.
        int start = mList.size();
        mList.addAll(noteListResponse.getData());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.notifyItemRangeInserted(start + 1, noteListResponse.getData().size());
    }

    @Override
    public void jumpCommentListPage(NoteListResponse.DataBean dataBean) {
        int moment_bbs_id = dataBean.getTarget().getMoment_bbs_id();
        int replyer_bbs_id = dataBean.getTarget().getReplyer_bbs_id();
        Intent intent = new Intent(this, ReminderCommentListActivity.class);
        intent.putExtra("target", 1);
        // Both "moment_id" and "moment_bbs_id" carry moment_bbs_id, and "bbs_num" is sent as the
        // string "1".
        intent.putExtra("moment_id", moment_bbs_id);
        intent.putExtra("moment_bbs_id", moment_bbs_id);
        intent.putExtra("replyer_bbs_id", replyer_bbs_id);
        intent.putExtra("bbs_num","1");
        startActivity(intent);
    }

    @Override
    public void jumpCommentDetailsPage(NoteListResponse.DataBean dataBean) {
        Intent intent = new Intent(this, CircleFriendsDetailsActivity.class);
        intent.putExtra("moment_id", dataBean.getTarget().getMoment_id());
        startActivity(intent);
    }

    @Override
    public void deleteOneSuccess(int id) {
        // After a single delete, the list is reloaded from the first page instead of removing one
        // row. It stays empty until showList delivers data.
        view_refresh.finishRefresh();
        mList.clear();
        presenter.getNoteList(0,0);
        mAdapter.notifyDataSetChanged();
        // The id is sent as a string under "delete_item". NoteListActivity.deleteOne parses it
        // back into an int.
        EventBus.getDefault().post(String.valueOf(id), "delete_item");
    }

    @Override
    public void deleteOneAction(int id) {
        // Only forwards to the presenter. A success comes back through deleteOneSuccess.
        presenter.deleteOne(id);
    }

    @Override
    public void deleteAllSuccess() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        showMsg("已清空");
        // Both the tag and the payload are "delete_all". NoteListActivity's subscriber ignores the
        // payload and clears its own list.
        EventBus.getDefault().post("delete_all", "delete_all");
    }

    @Override
    public void deleteAllAction() {
        presenter.deleteAll();
    }

    @Override
    public void finishRefresh() {
        // Separate from finishLoadMoreRefresh, so the presenter can stop the header spinner and
        // the footer spinner independently.
        view_refresh.finishRefresh();
    }

    @Override
    public void finishLoadMoreRefresh() {
        view_refresh.finishLoadmore();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void dimissLoading() {
        view_refresh.finishRefresh();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_circle_friends_note_page_details;
    }

}
