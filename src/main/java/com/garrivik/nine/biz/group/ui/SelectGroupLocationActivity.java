/*
 * Lets the user pick a location for a new group, then moves on to editing the group info with it.
 * During setup the presenter is asked for candidate locations and hands them back through
 * setLocation, which selects the first one. Tapping the location text opens SearchLocationActivity
 * with the full list, and a successful result replaces the selection. The next step passes the
 * chosen location to EditGroupInfoActivity.
 */
package com.garrivik.nine.biz.group.ui;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.group.bean.model.LocationModle;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter;
import com.garrivik.nine.biz.group.view.SelectGroupLocationView;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.ConfirmDialog;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

@Digua(swipeback = true)
public class SelectGroupLocationActivity extends BaseActivity implements SelectGroupLocationView{

    @Inject
    SelectGroupLocationPresenter mPresenter;

    @BindView(R.id.tv_location)
    TextView mTvLocation;

    private LocationModle mLocation;
    private List<LocationModle> mLocations;
    private ConfirmDialog mConfirmDialog;

    @Override
    public int Init_Layout() {
        return R.layout.activity_select_group_location;
    }

    @Override
    public void Init_Inject() {
        // Building the group component with this activity as the GroupModule argument is what
        // fills mPresenter before it is used in Init_Component.
        this.getActivityComponent()
                .getGroupComponent(new GroupModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        titleBar.setLeftClickListener(view -> this.onBackPressed());
    }

    @Override
    public void Init_Component() {
        // showCreateGroupReminder uses this dialog, and it is created only here.
        mConfirmDialog = new ConfirmDialog(this);
        mPresenter.getLocationList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before Init_Component has created the
        // dialog.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the current selection unchanged; the request code is not
        // checked, so any OK result is read as a "location" extra.
        if (resultCode != RESULT_OK) {
            return;
        }

        mLocation = (LocationModle) data.getSerializableExtra("location");
        mTvLocation.setText(mLocation.getName());
    }

    @Override
    public void showCreateGroupReminder() {
        mConfirmDialog.show("提示", "群组创建需24小时人工审核，审核通过后，群资料无法更改，请认真填写。", "知道了");
    }

    @Override
    public void setLocation(List<LocationModle> locations) {
        // With a null or empty list, a location-failed toast is shown and mLocations stays as it
        // was, so a tap on the location text does nothing until a list arrives.
        if (locations == null || locations.size() < 1) {
            ToastUtils.showToast(this, "定位失败");
            return;
        }

        mLocations = locations;
        // The first entry becomes the default choice: with three candidates, the text shows the
        // first one's name until the user picks another.
        mLocation = locations.get(0);
        mTvLocation.setText(mLocation.getName());
    }

    @OnClick(R.id.tv_location)
    public void searchLocation() {
        if (mLocations == null) {
            return;
        }

        Intent intent = new Intent(SelectGroupLocationActivity.this, SearchLocationActivity.class);
        // The list goes out under "location_list" with request code 0, and the chosen entry comes
        // back through onActivityResult.
        intent.putExtra("location_list", (Serializable) mLocations);
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.btn_next_step)
    public void nextStep() {
        // nextStep shows the same failure toast when no list has arrived and no search result was
        // returned.
        if (mLocation == null) {
            ToastUtils.showToast(this, "定位失败");
            return;
        }

        Intent intent = new Intent(this, EditGroupInfoActivity.class);
        intent.putExtra("location", mLocation);
        startActivity(intent);
    }
}
