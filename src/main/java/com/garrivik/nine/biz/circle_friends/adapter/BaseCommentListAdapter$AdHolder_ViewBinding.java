/*
 * Connects an ad row's holder fields to the six views of its inflated layout and detaches them
 * again. ButterKnife.bind in the AdHolder constructor finds this class by name. The constructor
 * fills every field from the row view, and unbind clears them; unbind may run only once per
 * binding.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class BaseCommentListAdapter$AdHolder_ViewBinding implements Unbinder {
    private BaseCommentListAdapter.AdHolder target;

    @UiThread
    public BaseCommentListAdapter$AdHolder_ViewBinding(BaseCommentListAdapter.AdHolder target,
                                                       View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if the id is missing from the row or the
        // view has another type; the quoted text names the field in that message.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCommentListAdapter.AdHolder target = this.target;
        // The stored target is dropped on the first call, so a second unbind fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.name = null;
        target.msg = null;
        target.more = null;
        target.img = null;
        target.close = null;
    }
}
