/*
 * Gets the device location once, then asks the server for a list of locations near it. Along the
 * way it drives the view's progress indicator and a create-group reminder that is shown only once.
 * getLocationList registers a listener on the injected LocationHelper and starts it. Inside the
 * callback it stops the helper, stores the coordinates and address on App, and sends the request
 * through BaseRequest.go. The response callbacks then update the view. Both injected fields are
 * filled after the constructor runs, so getLocationList depends on injection having finished.
 */
package com.garrivik.nine.biz.group.presenter;

import android.util.Log;

import com.garrivik.nine.App;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.group.bean.response.GetLocationListResponse;
import com.garrivik.nine.biz.group.view.SelectGroupLocationView;
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectGroupLocationPresenter {

    @Inject
    CommonService mCommonService;
    @Inject
    LocationHelper mLocationHelper;
    SelectGroupLocationView mView;

    @Inject
    public SelectGroupLocationPresenter(SelectGroupLocationView view) {
        this.mView = view;
    }

    public void getLocationList() {
        mView.showProgress(true);
        //获取定位信息
        mLocationHelper.setMaxRetry(0);
        // The listener is set before start() below, because the listener is what stops the helper
        // and sends the request.
        mLocationHelper.setLocationListener((latitude, longitude, address) -> {
            // Stopping in the callback ties each getLocationList call to one location result, so
            // later fixes do not send further requests.
            mLocationHelper.stop();

            Log.e("location:", "latitude:" + latitude);
            Log.e("location:", "longitude:" + longitude);
            // The coordinates and address are written to App's static fields, so other code can
            // read the last fix.
            App.latitude = latitude;
            App.longitude = longitude;
            App.city = address;

            Map<String, String> options = new HashMap<>();
            // Coordinates are sent as decimal strings; for example, 31.23 becomes "31.23".
            options.put("latitude", String.valueOf(latitude));
            options.put("longitude", String.valueOf(longitude));

            BaseRequest.go(mCommonService.getLocationList(options,
                    "http://www.app-host.example/index/common/getLocationList.html"),
                    new BaseNetListener<GetLocationListResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure only the progress indicator is hidden; no list is set and the
                    // reminder flag is left as it was.
                    mView.showProgress(false);
                }

                @Override
                public void onNext(GetLocationListResponse getLocationListResponse) {
                    mView.showProgress(false);
                    // The "create_group" preference reads false until the first successful
                    // response. It is set to true before the reminder is shown, so the reminder
                    // appears only once while that preference is kept.
                    boolean guide = (boolean) SPUtils.get("create_group", false);
                    if (!guide) {
                        SPUtils.put("create_group", true);
                        mView.showCreateGroupReminder();
                    }
                    // The list is still passed to the view on the first visit, after the reminder.
                    mView.setLocation(getLocationListResponse.getData());
                }
            });

        });
        mLocationHelper.start();
    }
}
