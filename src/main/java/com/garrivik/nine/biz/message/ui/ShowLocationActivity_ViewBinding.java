/*
 * Looks up ShowLocationActivity's title bar, map view, address text and relocation icon, and wires
 * clicks on the relocation and open-map icons to relocation() and openMap(). unbind clears the
 * fields and removes both listeners.
 */
package com.garrivik.nine.biz.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class ShowLocationActivity_ViewBinding implements Unbinder {
    private ShowLocationActivity target;

    /**
     * These hold the two clickable views so unbind can detach their listeners. Only one of them
     * also has a field in the activity.
     */
    private View view2131296698;
    private View view2131296709;

    @UiThread
    public ShowLocationActivity_ViewBinding(ShowLocationActivity target) {
        // Searches from the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowLocationActivity_ViewBinding(final ShowLocationActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // One lookup serves both the mIvRelocation field and its click handler, and the message
        // names both in case the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_relocation, "field 'mIvRelocation' and method 'relocation'");
        target.mIvRelocation = Utils.castView(view, R.id.iv_relocation, "field 'mIvRelocation'", ImageView.class);
        view2131296709 = view;
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relocation();
            }
        });
        // The open-map icon has no field in the activity, only the openMap handler.
        view = Utils.findRequiredView(source, R.id.iv_open_map, "method 'openMap'");
        view2131296698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMap();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowLocationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mMapView = null;
        target.mTvAddress = null;
        target.mIvRelocation = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the handlers.
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131296698.setOnClickListener(null);
        view2131296698 = null;
    }
}
