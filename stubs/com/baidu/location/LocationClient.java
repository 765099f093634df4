// Stand-in for the Baidu Location SDK LocationClient (not served; native; talks to Baidu's location service):
// start() delivers a network fix to the registered listeners on the main thread. The fix comes from the system
// properties stub.location.latitude / stub.location.longitude / stub.location.city (default 39.9087, 116.3975,
// "北京市").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private int mScanSpan;
    private boolean mStarted;

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation(BDLocation.TypeNetWorkLocation,
                    Double.parseDouble(System.getProperty("stub.location.latitude", "39.9087")),
                    Double.parseDouble(System.getProperty("stub.location.longitude", "116.3975")),
                    System.getProperty("stub.location.city", "北京市"));
            if (mScanSpan >= 1000) {
                mHandler.postDelayed(this, mScanSpan);
            }
            // A copy, since listeners may stop the client or unregister themselves.
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    /**
     * The context is ignored here, while the Baidu client uses it to reach its location service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mScanSpan = option.scanSpan;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.removeCallbacks(mDeliver);
        mHandler.post(mDeliver);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mDeliver);
    }
}
