/*
 * A single location fix drives this screen. Init_Component sets up the map and starts
 * LocationHelper, and the helper's first callback stops it, saves the fix into App's static
 * fields, centres the map and requests nearby places. Those places become Baidu PoiInfo objects in
 * the adapter. After the user selects one, the title bar's right button builds and sends the
 * message. The MapView follows the activity's resume, pause and destroy.
 */
package com.garrivik.nine.biz.message.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.group.bean.model.LocationModle;
import com.garrivik.nine.biz.group.bean.response.GetLocationListResponse;
import com.garrivik.nine.biz.message.adapter.SelectLocationsAdapter;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.view.SelectLocationView;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.net.ApiAddresses;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Picks a place near the user's fix and sends it as a location message to the "chat_object"
 * extra (through ChatUtils, so an open chat shows it at once), then closes.
 */
public class SelectLocationActivity extends BaseActivity implements SelectLocationView {

    /**
     * Started in Init_Component and stopped both on the first fix and in onDestroy, so it does not
     * keep running if no fix ever arrives.
     */
    @Inject
    LocationHelper mLocationHelper;

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private SelectLocationsAdapter mAdapter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_select_location;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMessageComponent(new MessageModule(this)).inject(this);
    }

    /**
     * The base title bar is hidden in favour of the layout's own TitleBar from base_title_bar,
     * which has separate left and right click listeners.
     */
    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar startTitle) {
        startTitle.setVisibility(View.GONE);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftClickListener(v -> onBackPressed());
        titleBar.setOnRightClickListener(v -> {
            PoiInfo location = mAdapter.getSelectedLocation();
            // With no place selected, the screen stays open and nothing is sent.
            if (location == null) {
                ToastUtils.showToast(this, "请选择位置");
                return;
            }
            // The extra is read at send time, not at start. It must hold a ChatObjectModle or the
            // cast fails.
            ChatObjectModle chatObject = (ChatObjectModle) getIntent().getSerializableExtra("chat_object");
            ChatUtils.sendMessage(ChatUtils.buildLocationMessage(chatObject, location));
            finish();
        });
    }

    @Override
    public void Init_Component() {
        RecyclerView rvLocation = findViewById(R.id.rv_location);
        mAdapter = new SelectLocationsAdapter();
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        rvLocation.setAdapter(mAdapter);

        mMapView = findViewById(R.id.map_view);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        // Must be on before the listener calls setMyLocationData, or Baidu's map does not draw the
        // fix.
        mBaiduMap.setMyLocationEnabled(true);

        mLocationHelper.setMaxRetry(0);
        mLocationHelper.setLocationListener((latitude, longitude, city) -> {
            // Stopping first means later fixes never move the map or request the list again.
            mLocationHelper.stop();
            // The fix is also shared app-wide through App's static fields, overwriting any earlier
            // values.
            App.latitude = latitude;
            App.longitude = longitude;
            App.city = city;
            mBaiduMap.setMyLocationData(new MyLocationData.Builder().direction(-1)
                    .latitude(latitude).longitude(longitude).build());
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            getLocationList(latitude, longitude);
        });
        mLocationHelper.start();
    }

    /**
     * Places around the fix, from the app's own location list service.
     */
    private void getLocationList(double latitude, double longitude) {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        // A new DaggerComponentData is built for this one call to reach commonService. The
        // coordinates are sent as decimal strings.
        BaseRequest.go(DaggerComponentData.create().commonService().getLocationList(params, ApiAddresses.GET_LOCATION_LIST),
                new BaseNetListener<GetLocationListResponse>() {
                    @Override
                    public void onNext(GetLocationListResponse response) {
                        // A null list leaves the adapter as it was, while an empty list clears it.
                        if (response.getData() == null) {
                            return;
                        }
                        List<PoiInfo> places = new ArrayList<>();
                        for (LocationModle model : response.getData()) {
                            // Server places are converted to PoiInfo so that the adapter and
                            // ChatUtils.buildLocationMessage work with one type.
                            PoiInfo info = new PoiInfo();
                            info.name = model.getName();
                            info.address = model.getAddress();
                            info.location = new LatLng(model.getLatitude(), model.getLongitude());
                            places.add(info);
                        }
                        mAdapter.replaceData(places);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows the error as a toast, and the list keeps whatever
                        // it showed.
                        ToastUtils.showToast(SelectLocationActivity.this, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Baidu's MapView needs the activity's lifecycle calls, so resume and pause are forwarded
        // after the base class runs.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the helper here covers leaving before any fix arrives. The MapView is destroyed
        // last.
        mLocationHelper.stop();
        mMapView.onDestroy();
    }
}
