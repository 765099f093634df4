/*
 * Shows the comment list for one moment, reading the moment id, comment count and owner id from
 * the intent and loading pages through the presenter in the current sort order, which starts as
 * "new". Pull-to-refresh empties the list and reloads it, and load-more fetches further pages in
 * the same order. handleRefreshListByOrder stores a new order, so later refreshes and load-more
 * use it too. A delete reloads the whole list, while a new reply is inserted into its parent
 * comment in place.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsCommentListAdapter;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;

import java.util.ArrayList;
import java.util.List;

@Digua(swipeback = true)
public class CircleFriendsCommentListActivity extends BaseCommentListActivity {

    private String mOrder = "new";


    @Override
    protected void initAdapter() {

        // The adapter is given mList, the list this activity changes, so every change to mList
        // here is followed by a notify call.
        mAdapter = new CircleFriendsCommentListAdapter(this, mList, mPresenter, mAdCommonPresenter);
        mAdapter.setUserStorage(userStorage);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        mAdapter.setNum(bbs_num);
    }

    @Override
    protected void getDataFromIntent() {
        // Missing extras fall back to 0.
        moment_id = getIntent().getIntExtra("moment_id", 0);
        bbs_num = getIntent().getIntExtra("bbs_num", 0);
        moment_user_id = getIntent().getLongExtra("moment_user_id", 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSmartRefresh.setOnRefreshListener(r -> {

            // Clearing and notifying before the request stops old rows from showing while the
            // fresh page loads.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.getList(moment_id, mOrder, r);
        });
        mSmartRefresh.setOnLoadmoreListener(r -> {
            mPresenter.handleLoadMoreCommentList(moment_id, mOrder, mSmartRefresh);
        });
    }

    @Override
    protected void getDataFromService() {

        mPresenter.getList(moment_id, mOrder, mSmartRefresh);
    }


    @Override
    public void showEditAndRePeople(int index, int replyer_user_id, String nickname) {
    }

    @Override
    public void showDeleteSuccess() {
        super.showDeleteSuccess();
        mPresenter.getList(moment_id, mOrder, mSmartRefresh);
    }

    @Override
    public void showAddReplySuccess(MomentCommentReplyChildModel data, MomentCommentReplyModel parent, int bbs_id) {

        // Only the first comment whose bbs_id matches gets the reply, inserted at index 0, and its
        // reply count goes up by one (3 becomes 4). If no comment matches, the list is left
        // unchanged.
        for (int i = 0; i < mList.size(); i ++){

            if (mList.get(i) instanceof MomentCommentReplyModel){
                MomentCommentReplyModel model = (MomentCommentReplyModel)mList.get(i);
                if (bbs_id == model.getBbs_id()){
                    if (model.getReplyer_bbs_list() != null){
                        model.getReplyer_bbs_list().add(0, data);
                    }else{
                        List<MomentCommentReplyChildModel> list = new ArrayList<>();
                        list.add(data);
                        model.setReplyer_bbs_list(list);
                    }
                    model.setReplyer_num(model.getReplyer_num() + 1);
                    mAdapter.notifyDataSetChanged();

                    break;
                }
            }
        }
        // This runs whether or not a matching comment was found.
        super.showAddReplySuccess(data, parent, bbs_id);
    }


    @Override
    public void handleRefreshListByOrder(String order) {
        // The order is stored before the request, so the refresh and load-more listeners reuse it.
        mOrder = order;
        mPresenter.handleRefreshListByOrder(moment_id, mOrder, mSmartRefresh);
    }
}
