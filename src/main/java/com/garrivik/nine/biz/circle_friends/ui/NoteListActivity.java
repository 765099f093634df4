/*
 * Shows the current user's notification entries in a RecyclerView, loaded once by the presenter
 * during setup and then trimmed in place. The presenter answers through the NoteListView methods:
 * showList appends a batch, the jump methods open other screens, and most callbacks stop the
 * refresh spinner. mList is the same list the adapter draws from, so each change to it is followed
 * by an adapter notify call. Entries are cleared by the header's right button, which works only
 * locally, or by the "delete_all" and "delete_item" subscribers, whose events
 * NoteListEarlyAllActivity posts after its deletes succeed.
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
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.NoteListAdapter;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter;
import com.garrivik.nine.biz.circle_friends.view.NoteListView;
import com.garrivik.nine.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class NoteListActivity extends BaseActivity implements NoteListView{
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Inject
    NoteListPresenter presenter;
    @Inject
    UserStorage userStorage;
    private LinearLayoutManager mLayoutManager;
    private NoteListAdapter mAdapter;
    /**
     * Passed by reference to NoteListAdapter, so the adapter sees every add, remove and clear done
     * here without being handed a new list.
     */
    private List<NoteListResponse.DataBean> mList = new ArrayList<>();

    @Override
    public void Init_Inject() {
        // Sets the @Inject fields presenter and userStorage. Init_Component reads both, so they
        // must already be set when it runs.
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        // With the bar hidden, going back and clearing are handled by the layout's own views in
        // onClick. The icon and listener set next only take effect if the bar is shown again.
        titleBar.setVisibility(View.GONE);
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v->onBackPressed());
    }

    @Override
    public void Init_Component() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new NoteListAdapter(this,mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        // Reads the logged-in user's id from userStorage. getUser() must return a user by the time
        // this screen is built.
        mAdapter.setUser_id(userStorage.getUser().getUser_id());
        int color = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(color).setShowBezierWave(false));
        // Load-more and pull-to-refresh are both turned off, so this screen makes only the single
        // request below. The finishRefresh calls in the callbacks have no gesture spinner to stop.
        view_refresh.setEnableLoadmore(false);
        view_refresh.setEnableRefresh(false);
        // Requests the list once, with 1 and 0 passed as they are. NoteListEarlyAllActivity calls
        // its presenter with 0 and then the last shown message_id when it pages.
        presenter.getNoteList(1,0);
    }

    @OnClick({R.id.left_relative_layout, R.id.right})
    public void onClick(View view) {
      switch (view.getId()){
          case R.id.left_relative_layout:
              finish();
              break;
          case R.id.right:
              // Confirming calls the local deleteAll(), which empties mList and the adapter.
              // Nothing is sent to the presenter from this screen.
              new ConfirmDialog(this).show("删除", "是否清空全部提醒？", "确认", "取消", new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      deleteAll();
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
        view_refresh.finishRefresh();
        // start is the size before appending. With 3 rows shown and 5 arriving, positions 4 to 8
        // are notified.
        int start = mList.size();
        mList.addAll(noteListResponse.getData());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The rows go after the header.
        mAdapter.notifyItemRangeInserted(start + 1, noteListResponse.getData().size());
    }

    @Override
    public void jumpCommentListPage(NoteListResponse.DataBean dataBean) {
        // Only target (fixed at 1), moment_bbs_id and replyer_bbs_id are put into the intent for
        // ReminderCommentListActivity.
        int moment_bbs_id = dataBean.getTarget().getMoment_bbs_id();
        int replyer_bbs_id = dataBean.getTarget().getReplyer_bbs_id();
        int replyer_id = dataBean.getTarget().getReplyer_id();
        int moment_id = dataBean.getTarget().getMoment_id();
        Intent intent = new Intent(this, ReminderCommentListActivity.class);
        intent.putExtra("target", 1);
        intent.putExtra("moment_bbs_id", moment_bbs_id);
        intent.putExtra("replyer_bbs_id", replyer_bbs_id);
        startActivity(intent);
    }

    @Override
    public void jumpCommentDetailsPage(NoteListResponse.DataBean dataBean) {
        Intent intent = new Intent(this, CircleFriendsDetailsActivity.class);
        intent.putExtra("moment_id", dataBean.getTarget().getMoment_id());
        startActivity(intent);
    }

    @Override
    public void jumpEarlyAll() {
        jumpActivity(NoteListEarlyAllActivity.class);
    }

    @Override
    public void deleteOneByMessageId(int message_id) {
        // Walks mList by index and removes entries whose message_id matches. It then redraws the
        // whole list, because removals shift the positions of every later row.
        if (mList!=null&&mList.size()>0){
            for (int i=0;i<mList.size();i++){
                if (mList.get(i).getMessage_id()==message_id){
                    mList.remove(i);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears only the local list and the adapter, and stops any spinner. It runs from the confirm
     * dialog and from the "delete_all" subscriber.
     */
    public  void deleteAll(){
        view_refresh.finishRefresh();
        mList.clear();
        mAdapter.notifyDataSetChanged();
        showToast("已清空");
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void dimissLoading() {
        view_refresh.finishRefresh();
    }


    /**
     * The payload is ignored. NoteListEarlyAllActivity posts the string "delete_all" under this
     * tag.
     */
    @Subscriber(tag = "delete_all")
    public void deleteAll(String msg){
        deleteAll();
    }

    @Subscriber(tag = "delete_item")
    public void deleteOne(String message_id){
        // The id arrives as a string. Null or empty is ignored, and a non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        if (message_id!=null&&message_id.length()>0){
            deleteOneByMessageId(Integer.valueOf(message_id));
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_circle_friends_note_page;
    }
}
