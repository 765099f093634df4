/*
 * Fills the header holder's count label and order toggle from the header row view, and clears both
 * fields again in unbind; ButterKnife.bind in the HeadHolder constructor locates this class by its
 * name.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class BaseCommentListAdapter$HeadHolder_ViewBinding implements Unbinder {
    private BaseCommentListAdapter.HeadHolder target;

    @UiThread
    public BaseCommentListAdapter$HeadHolder_ViewBinding(BaseCommentListAdapter.HeadHolder target,
                                                         View source) {
        this.target = target;

        target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
        // A missing view or a view of another type throws IllegalStateException naming the quoted
        // field.
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCommentListAdapter.HeadHolder target = this.target;
        // Nulling the stored target before clearing the fields makes a second unbind call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zanText = null;
        target.mTvOrder = null;
    }
}
