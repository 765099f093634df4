/*
 * Binds PictureDisplayActivity's pager view: a constructor finds the required view by id in a root
 * view, defaulting to the window's decor view, and stores it in the activity's field. unbind
 * clears that field again.
 */
package com.garrivik.nine.biz.picture_display.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.garrivik.nine.R;

public class PictureDisplayActivity_ViewBinding implements Unbinder {
    private PictureDisplayActivity target;

    @UiThread
    public PictureDisplayActivity_ViewBinding(PictureDisplayActivity target) {
        // The one-argument form searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PictureDisplayActivity_ViewBinding(PictureDisplayActivity target, View source) {
        this.target = target;

        target.mVpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'mVpImage'", PreviewViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureDisplayActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpImage = null;
    }
}
