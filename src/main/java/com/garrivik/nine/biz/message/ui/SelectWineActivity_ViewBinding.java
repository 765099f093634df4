/*
 * Looks up the title bar and the wine list in the activity's view tree and stores them in its
 * @BindView fields. unbind clears both fields again.
 */
package com.garrivik.nine.biz.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class SelectWineActivity_ViewBinding implements Unbinder {
    private SelectWineActivity target;

    @UiThread
    public SelectWineActivity_ViewBinding(SelectWineActivity target) {
        // Searches from the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectWineActivity_ViewBinding(SelectWineActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and names the
        // field in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRvWine = Utils.findRequiredViewAsType(source, R.id.rv_wine, "field 'mRvWine'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectWineActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRvWine = null;
    }
}
