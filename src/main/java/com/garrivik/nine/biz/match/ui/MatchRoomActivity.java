/*
 * Shows a pull-to-refresh list of rooms and sends the user into one-to-one matching, a
 * multi-person match or a chosen room, but only after a drink has been recorded by QR scan. The
 * drink is kept in SPUtils under "drink_code" and "drink_name". While either is empty, each action
 * first opens CaptureActivity, and the request code names the action that is waiting.
 * onActivityResult passes the scanned code and that request code to the presenter. The
 * MatchRoomView callback setWineDetail then stores the drink, posts ScanWineEvent and resumes the
 * waiting action. roomBean keeps the room picked in joinRoom while that scan runs.
 */
package com.garrivik.nine.biz.match.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.match.adapter.MatchRoomAdapter;
import com.garrivik.nine.biz.match.bean.MatchRoomResponse;
import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;
import com.garrivik.nine.biz.match.bean.RoomBean;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter;
import com.garrivik.nine.biz.match.view.MatchRoomView;
import com.garrivik.nine.biz.message.event.ScanWineEvent;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MatchRoomActivity extends BaseActivity implements MatchRoomView{
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.scan)
    RelativeLayout scan;
    @BindView(R.id.join)
    RelativeLayout join;
    @BindView(R.id.drinking)
    TextView drinking;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.one_v_one)
    LinearLayout one_v_one;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Inject
    MatchRoomPresenter presenter;

    private MatchRoomAdapter mAdapter;
    //扫描code
    private static final int SCAN=0;
    //扫描code->进行1v1
    private static final int SOLO_MATCH=1;
    //扫描code->进行多人
    private static final int MULTI_MATCH=2;
    //扫描code->进入包房
    private static final int JOIN_ROOM=3;
    //用于code无效时扫描code添加wine
    private static final int ADD_WINE=4;
    //存放当前选取的房间
    private RoomBean roomBean;

    @Override
    public void Init_Inject() {
        // presenter stays null until this injection runs, so nothing may call it before then.
        getActivityComponent().getMatchComponent(new MatchModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {

        back.setOnClickListener(v -> finish());
        // With the SCAN request code, a successful lookup only stores the drink; setWineDetail
        // starts no follow-up action for it.
        scan.setOnClickListener(v -> startActivityForResult(new Intent(this, CaptureActivity.class), SCAN));
        change.setOnClickListener(v -> presenter.getRoomList());
        // The 1v1 action goes straight to MatchFriendRuleActivity only when a drink is already
        // stored. Otherwise the same screen opens after the SOLO_MATCH scan succeeds.
        one_v_one.setOnClickListener(v -> {
            if (isNeedRescan())
                startActivityForResult(new Intent(this,CaptureActivity.class),SOLO_MATCH);
            else
                startActivity(new Intent(this,MatchFriendRuleActivity.class));
        });
        join.setOnClickListener(v -> {
            if (isNeedRescan())
                startActivityForResult(new Intent(this,CaptureActivity.class),MULTI_MATCH);
            else
                presenter.getRoom();
        });
        // The colour span starts at index 7, the length of the fixed seven-character prefix, so
        // only the drink name is tinted. For a 3-character name the string is 10 long and the span
        // covers 7 to 10. With no drink stored, the label keeps its layout text.
        if (!isNeedRescan()){
            SpannableString spannableString = new SpannableString("您当前正在喝-"+SPUtils.get("drink_name", ""));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(252,216,109));
            spannableString.setSpan(colorSpan,7,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            drinking.setText(spannableString);
        }

        mAdapter = new MatchRoomAdapter(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRecyclerView.setAdapter(mAdapter);

        // autoRefresh fires the onRefresh listener above, so the room list loads as soon as the
        // screen opens, with no separate call.
        view_refresh.setEnableRefresh(true);
        view_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getRoomList();
            }
        });
        view_refresh.setEnableLoadmore(false);
        view_refresh.autoRefresh();
    }

    private boolean isNeedRescan(){
        // A rescan is needed when either stored value is empty. A code with no name, or a name
        // with no code, counts as no drink.
        if (TextUtils.isEmpty((String)SPUtils.get("drink_code", "")) || TextUtils.isEmpty((String)SPUtils.get("drink_name", "")))
            return true;
        else
            return false;
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_match_room;
    }

    @Override
    public void showMyProgress() {
        showProgress("");
    }

    @Override
    public void dismissMyProgress() {
        dismissProgress();
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }

    @Override
    public void showList(MatchRoomResponse response) {
        // finishRefresh stops the spinner started by autoRefresh or by a pull, once the rows have
        // been replaced.
        mAdapter.replaceData(response.getData());
        view_refresh.finishRefresh();
    }

    @Override
    public void joinRoom(RoomBean bean) {
        // The room is saved before any scan, so the JOIN_ROOM branch of setWineDetail can still
        // join it after the scanner returns.
        roomBean = bean;
        if (isNeedRescan()){
            startActivityForResult(new Intent(this,CaptureActivity.class),JOIN_ROOM);
        }else
            ChatUtils.joinMultiVChat(this,bean.getRoom_cname(),bean.getRoom_cid(),false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SCAN, SOLO_MATCH, MULTI_MATCH and JOIN_ROOM share one path. The request code goes to the
        // presenter unchanged, so the later setWineDetail knows which action to resume.
        switch (requestCode){
            //扫描code
            case SCAN:
            case SOLO_MATCH:
            case MULTI_MATCH:
            case JOIN_ROOM:
                // resultCode is not checked here; only a missing result intent skips the lookup.
                if (data != null) {
                    String qrCode = data.getExtras().getString("qr_scan_result");
                    presenter.handleGetWineDetailByQrCode(qrCode, requestCode);
                }
                break;
            case ADD_WINE:
                // The result's "request_code" extra is the request code first passed to
                // addWindInformation. If it is absent it defaults to 0, which is SCAN, so the
                // drink is stored but nothing else starts.
                if (resultCode == RESULT_OK){
                    ReadWineQrCodeResponse.DataBean bean = (ReadWineQrCodeResponse.DataBean)data.getSerializableExtra("wine");
                    int request_code = data.getIntExtra("request_code", 0);
                    setWineDetail(bean,request_code);
                }
                break;
        }
    }

    @Override
    public void addWindInformation(String qr_code, int request_code) {
        // The waiting request code travels with the QR code, and onActivityResult reads it back
        // from the ADD_WINE result, so the original action can resume after the drink has been
        // added.
        Intent intent = new Intent(this, AddWineInformationActivity.class);
        intent.putExtra("qr_code",qr_code);
        intent.putExtra("request_code", request_code);
        startActivityForResult(intent,ADD_WINE);
    }

    @Override
    public void setWineDetail(ReadWineQrCodeResponse.DataBean bean, int requestCode) {
        // The drink must be stored before the event is posted, because showDrinking reads
        // "drink_name" from SPUtils, not from the event.
        SPUtils.put("drink_code", bean.getDrink_code());
        SPUtils.put("drink_name",bean.getDrink_name());
        EventBus.getDefault().post(new ScanWineEvent());
        switch (requestCode){
            case SCAN:
                break;
            case SOLO_MATCH:
                startActivity(new Intent(this,MatchFriendRuleActivity.class));
                break;
            case MULTI_MATCH:
                presenter.getRoom();
                break;
            case JOIN_ROOM:
                // If no room was picked, the JOIN_ROOM case stores the drink but joins nothing.
                if (roomBean != null)
                    ChatUtils.joinMultiVChat(this,roomBean.getRoom_cname(),roomBean.getRoom_cid(),false);
                break;
        }
    }

    @Override
    public void finishLoadMoreList() {
        // Load-more is turned off in Init_Component, so the only thing left to end here is the
        // refresh animation.
        view_refresh.finishRefresh();
    }

    @Subscriber
    public void showDrinking(ScanWineEvent event){
        // Returns early when no name is stored, so the label is not set to a bare prefix.
        if (TextUtils.isEmpty((String)SPUtils.get("drink_name",""))){
            return;
        }
        SpannableString spannableString = new SpannableString("您当前正在喝-"+SPUtils.get("drink_name", ""));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(252,216,109));
        spannableString.setSpan(colorSpan,7,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        drinking.setText(spannableString);
    }
}
