/*
 * Assigns the widget's three annotated view fields from views found by ID under a source view, and
 * clears them on unbind. findRequiredViewAsType fails when a view is missing or of the wrong type,
 * so the layout must contain all three IDs with matching types.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class VideoRecordWidget_ViewBinding implements Unbinder {
    private VideoRecordWidget target;

    @UiThread
    public VideoRecordWidget_ViewBinding(VideoRecordWidget target) {
        // Uses the widget itself as the root to search for its own child views.
        this(target, target);
    }

    @UiThread
    public VideoRecordWidget_ViewBinding(VideoRecordWidget target, View source) {
        this.target = target;

        target.ivOut = Utils.findRequiredViewAsType(source, R.id.iv_out, "field 'ivOut'", ImageView.class);
        target.ivInner = Utils.findRequiredViewAsType(source, R.id.iv_inner, "field 'ivInner'", ImageView.class);
        target.vrpView = Utils.findRequiredViewAsType(source, R.id.view_record_progress, "field 'vrpView'", VideoRecordProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecordWidget target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOut = null;
        target.ivInner = null;
        target.vrpView = null;
    }
}
