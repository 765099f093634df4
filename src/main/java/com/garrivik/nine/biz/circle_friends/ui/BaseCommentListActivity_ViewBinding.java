/*
 * Finds the comment-list screen's views under a root view and stores them in the activity's
 * fields, then clears those fields again in unbind. The one-argument constructor uses the window's
 * decor view as the root and hands off to the two-argument one. Each required lookup throws an
 * error naming the field if the id is missing or the view has the wrong type. So the layout must
 * already be set on the activity before binding. Each binding can be unbound once; a second call
 * throws IllegalStateException.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class BaseCommentListActivity_ViewBinding implements Unbinder {
    private BaseCommentListActivity target;

    @UiThread
    public BaseCommentListActivity_ViewBinding(BaseCommentListActivity target) {
        // The decor view holds the content set on the activity, so construct this only after the
        // layout is set, or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseCommentListActivity_ViewBinding(BaseCommentListActivity target, View source) {
        this.target = target;

        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
        target.mRlytSendComment = Utils.findRequiredViewAsType(source, R.id.rlyt_send_comment, "field 'mRlytSendComment'", RelativeLayout.class);
        target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.view_panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
        target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
        // Looked up as a plain View with no cast, so any view type carrying this id is accepted.
        target.mViewEmoticonPanel = Utils.findRequiredView(source, R.id.view_emoticon_panel, "field 'mViewEmoticonPanel'");
        target.mIvEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'mIvEmoticon'", ImageView.class);
        target.mEmoticonsPageView = Utils.findRequiredViewAsType(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'", EmoticonsPageView.class);
        target.mEmoticonsIndicatorView = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'", EmoticonsIndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled first, so a repeated unbind hits
        // the null check while this call still clears the fields.
        BaseCommentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.mSmartRefresh = null;
        target.mRecyclerView = null;
        target.mTvSend = null;
        target.mRlytSendComment = null;
        target.mPanelRoot = null;
        target.mEtMessage = null;
        target.mViewEmoticonPanel = null;
        target.mIvEmoticon = null;
        target.mEmoticonsPageView = null;
        target.mEmoticonsIndicatorView = null;
    }
}
