/*
 * Binds Register_QA_Activity's recycler, refresh layout and title text fields to its layout and
 * routes clicks on the close view to its onClick. Lookups are required, so a missing id fails
 * during construction. The close view is kept so unbind can remove its listener; unbind throws
 * IllegalStateException if called twice.
 */
package com.garrivik.nine.biz.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class Register_QA_Activity_ViewBinding implements Unbinder {
    private Register_QA_Activity target;

    private View view2131296412;

    @UiThread
    public Register_QA_Activity_ViewBinding(Register_QA_Activity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Register_QA_Activity_ViewBinding(final Register_QA_Activity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // The close view has no field in the activity; only its debounced click listener is
        // attached.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        view2131296412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Register_QA_Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw rather than clearing fields again.
        this.target = null;

        target.recyclerview = null;
        target.view_refresh = null;
        target.text = null;

        view2131296412.setOnClickListener(null);
        view2131296412 = null;
    }
}
