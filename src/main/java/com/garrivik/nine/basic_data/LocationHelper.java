/*
 * Wraps a Baidu LocationClient that reports repeatedly. start builds the client the first time
 * only, resets the counter and registers the callback. Each callback forwards GPS or network fixes
 * to the listener and counts itself. Once the count passes mMaxRetry, the callback calls stop,
 * which unregisters it.
 */
package com.garrivik.nine.basic_data;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度地图 Util
 */
public class LocationHelper implements ILocationHelper {

    public static final String TAG = "LocationHelper";

    // 默认最多定位次数
    private static int MAX_TIMES = 5;

    private LocationClient mLocationClient;
    private LocationListener mLocationListener;
    /**
     * Counts callbacks since the last start, including results that are neither GPS nor network
     * fixes.
     */
    private int mTimes;
    /**
     * Defaults to 5. The value 0 means no limit, and the callback reads it on each call, so a
     * change takes effect at the next report.
     */
    private int mMaxRetry = MAX_TIMES;
    private Context mContext;

    public LocationHelper(Context context) {
        mContext = context;
    }

    @Override
    public void start() {

        // The options are set only when the client is first created. Later calls to start reuse
        // that client and its settings.
        if (mLocationClient == null) {

            mLocationClient = new LocationClient(mContext);

            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("gcj02");
            // A scan span of 1000 ms asks for repeated reports, which is what makes the retry
            // count below meaningful. setTimeOut below is also in ms.
            option.setScanSpan(1000);
            option.setOpenGps(true);
            option.setTimeOut(10000);
            option.disableCache(false);
            option.setIsNeedAddress(true);

            mLocationClient.setLocOption(option);

        }

        // Resetting here gives each start a fresh budget of callbacks.
        mTimes = 0;

        // Registered on every start and removed in stop. Calling start twice without stop could
        // register the same callback twice.
        mLocationClient.registerLocationListener(mListener);
        mLocationClient.start();
    }

    @Override
    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(mListener);
        }
    }

    @Override
    public void setLocationListener(LocationListener mLocationListener) {
        this.mLocationListener = mLocationListener;
    }

    @Override
    public void setMaxRetry(int maxRetry) {
        mMaxRetry = maxRetry;
    }

    /**
     * 定位监听器
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 仅GPS或网络定位结果有效时回调
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                if (mLocationListener != null)
                    mLocationListener.onGetLocation(location.getLatitude(),
                            location.getLongitude(), location.getCity());
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                if (mLocationListener != null)
                    mLocationListener.onGetLocation(location.getLatitude(),
                            location.getLongitude(), location.getCity());
            }

            // Incremented after the type check, so rejected results use up the budget too.
            ++mTimes;

            // 达到最大次数后取消本次location service，0 表示不限次数。
            if (mMaxRetry != 0 && mTimes > mMaxRetry) {
                stop();
            }
        }

    };

}
