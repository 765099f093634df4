/*
 * Butter Knife binding that looks up SeekFragment's four view fields by id in the given root view.
 * unbind clears them again. A binding can be unbound only once.
 */
package com.garrivik.nine.biz.match.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarView;

public class SeekFragment_ViewBinding implements Unbinder {
    private SeekFragment target;

    @UiThread
    public SeekFragment_ViewBinding(SeekFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing from
        // the layout or the view has the wrong type, so the layout must hold all four ids.
        target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'mViewSearch'", ImageView.class);
        target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarView.class);
        target.mTvMatchCount = Utils.findRequiredViewAsType(source, R.id.tv_match_count, "field 'mTvMatchCount'", TextView.class);
        target.mTvMatchRule = Utils.findRequiredViewAsType(source, R.id.tv_match_rule, "field 'mTvMatchRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeekFragment target = this.target;
        // A second unbind throws. target is cleared before the fields so that the binding no
        // longer holds the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewSearch = null;
        target.mViewAvatar = null;
        target.mTvMatchCount = null;
        target.mTvMatchRule = null;
    }
}
