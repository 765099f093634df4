// Stand-in for the Baidu Map SDK MapView (not served; native GL map): an empty FrameLayout that owns a BaiduMap
// and hands its touches to the map's touch listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** There are no zoom buttons to show or hide. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty in this stub, while the Baidu MapView resumes its map rendering here.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub, while the Baidu MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * Only drops the overlays here, while the Baidu MapView frees its native map resources on
     * destroy.
     */
    public void onDestroy() {
        mMap.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mMap.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
}
