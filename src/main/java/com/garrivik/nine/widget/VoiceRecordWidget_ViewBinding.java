/*
 * Fills the four view fields of VoiceRecordWidget by looking up their ids in a source view, and
 * sets them back to null on unbind.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class VoiceRecordWidget_ViewBinding implements Unbinder {
    private VoiceRecordWidget target;

    @UiThread
    public VoiceRecordWidget_ViewBinding(VoiceRecordWidget target) {
        // Uses the widget itself as the view to search for the ids.
        this(target, target);
    }

    @UiThread
    public VoiceRecordWidget_ViewBinding(VoiceRecordWidget target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type. The string names the field in
        // that error.
        target.mViewRecordTime = Utils.findRequiredViewAsType(source, R.id.view_record_time, "field 'mViewRecordTime'", Chronometer.class);
        target.mTvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'mTvSpeak'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mIvRecordVoice = Utils.findRequiredViewAsType(source, R.id.iv_record_voice, "field 'mIvRecordVoice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceRecordWidget target = this.target;
        // Calling unbind a second time throws, because the target was set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewRecordTime = null;
        target.mTvSpeak = null;
        target.mTvCancel = null;
        target.mIvRecordVoice = null;
    }
}
