/*
 * Shows the one comment a notice points to, reusing the list, presenter and reply box of
 * BaseCommentListActivity. The ids come from the intent. The first load and every pull-to-refresh
 * call mPresenter.getListByNote with the two bbs ids. showListByNote then takes moment_id from the
 * first loaded model.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.circle_friends.adapter.ReminderCommentListAdapter;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussRemindResponse;

/**
 * The comment a notice points at (NoteListActivity / NoteListEarlyAllActivity), loaded by
 * moment_bbs_id and replyer_bbs_id, with the reply box of the base screen.
 */
@Digua(swipeback = true)
public class ReminderCommentListActivity extends BaseCommentListActivity {

    @Override
    protected void getDataFromIntent() {
        moment_id = getIntent().getIntExtra("moment_id", 0);
        moment_bbs_id = getIntent().getIntExtra("moment_bbs_id", 0);
        // The extra named replyer_bbs_id is stored in replyer_bbs_id_note. A missing extra gives
        // 0, and that 0 is passed to getListByNote unchanged.
        replyer_bbs_id_note = getIntent().getIntExtra("replyer_bbs_id", 0);
    }

    @Override
    protected void initAdapter() {
        mAdapter = new ReminderCommentListAdapter(this, mList, mPresenter, mAdCommonPresenter);
        mAdapter.setUserStorage(userStorage);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more is turned off because only one thread is shown, and each refresh reloads that
        // same thread by note.
        mSmartRefresh.setEnableLoadmore(false);
        mSmartRefresh.setOnRefreshListener(r -> mPresenter.getListByNote(moment_bbs_id, replyer_bbs_id_note, r));
    }

    @Override
    protected void getDataFromService() {
        mPresenter.getListByNote(moment_bbs_id, replyer_bbs_id_note, mSmartRefresh);
    }

    @Override
    public void showListByNote(CircleFriendsDiscussRemindResponse response) {
        super.showListByNote(response);
        // The callers do not pass the moment (or pass the comment id as it), so new comments are
        // sent to the moment the loaded comment belongs to.
        if (!response.getMomentCommentReplyModels().isEmpty()) {
            moment_id = response.getMomentCommentReplyModels().get(0).getMoment_id();
        }
    }

    /**
     * This override is empty, so choosing a reply target from the list does nothing on this
     * screen.
     */
    @Override
    public void showEditAndRePeople(int index, int replyer_user_id, String nickname) {
    }

    /**
     * This override is empty, so a change of sort order does not reload anything here.
     */
    @Override
    public void handleRefreshListByOrder(String order) {
    }
}
