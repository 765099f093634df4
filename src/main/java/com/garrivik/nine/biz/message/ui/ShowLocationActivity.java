/*
 * Shows a shared place on a Baidu map with a marker and its address, draws the device's own
 * position once, and offers to copy the address or start a route in one of three navigation apps.
 * Init_Component reads the place from intent extras, builds the chooser dialog, configures the
 * map, adds the marker and starts LocationHelper. The location listener stops after its first fix,
 * saves the fix to App's static fields and keeps it for relocation(). The relocation icon's
 * activated state records whether the camera was last moved to the device position. The map view's
 * lifecycle follows the activity's callbacks.
 */
package com.garrivik.nine.biz.message.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.view.ShowLocationView;
import com.garrivik.nine.util.LangyaUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.SelectDialog;

import javax.inject.Inject;

public class ShowLocationActivity extends BaseActivity implements ShowLocationView {

    @Inject
    LocationHelper mLocationHelper;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_relocation)
    ImageView mIvRelocation;

    private ClipboardManager mClipboard;
    private SelectDialog mSelectDialog;

    private BaiduMap mBaiduMap;
    /**
     * The device position from the first fix. It stays null until then, and relocation() does
     * nothing while it is null.
     */
    private LatLng mLoactionLatLng;
    /**
     * The shared place. The marker sits here, and the camera is moved back here after the first
     * fix.
     */
    private LatLng mMarkLatLng;

    @Override
    public int Init_Layout() {
        return R.layout.activity_show_location;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent()
                .getMessageComponent(new MessageModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar startTitle) {
        startTitle.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        String address = getIntent().getStringExtra("address");
        // Missing extras default to 0, so an intent without coordinates puts the marker at
        // latitude 0, longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);

        mTvAddress.setText(address);
        mMarkLatLng = new LatLng(latitude, longitude);
        mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        mSelectDialog = new SelectDialog(this);
        // Options are only registered here; the dialog appears when openMap runs.
        mSelectDialog.addButton("复制地址到粘贴板",
                v -> mClipboard.setPrimaryClip(ClipData.newPlainText(null, address)));
        mSelectDialog.addButton("百度地图", v -> {
            if (LangyaUtils.isInstalled(this, "com.baidu.BaiduMap")) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + ","
                                + longitude + "|name:" + address
                                + "&coord_type=gcj02&src=" + getText(R.string.app_name))));
            } else {
                ToastUtils.showToast(this, "您尚未安装百度地图");
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.baidu.BaiduMap")));
            }
        });
        mSelectDialog.addButton("高德地图", v -> {
            if (LangyaUtils.isInstalled(this, "com.autonavi.minimap")) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon="
                                + longitude + "&dname=" + address
                                + "&dev=0&sourceApplication=" + getText(R.string.app_name))));
            } else {
                ToastUtils.showToast(this, "您尚未安装高德地图");
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.autonavi.minimap")));
            }
        });
        mSelectDialog.addButton("腾讯地图", v -> {
            if (LangyaUtils.isInstalled(this, "com.tencent.map")) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("qqmap://map/routeplan?type=drive&to=" + address
                                + "&tocoord=" + latitude + "," + longitude + "&coord_type=2&referer="
                                + getText(R.string.app_name))));
            } else {
                ToastUtils.showToast(this, "您尚未安装腾讯地图");
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.tencent.map")));
            }
        });

        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

        // Lifting a finger after touching the map clears the relocation icon's activated state,
        // since a drag may have moved the camera off the device position.
        mBaiduMap.setOnMapTouchListener(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                mIvRelocation.setActivated(false);
            }
        });

        // 添加自定义标记
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromView(View.inflate(this, R.layout.view_location_mark, null));
        // The marker's icon is the inflated view_location_mark layout turned into a bitmap.
        MarkerOptions overlayOptions = new MarkerOptions()
                .position(mMarkLatLng).icon(bitmapDescriptor);
        mBaiduMap.addOverlay(overlayOptions);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 设置定位图层配置信息
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, null);
        // FOLLOWING mode with direction shown and a null custom marker, so the SDK's default
        // location icon is used.
        mBaiduMap.setMyLocationConfiguration(configuration);

        // 移动到固定点
        mLocationHelper.setMaxRetry(0);
        mLocationHelper.setLocationListener((latitude1, longitude1, city1) -> {
            // Stops after the first fix, so the device position is drawn once and not tracked
            // afterwards.
            mLocationHelper.stop();

            // These App statics are overwritten with every fix this screen receives.
            App.latitude = latitude1;
            App.longitude = longitude1;
            App.city = city1;

            // unbind clears mMapView, so a fix that arrives afterwards leaves the map alone.
            if (mMapView == null) {
                return;
            }
            mLoactionLatLng = new LatLng(latitude1, longitude1);

            MyLocationData myLocationData = new MyLocationData.Builder().direction(-1)
                    .latitude(latitude1).longitude(longitude1).build();
            mBaiduMap.setMyLocationData(myLocationData);

            // Runs after the location data is set, so the camera ends on the marker rather than on
            // the device position the following mode may move to.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mMarkLatLng));
        });
        mLocationHelper.start();
    }

    @OnClick(R.id.iv_relocation)
    public void relocation() {
        if (mLoactionLatLng != null) {
            // Marks the icon active; the next touch release on the map clears it again.
            mIvRelocation.setActivated(true);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLoactionLatLng));
        }
    }

    @OnClick(R.id.iv_open_map)
    public void openMap() {
        mSelectDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新开启地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 关闭地图
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁地图
        mMapView.onDestroy();
        // Turns off the location layer that Init_Component enabled.
        mBaiduMap.setMyLocationEnabled(false);
    }
}
