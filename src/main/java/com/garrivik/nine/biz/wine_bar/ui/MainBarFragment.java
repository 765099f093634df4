/*
 * Shows a map of nearby bars around the device location, with one marker per bar from the
 * presenter and a highlighted marker for the bar the stored user already has. Location fixes, the
 * relocate button and map pans that finish after the finger lifts all go to
 * presenter.refreshLocation, and the reply comes back through showBarList, which clears the map
 * and rebuilds every marker through showLocalPosition. Marker taps, the my_wine button and
 * showSubmitWindowState(details) all post a WineBarAndContext under the "click_wine_ben" tag.
 * clickMark receives it, records the activity in selectContext and asks for details, which return
 * through showBarWindow. Static fields and App.latitude/App.longitude carry state shared with
 * other classes.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.activity.CaptureActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.bean.MarkerBean;
import com.garrivik.nine.biz.wine_bar.bean.WineBarAndContext;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.event.WineBarEvent;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter;
import com.garrivik.nine.biz.wine_bar.view.MainBarView;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow2;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow3;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriberImp;
import com.garrivik.nine.util.ButtonUtils;
import com.garrivik.nine.util.TuiJianUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.FaceFragmentPop;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements MainBarView so the presenter built in Init_Inject reports its results back to this
 * fragment.
 */
public class MainBarFragment extends BaseFragment implements MainBarView {
    @BindView(R.id.iv_relocation)
    ImageView mIvRelocation;

    @BindView(R.id.map_view)
    MapView mMapView;

    /**
     * Obtained from mMapView in Init_Component; every map call below assumes that method has
     * already run.
     */
    private BaiduMap mBaiduMap;
    /**
     * Spinner on the refresh icon. Built by initAnimation, started by showProgress and stopped by
     * dimissProgress.
     */
    private RotateAnimation mRotate;

    /**
     * Bean for the user's own bar. When it is non-null, my_wine posts its details;
     * showSubmitWindowState(true) clears it.
     */
    private MarkerBean selectMarkeredBean;


    @BindView(R.id.view_avatar)
    AvatarWidget mViewAvatar;

    private FaceFragmentPop mFaceFragmentPop;

    /**
     * Assigned only by showBarWindow, and showSubmitWindowState and changeFlowState call it, so a
     * details window must have been shown first.
     */
    private WineBarPopupWindow popupWindow;
    private WineBarPopupWindow2 popupWindow2;
    private WineBarPopupWindow3 popupWindow3;
    @Inject
    MainBarPresenter presenter;
    @BindView(R.id.hot)
    RelativeLayout hot;

    @BindView(R.id.refresh)
    ImageView refresh;

    @BindView(R.id.my_wine)
    ImageView my_wine;

    @BindView(R.id.index_vip)
    ImageView index_vip;
    @Inject
    UserStorage userStorage;
    /**
     * Set in Init_Inject, so other classes can reach the live view through this static field.
     */
    public static MainBarView mMainBarView;

    private LatLng mLoactionLatLng;
    private boolean isFirstLoc = true; // 是否首次定位

    /**
     * Activity the next details popup is built on. clickMark and onResume set it before calling
     * readBarDetails.
     */
    private Activity selectContext;

    /**
     * Marker of the user's own bar. It is reset to null whenever showBarList rebuilds the map, and
     * set again only inside the avatar load callback.
     */
    private Marker selectMarkered;

    /**
     * Beans for the markers drawn since the last showBarList, plus one for the stored bar. It is
     * cleared together with the map overlays.
     */
    private List<MarkerBean> allMarkers = new ArrayList<>();

    @Override
    public void Init_Inject() {
        // Passes this view into MainBarModule so the injected presenter calls back here. The
        // static reference is published at the same time.
        getActivityComponent().getMainBarComponent(new MainBarModule(this)).inject(this);
        mMainBarView = this;

    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }


    public static MainBarFragment newInstance() {
        return new MainBarFragment();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_wine_bar;
    }

    @Override
    public void Init_Component() {
        // Both calls come first: showHeadState needs the injected userStorage, and showProgress
        // later needs mRotate.
        showHeadState();
        initAnimation();
        // 隐藏缩放控件
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Starts at zoom 17, which sits inside the 16 to 19 range clamped on the next line.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        mBaiduMap.setMaxAndMinZoomLevel(19, 16);

        //关闭缩放
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }


        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);// 禁用地图俯视手势
        // isTouch is true on every touch event and false again on ACTION_UP.
        // onMapStatusChangeFinish therefore refreshes only when a move finishes after the finger
        // has lifted.
        mBaiduMap.setOnMapTouchListener(motionEvent -> {
            isTouch = true;
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                isTouch = false;
                mIvRelocation.setActivated(false);
            }
        });

        mBaiduMap.setMyLocationEnabled(true);

        // The location icon is scaled to 45 by 45 pixels before being wrapped as a descriptor.
        BitmapDescriptor currentMarker = BitmapDescriptorFactory.fromBitmap(UiUtils.zoomImg(BitmapFactory.decodeResource(getResources(), R.drawable.location_2_3), (int) 45, (int) 45));
        // FOLLOWING mode keeps the map centred on each MyLocationData set below.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, currentMarker);
        mBaiduMap.setMyLocationConfiguration(config);
        // The "details" extra read here is put on each marker by showLocalPosition. The tap is
        // debounced, and returning true consumes it; opening the details goes through the same
        // EventBus path as my_wine.
        mBaiduMap.setOnMarkerClickListener(marker -> {

            if (!ButtonUtils.isFastDoubleClick()) {
                Bundle extraInfo = marker.getExtraInfo();
                WineBarDetailsBean details = (WineBarDetailsBean) extraInfo.getSerializable("details");
                WineBarAndContext context = new WineBarAndContext();
                context.setContext(getActivity());
                context.setWineBarDetailsBean(details);
                EventBus.getDefault().post(context, "click_wine_ben");
            }

            return true;
        });
        mLocationHelper = new LocationHelper(getActivity().getApplicationContext());
        mLocationHelper.setMaxRetry(0);
        // Stops the helper as soon as a fix arrives, and does nothing more if mMapView is null by
        // then.
        mLocationHelper.setLocationListener((latitude, longitude, addr) -> {
            mLocationHelper.stop();
            if (mMapView == null) {
                return;
            }
            mLoactionLatLng = new LatLng(latitude, longitude);
            // Direction -1 is passed with the coordinates; the map recentres on them on the next
            // call.
            mBaiduMap.setMyLocationData(
                    new MyLocationData.Builder()
                            .direction(-1)
                            .latitude(latitude)
                            .longitude(longitude).build());

            isFirstLoc = false;

            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLoactionLatLng));
            // 加载地图周边
            presenter.refreshLocation(latitude, longitude);

            // isShowPop starts true, so the first fix from Init_Component runs checkSign. A
            // relocation tap sets it false, so the fix it triggers skips checkSign, and then it is
            // set true again.
            if (isShowPop) {
                presenter.checkSign(latitude, longitude);
            }
            isShowPop = true;

            // These shared coordinates are what refresh, clickMark, onResume and the submit
            // callbacks send to the presenter.
            App.latitude = latitude;
            App.longitude = longitude;
        });

        // Re-runs the one-shot location request; its fix recentres the map and refreshes the bars.
        mIvRelocation.setOnClickListener(v -> {
            isShowPop = false;
            mLocationHelper.start();
        });

        // Refreshes around the last stored fix, not around the current map centre.
        refresh.setOnClickListener(v -> {
            presenter.refreshLocation(App.latitude, App.longitude);

        });

        hot.setOnClickListener(v -> {

            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(getActivity(), HotBarMainActivity.class);
                getActivity().startActivity(intent);
            }
        });

        index_vip.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HotBarVipInfoActivity2.class);
            getActivity().startActivity(intent);
        });

        // Opens the details of the user's own bar through the same event as a marker tap; with no
        // bar it shows a toast instead.
        my_wine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMarkeredBean != null) {
                    WineBarDetailsBean details = selectMarkeredBean.getBean();
                    WineBarAndContext context = new WineBarAndContext();
                    context.setContext(getActivity());
                    context.setWineBarDetailsBean(details);
                    EventBus.getDefault().post(context, "click_wine_ben");
                } else {
                    showToast("今晚还没约酒");
                }

            }
        });

        // Only the finish callback does any work; it reloads the bars around the new map centre.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            // 手势操作地图，设置地图状态等操作导致地图状态开始改变。
            public void onMapStatusChangeStart(MapStatus status) {


            }

            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            // 地图状态变化中
            public void onMapStatusChange(MapStatus status) {
            }

            // 地图状态改变结束
            public void onMapStatusChangeFinish(MapStatus status) {
                if (!isTouch) {
                    Log.e("【MapStatus】", status.target.latitude + "  " + status.target.longitude);
                    double latitude = status.target.latitude;
                    double longitude = status.target.longitude;
                    presenter.refreshLocation(latitude, longitude);
                }
            }
        });


        // Starts location only after the listener is attached, so the first fix is handled.
        mLocationHelper.start();
    }

    /**
     * Uses the coordinates stored on the user, which are strings parsed with Double.valueOf; a
     * non-numeric value throws NumberFormatException. If either coordinate is null it falls back
     * to a live fix, and with no user it does nothing.
     */
    private void loadLocation() {
        if (userStorage.getUser() != null) {
            if (userStorage.getUser().getUser_latitude() != null) {
                if (userStorage.getUser().getUser_longitude() != null) {
                    double latitude = Double.valueOf(userStorage.getUser().getUser_latitude());
                    double longitude = Double.valueOf(userStorage.getUser().getUser_longitude());
                    mLoactionLatLng = new LatLng(latitude, longitude);
                    mBaiduMap.setMyLocationData(
                            new MyLocationData.Builder()
                                    .direction(-1)
                                    .latitude(latitude)
                                    .longitude(longitude).build());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLoactionLatLng));
                    // 加载地图周边
                    presenter.refreshLocation(latitude, longitude);
                    presenter.checkSign(latitude, longitude);

                    App.latitude = latitude;
                    App.longitude = longitude;

                } else {
                    mLocationHelper.start();
                }
            } else {
                mLocationHelper.start();
            }
        }
    }

    /**
     * EventBus delivers by tag, so every poster of "click_wine_ben" ends up here whatever screen
     * it came from.
     */
    @Subscriber(tag = "click_wine_ben")
    private void clickMark(WineBarAndContext context) {
        selectContext = context.getContext();
        // Details are fetched again by location id, using the current shared coordinates.
        presenter.readBarDetails(context.getWineBarDetailsBean().getLocation_id(), App.latitude, App.longitude);
    }

    /**
     * Builds a new full-screen popup on each call, anchored at the bottom of the avatar view.
     */
    private void showMenu() {

        mFaceFragmentPop = new FaceFragmentPop(userStorage, getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFaceFragmentPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mFaceFragmentPop.showAtLocation(mViewAvatar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. The request code is not checked, so any OK
        // result must carry a "LatLng" extra.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        mIvRelocation.setActivated(false);
        LatLng latLng = data.getParcelableExtra("LatLng");
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }

        // The flag is consumed once: it is reset and selectContext is pointed at this activity
        // before the stored id is read.
        if (WX_OPEN_APP) {
            WX_OPEN_APP = false;
            selectContext = getActivity();
            presenter.readBarDetails(WX_OPEN_APP_ID, App.latitude, App.longitude);
        } else {
            // checkSign runs only when App.isReturnApp is set, and the flag is cleared either way.
            if (App.isReturnApp) {
                presenter.checkSign(App.latitude, App.longitude);
            }
            App.isReturnApp = false;
        }
    }

    /**
     * Set from outside this class; onResume reads the pair and resets the flag.
     */
    public static boolean WX_OPEN_APP = false;
    public static String WX_OPEN_APP_ID = "";

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is injected with the view, so a fragment whose view was never made has none.
        if (presenter != null) {
            presenter.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mBaiduMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Once true, markers show their user count instead of a name initial. Both assignments in this
     * class set it to true.
     */
    public static boolean show_mark_num = false;

    @Override
    public void showBarList(MainBarResponse data) {


        List<WineBarDetailsBean> themArr = data.getData();
        // Overlays, beans and the own-bar marker are all reset, so each response fully replaces
        // the map.
        allMarkers.clear();
        mBaiduMap.clear();
        selectMarkered = null;


        my_wine.setImageResource(R.drawable.icon_aboutwine);
        // Stops at the first bar whose location id equals the stored user's bar, and turns counts
        // on from then on.
        for (int i = 0; i < themArr.size(); i++) {
            WineBarDetailsBean details = themArr.get(i);
            // A tourist has no user, as the check further down allows.
            if (userStorage.getUser() != null && userStorage.getUser().getBar() != null && userStorage.getUser().getBar().getLocation_id().equals(details.getLocation_id())) {
                show_mark_num = true;
                break;
            }
        }

        // One marker per bar. The user's own bar is drawn only after its avatar loads, so that
        // marker can appear after this method returns.
        for (int i = 0; i < themArr.size(); i++) {
            WineBarDetailsBean details = themArr.get(i);
            showLocalPosition(details);
        }
        // The bean is built from the user's stored bar, so my_wine works even when that bar is not
        // in the list. selectMarkered was just reset, so it holds the marker only if the avatar
        // callback has already run.
        if (userStorage.getUser() != null && userStorage.getUser().getBar() != null) {
            my_wine.setImageResource(R.drawable.icon_aboutwine_press);
            selectMarkeredBean = new MarkerBean(selectMarkered, null, userStorage.getUser().getBar());
            allMarkers.add(selectMarkeredBean);
        }
    }

    /**
     * Renders the bar as an inflated view snapshot and adds it to the map, with the bar details
     * attached as the "details" extra.
     */
    private void showLocalPosition(WineBarDetailsBean details) {

        // Markers are placed at the coordinates sent by the server for each bar, not at the map
        // centre.
        LatLng point = new LatLng(details.getBar_latitude(), details.getBar_longitude());
        MarkerOptions oStart = new MarkerOptions();
        oStart.position(point);
        oStart.animateType(MarkerOptions.MarkerAnimateType.grow);

        View v_temp = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.local_map_bar, null);
        ImageView imageView = v_temp.findViewById(R.id.img);
        // The icon depends on count and partner flag. For example, 120 users with partner "1"
        // gives hot_vip; 120 users otherwise gives hot; 5 users with partner "1" gives vip;
        // anything else gives normal.
        if (details.getUser_num() >= 99 && details.getIs_partner().equals("1")) {
            imageView.setBackgroundResource(R.drawable.nine_local_hot_vip);
        } else if (details.getUser_num() >= 99) {
            imageView.setBackgroundResource(R.drawable.nine_local_hot);
        } else if (details.getIs_partner().equals("1")) {
            imageView.setBackgroundResource(R.drawable.nine_local_vip);
        } else {
            imageView.setBackgroundResource(R.drawable.nine_local_normal);
        }


        // With counts on, a count of 12 shows "12", while a count of 0 falls back to the first
        // character of the name. A null or empty name leaves the layout's default text.
        if (show_mark_num) {
            TextView user_num = v_temp.findViewById(R.id.num);
            if (details.getUser_num() > 0) {
                user_num.setText(details.getUser_num() + "");
            } else {
                String name = details.getBar_name();
                if (name != null && name.length() > 0) {
                    user_num.setText(name.substring(0, 1));
                }
            }
        } else {
            TextView user_num = v_temp.findViewById(R.id.num);
            String name = details.getBar_name();
            if (name != null && name.length() > 0) {
                user_num.setText(name.substring(0, 1));
            }
        }


        // The user's own bar gets the avatar head; its marker is added only once the Glide load
        // succeeds, so on a failed load that bar has no marker at all. A tourist has no bar.
        if (userStorage.getUser() != null && userStorage.getUser().getBar() != null && userStorage.getUser().getBar().getLocation_id().equals(details.getLocation_id())) {
            v_temp.findViewById(R.id.head).setVisibility(View.VISIBLE);
            RequestOptions options3 = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Loads the user's avatar as a bitmap with every disk cache tier enabled; the marker
            // itself is built in the callback.
            Glide.with(getActivity()).asBitmap().load(userStorage.getUser().getUser_avatar()).apply(options3).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    RoundedImageView imgViewAvatar = (RoundedImageView) v_temp.findViewById(R.id.head);
                    imgViewAvatar.setOval(true);
                    imgViewAvatar.setImageBitmap(resource);


                    // The snapshot is taken after the avatar is set on the view, so the icon
                    // includes it.
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v_temp);

                    if (bitmap != null) {
                        oStart.icon(bitmap);
                    }

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("details", details);
                    Marker marker = (Marker) (mBaiduMap.addOverlay(oStart));
                    marker.setExtraInfo(mBundle);

                    // Checks the bar again when the load completes, then makes this marker the
                    // selected one and switches my_wine to its pressed image.
                    if (userStorage.getUser().getBar() != null && userStorage.getUser().getBar().getLocation_id().equals(details.getLocation_id())) {
                        selectMarkered = marker;
                        selectMarkeredBean = new MarkerBean(selectMarkered, v_temp, details);
                        allMarkers.add(selectMarkeredBean);
                        my_wine.setImageResource(R.drawable.icon_aboutwine_press);
                    }

                }
            });
        } else {
            v_temp.findViewById(R.id.head).setVisibility(View.GONE);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v_temp);
            oStart.icon(bitmap);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("details", details);
            Marker marker = (Marker) (mBaiduMap.addOverlay(oStart));
            marker.setExtraInfo(mBundle);


            // Bars other than the user's own keep their snapshot view in the bean.
            allMarkers.add(new MarkerBean(marker, v_temp, details));
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showSubmitWindowState(boolean finish) {
        // A finished submit clears the own-bar selection and its pressed icon. Either way, the
        // refresh that follows redraws every marker.
        popupWindow.changeSubmitState(finish);

        if (finish) {
            my_wine.setImageResource(R.drawable.icon_aboutwine);
            selectMarkered = null;
            selectMarkeredBean = null;
        } else {
            my_wine.setImageResource(R.drawable.icon_aboutwine_press);
        }
        presenter.refreshLocation(App.latitude, App.longitude);
    }

    @Override
    public void showSubmitWindowState(WineBarDetailsBean details) {

        // Reopens the details for the given bar through the shared event, then reloads the map.
        WineBarAndContext context = new WineBarAndContext();
        context.setContext(getActivity());
        context.setWineBarDetailsBean(details);
        EventBus.getDefault().post(context, "click_wine_ben");

        presenter.refreshLocation(App.latitude, App.longitude);
    }

    @Override
    public void changeFlowState(boolean book) {
        // Marks the stored user as VIP ("1") locally the first time and posts "change_head" so
        // other views update, then passes the state to the open popup.
        if (userStorage.getUser().getIs_vip() == false) {
            UserModel user = userStorage.getUser();
            user.setIs_vip("1");
            userStorage.setUser(user);
            EventBus.getDefault().post("change_head", "change_head");
        }
        popupWindow.changeFlowState(book);
    }

    @Override
    public void showProgress() {
        // The animation repeats without end, so it runs until dimissProgress cancels it;
        // fill-after keeps its last frame.
        mRotate.setFillAfter(true);
        mRotate.start();
    }

    @Override
    public void dimissProgress() {
        mRotate.cancel();
    }

    @Override
    public void showBarWindow(WineBarDetailsBean details) {

        // Built on selectContext, which may be an activity other than this fragment's.
        popupWindow = new WineBarPopupWindow(details, selectContext);
        popupWindow.show();
    }

    @Override
    public void showBarWindow2(CheckResponse checkResponse) {

        // The returned user is stored first, so the bar check below sees the updated user.
        if(checkResponse!=null&&checkResponse.getData()!=null&&checkResponse.getData().getUser()!=null)
        {
            userStorage.setUser(checkResponse.getData().getUser());
        }

        presenter.refreshLocation(App.latitude, App.longitude);

        // A returned bar opens popup2. Otherwise popup3 opens only when the user has no bar and
        // TuiJianUtils.isOpen allows it for now.
        if (checkResponse.getData() != null && checkResponse.getData().getBar() != null) {
            popupWindow2 = new WineBarPopupWindow2(checkResponse.getData().getBar(), getActivity());
            popupWindow2.show();
        } else {
            if (userStorage.getUser() == null || userStorage.getUser().getBar() == null) {
                if (TuiJianUtils.isOpen(new Date(), getContext())) {
                    // In this branch the response bar is always null, so popup3 always receives
                    // null.
                    popupWindow3 = new WineBarPopupWindow3(checkResponse.getData() != null ? checkResponse.getData().getBar() : null, getActivity());
                    popupWindow3.show();
                }
            }

        }
    }

    @Override
    public void updateUser(UserModel user) {
        userStorage.setUser(user);
    }

    @Override
    public void enterGroup(String groupId) {
        showProgress();
        // Opens the team chat directly if the user is already a member, otherwise after the join
        // request succeeds. Every path, including both error paths, dismisses the spinner.
        groupRepository.isMyGroup(groupId, new LangyaSubscriberImp<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    dimissProgress();
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("chat_object_id", groupId);
                    intent.putExtra("session_type", SessionTypeEnum.Team);
                    startActivity(intent);
                } else {
                    groupRepository.sendJoinGroupRequest(getContext(), groupId, new LangyaSubscriberImp() {
                        @Override
                        public void onNext(Object o) {
                            dimissProgress();
                            Intent intent = new Intent(getContext(), ChatActivity.class);
                            intent.putExtra("chat_object_id", groupId);
                            intent.putExtra("session_type", SessionTypeEnum.Team);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dimissProgress();
                            showToast("请重试");
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                dimissProgress();
                showToast("请重试");
            }
        });
    }

    /**
     * Dismisses an open avatar menu and redraws the avatar from the user currently in storage.
     */
    @Subscriber(tag = "update")
    public void changeHead(String s) {
        if (mFaceFragmentPop != null && mFaceFragmentPop.isShowing()) {
            mFaceFragmentPop.dismiss();
        }
        showHeadState();
    }

    @Subscriber(tag = "click_wine_ok")
    public void Recommend(WineBarDetailsBean details) {
        // Submits the bar id as a string and turns on counts for markers drawn afterwards.
        presenter.submitBar2(String.valueOf(details.getBar_id()));

        show_mark_num = true;
    }

    @Subscriber(tag = "click_wine_ok2")
    public void yuejiu(String url) {
        // Only users whose is_question is "1" get the scanner, which reports back through
        // onActivityResult with request 0; other users trigger "need_qa" instead.
        if (checkIsQuestion()) {
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 0);
        } else {
            EventBus.getDefault().post("need_qa", "need_qa");
        }

    }

    private void showHeadState() {
        // A tap on the avatar opens the menu popup.
        mViewAvatar.setAvatar(userStorage.getUser(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    private void initAnimation() {
        // Rotates from 360 down to 0 degrees around the view centre, one full turn per second, and
        // repeats without end (-1).
        mRotate = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        mRotate.setInterpolator(lin);
        mRotate.setDuration(1000);//设置动画持续时间
        mRotate.setRepeatCount(-1);//设置重复次数
        mRotate.setStartOffset(0);
        // Attaching the animation does not start it; showProgress does.
        refresh.setAnimation(mRotate);
    }

    @OnClick(R.id.search)
    public void searchBar() {
        startActivity(new Intent(getContext(), SearchBarActivity.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Redraws the avatar each time the fragment becomes visible, since the stored user may
        // have changed while it was hidden.
        if (!hidden) {
            showHeadState();
        }
    }

    /**
     * Requests details for the string as a location id, on the open-app event.
     */
    @Subscriber(tag = WineBarEvent.CLICK_WX_OPEN_APP)
    public void wx_open_app(String locationId) {

        // selectContext is not updated here, so the details window opens on whatever activity was
        // recorded last.
        presenter.readBarDetails(locationId, App.latitude, App.longitude);
    }

    /**
     * True unless the last location request came from the relocation button; see the location
     * listener.
     */
    private boolean isShowPop = true;

    /**
     * Set by the map touch listener and read by onMapStatusChangeFinish.
     */
    private boolean isTouch;

    private long prelongTim = 0;
    private long curTime = 0;

    /**
     * True only when a user exists and its is_question equals "1"; a null or any other value gives
     * false.
     */
    private boolean checkIsQuestion() {
        UserModel user = userStorage.getUser();
        if (user != null) {
            String is_question = userStorage.getUser().getIs_question();
            if (is_question == null || !is_question.equals("1")) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Created in Init_Component with the application context, and started again by the relocation
     * button and loadLocation.
     */
    LocationHelper mLocationHelper;
    /**
     * Used by enterGroup to check membership and send join requests.
     */
    @Inject
    GroupRepository groupRepository;
}
