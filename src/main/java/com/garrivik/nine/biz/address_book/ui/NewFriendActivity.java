/*
 * Shows the pending friend requests and join-group requests, and lets the user open or ignore each
 * one. The base activity hooks do the setup: Init_Inject supplies the presenter, Init_TitleBar
 * sets up the title bar, and Init_Component builds the RecyclerView and asks the presenter for the
 * list, which comes back through setAdapterData. The adapter rows and mNewFriendModels are kept
 * aligned by index. A single new request is inserted at position 0 in both, and a removal drops
 * the same position from both before the shortened list goes back to the presenter. Requests that
 * arrive while the screen exists come in through the @Subscriber event handlers.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.address_book.di.AddressBookModule;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter;
import com.garrivik.nine.biz.address_book.view.NewFriendView;
import com.garrivik.nine.biz.message.adapter.NewFriendAdapter;
import com.garrivik.nine.biz.message.bean.model.AddFriendEventModel;
import com.garrivik.nine.biz.message.bean.model.JoinGroupEventModel;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.biz.message.event.AddFriendEvent;
import com.garrivik.nine.biz.message.event.JoinGroupEvent;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class NewFriendActivity extends BaseActivity implements NewFriendView {


    /**
     * Filled by Init_Inject. Init_Component passes it to the adapter and calls it, so injection
     * has to come first.
     */
    @Inject
    NewFriendPresenter mPresenter;

    /**
     * This screen's own title bar, used in place of the default one that Init_TitleBar hides.
     */
    @BindView(R.id.title_bar)
    TitleBar mTiTitleBar;
    @BindView(R.id.rv_new_friend)
    RecyclerView mRvNewFriend;

    private NewFriendAdapter mAdapter;
    /**
     * Mirrors the adapter's rows index for index and is handed to the presenter after each
     * removal. setAdapterData replaces this reference with the list it receives.
     */
    private List<NewFriendModel> mNewFriendModels = new ArrayList<>();


    @Override
    public void Init_Inject() {
        // Builds the address-book subcomponent with a module for this activity, then fills the
        // @Inject field mPresenter.
        getActivityComponent()
                .getAddressBookComponent(new AddressBookModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar defaultTitleBar) {
        defaultTitleBar.setVisibility(View.GONE);
        // The left button behaves like the system back key.
        mTiTitleBar.setOnLeftClickListener(view -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // Starts with null data; rows arrive later through setAdapterData.
        mAdapter = new NewFriendAdapter(null,mPresenter,this);
        mRvNewFriend.setHasFixedSize(true);
        mRvNewFriend.setLayoutManager(new LinearLayoutManager(this));
        // Puts one dp of vertical space between rows, converted to pixels by UiUtils.dip2px.
        mRvNewFriend.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvNewFriend.setAdapter(mAdapter);
        // The fetch is started only after the adapter is attached, so the returned list has an
        // adapter to go into.
        mPresenter.handleGetNewFriendList();
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK removes a row; a cancelled or backed-out result leaves the list as it
        // was. The request code is not checked, so both request kinds are treated alike.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        // Reads the row index from the result under the same "position" key the click handler
        // used; if the extra is missing it defaults to 0, the first row.
        int position = data.getIntExtra("position",0);
        mAdapter.remove(position);
        mNewFriendModels.remove(position);
        mPresenter.handleUpdateNewFriendList(mNewFriendModels);
    }

    private void initListener(){
        /**
         * item点击监听
         */
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Both branches first fetch the applicant's UserModel and only then open
            // ApplicationUserHomeActivity with it. They differ in the extra key, join_group_event
            // or add_friend_event.
            NewFriendModel newFriendModel = (NewFriendModel) adapter.getItem(position);
            // item type 2: join-group request
            if(2 == newFriendModel.getItemType()){
                // onCompleted and onError are empty, so if the lookup fails nothing opens and no
                // message appears.
                mPresenter.getUser(newFriendModel.getApplyer(), new LangyaSubscriber<UserModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserModel userModel) {
                        Intent intent = new Intent(NewFriendActivity.this, ApplicationUserHomeActivity.class);
                        // The clicked position travels with the Intent so that onActivityResult
                        // knows which row to drop.
                        intent.putExtra("position",position);
                        intent.putExtra("join_group_event",newFriendModel);
                        intent.putExtra("user",userModel);
                        // Request code 0 is used for both kinds of request.
                        startActivityForResult(intent,0);
                    }
                });

            }else{
                NewFriendModel addFriendEventModel = (NewFriendModel) adapter.getItem(position);
                mPresenter.getUser(addFriendEventModel.getApplyer(), new LangyaSubscriber<UserModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserModel userModel) {
                        Intent intent = new Intent(NewFriendActivity.this, ApplicationUserHomeActivity.class);//添加好友
                        intent.putExtra("user",userModel);
                        intent.putExtra("position",position);
                        intent.putExtra("add_friend_event",addFriendEventModel);
                        startActivityForResult(intent,0);
                    }
                });

            }
        });

        /**
         * 长按监听
         */
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The dialog offers one option, 忽略 (ignore), so `which` is not checked and any choice
            // ignores the item.
            showMutiDialog(new String[]{"忽略"},(dialog,which)->{
              NewFriendModel item = (NewFriendModel) adapter.getItem(position);
                // A join-group request is passed to the presenter as the whole item, while a
                // friend request is passed as its applicant alone; both go with the row position.
                if(2 == item.getItemType()){
                    mPresenter.handleIgnoreJoinGroup(item,position);
                }else {
                    mPresenter.handleIgnoreInvitation(item.getApplyer(),position);
                }
            });
            // Returning true consumes the long press, so the item click does not also fire.
            return true;
        });
    }

    /**
     * 添加一个新的添加好友事件Item
     *
     * @param model
     */
    private void addAddFriendItem(AddFriendEventModel model) {
        //有新的好友申请
        SPUtils.put("have_new_friend", false);
        // The newest request goes to the top of both the list and the adapter, which keeps their
        // indices aligned.
        mNewFriendModels.add(0,model);
        mAdapter.addData(0,model);
    }

    /**
     * 添加一个新的入群申请事件Item
     *
     * @param model
     */
    private void addJoinGroupItem(JoinGroupEventModel model) {
        // Stores false under have_new_friend, the same as addAddFriendItem does.
        SPUtils.put("have_new_friend", false);
        mNewFriendModels.add(0,model);
        mAdapter.addData(0,model);


    }


    @Override
    public void setRemoveItem(int position) {
        // Same steps as a successful result in onActivityResult: remove at the same index from the
        // adapter and the list, then send the list to the presenter.
        mAdapter.remove(position);
        mNewFriendModels.remove(position);
        mPresenter.handleUpdateNewFriendList(mNewFriendModels);
    }

    @Override
    public void setAdapterData(List<NewFriendModel> datas) {
        // Adopts the given list as the mirror. addData appends, so these rows follow any that were
        // inserted earlier.
        mNewFriendModels = datas;
        mAdapter.addData(mNewFriendModels);
    }

    /**
     * Runs when a JoinGroupEvent is delivered by the event bus and puts that request at the top.
     */
    @Subscriber
    public void onJoinGroup(JoinGroupEvent event){
        addJoinGroupItem(event.getJoinGroupEventModel());
    }

    /**
     * Runs when an AddFriendEvent is delivered by the event bus and puts that request at the top.
     */
    @Subscriber
    public void onAddFriend(AddFriendEvent event){
        addAddFriendItem(event.getmAddFriendEventModel());
    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_new_friend;
    }

    @Override
    public Activity getContext() {
        // Returns this activity, which Init_Component uses for the dp-to-pixel conversion.
        return this;
    }
}
