/*
 * Entry screen for matching. It shows the wine the user is drinking, the current match rule and
 * the user's avatar, and links to the rule page, the agreement page and the match screen. The
 * drink name and code are stored through SPUtils by setWineDetail. setWineDetail runs when the
 * presenter calls it, or when AddWineInformationActivity returns a newly added wine. When the
 * presenter needs an unknown QR code registered, it calls addWindInformation, which opens the
 * add-wine form for a result.
 */
package com.garrivik.nine.biz.match.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter;
import com.garrivik.nine.biz.match.view.MatchFriendRuleView;
import com.garrivik.nine.biz.message.event.ScanWineEvent;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.widget.AvatarView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class MatchFriendRuleActivity extends BaseActivity implements MatchFriendRuleView {

    /**
     * Request code for the add-wine form, the only result onActivityResult handles.
     */
    private static final int ADD_WINE = 0;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_start_match)
    TextView mTvStartMatch;
    @BindView(R.id.view_avatar)
    AvatarView mViewAvatar;
    @BindView(R.id.tv_wine_name)
    TextView mTvWineName;

    @Inject
    MatchFriendRulePresenter mPresenter;
    @Inject
    UserStorage mUserStorage;

    @Override
    public void Init_Inject() {
        getActivityComponent().getMatchComponent(new MatchModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // setView comes first so presenter callbacks can reach this screen; the stored
        // "ignore_list" is reset each time the screen is set up.
        mPresenter.setView(this);
        initUI();
        initListener();
        resetIgnoreList();
    }

    private void initListener() {
        mIvBack.setOnClickListener(view -> onBackPressed());
        mTvRule.setOnClickListener(view -> startActivity(new Intent(MatchFriendRuleActivity.this, MatchRuleDetailActivity.class)));
        mTvStartMatch.setOnClickListener(view -> {
            // "multi_match" is stored as false before the match screen is started.
            SPUtils.put("multi_match", false);
            startActivity(new Intent(MatchFriendRuleActivity.this, MatchFriendActivity.class));
        });
        mTvAgreement.setOnClickListener(view -> {
            Intent jumpToWeb = new Intent(mContext, OpenUrlActivity.class);
            jumpToWeb.putExtra("url", "http://www.cloudbar.example/agreement/meet_cn.html");
            startActivity(jumpToWeb);
        });
    }

    private void initUI() {
        // Shows the stored drink name, or an empty highlight if none has been saved yet.
        String html = "您正在喝<font color='#ebb627'>" + SPUtils.get("drink_name", "") + "</font>";
        mTvWineName.setText(Html.fromHtml(html));
        mTvAgreement.setText(Html.fromHtml("同意<font color='#ebb627'>《云酒吧协议》</font>"));
        Glide.with(this).load(mUserStorage.getUser().getUser_avatar()).into(mViewAvatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_WINE && resultCode == Activity.RESULT_OK) {
            // This is the DataBean that AddWineInformationActivity.finishView puts under "wine".
            ReadWineQrCodeResponse.DataBean wineBean = (ReadWineQrCodeResponse.DataBean) data
                    .getSerializableExtra("wine");
            setWineDetail(wineBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a rule changed on the rule page shows on return; a default
        // label is used when none is stored.
        mTvRule.setText(String.valueOf(SPUtils.get("match_rule", "同类酒 / 全部")));
    }

    @Override
    public void addWindInformation(String qrCode) {
        Intent intent = new Intent(MatchFriendRuleActivity.this, AddWineInformationActivity.class);
        intent.putExtra("qr_code", qrCode);
        // No "request_code" extra is set, so the form echoes 0 back; here only requestCode is
        // checked, against ADD_WINE.
        startActivityForResult(intent, ADD_WINE);
    }

    @Override
    public void setWineDetail(ReadWineQrCodeResponse.DataBean wineBean) {
        // Both values are stored before the event is posted, so code handling ScanWineEvent finds
        // the new drink already in SPUtils.
        SPUtils.put("drink_code", wineBean.getDrink_code());
        SPUtils.put("drink_name", wineBean.getDrink_name());
        EventBus.getDefault().post(new ScanWineEvent());
        String html = "您正在喝<font color='#ebb627'>" + wineBean.getDrink_name() + "</font>";
        mTvWineName.setText(Html.fromHtml(html));
    }

    private void resetIgnoreList() {
        // Overwrites the stored "ignore_list" entry with null.
        SPUtils.saveObject2(getContext(), null, "ignore_list");
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_match_friend_rule;
    }
}
