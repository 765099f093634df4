/*
 * Looks up the fragment's views in the given source view, assigns them to its fields, and attaches
 * click listeners that forward to onReverseCamera, onReverseFlash and onBackClick. A missing view
 * or one of the wrong type fails at lookup. unbind reverses all of this once, clearing the fields
 * and removing the listeners.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flurgle.camerakit.CameraView;
import com.garrivik.nine.R;
import com.garrivik.nine.widget.VideoRecordWidget;

public class VideoRecordFragment_ViewBinding implements Unbinder {
  private VideoRecordFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296710;

  private View view2131296711;

  private View view2131296661;

  @UiThread
  public VideoRecordFragment_ViewBinding(final VideoRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mVrRecord = Utils.findRequiredViewAsType(source, R.id.vr_view, "field 'mVrRecord'", VideoRecordWidget.class);
    target.mCvCamera = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCvCamera'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.iv_reverse_camera, "field 'mIvFlip' and method 'onReverseCamera'");
    target.mIvFlip = Utils.castView(view, R.id.iv_reverse_camera, "field 'mIvFlip'", ImageView.class);
    view2131296710 = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReverseCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse_flash, "field 'mIvFlash' and method 'onReverseFlash'");
    target.mIvFlash = Utils.castView(view, R.id.iv_reverse_flash, "field 'mIvFlash'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReverseFlash();
      }
    });
    target.mTvCaptureHinit = Utils.findRequiredViewAsType(source, R.id.tv_capture_hint, "field 'mTvCaptureHinit'", TextView.class);
    // The back button is bound only to a method, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVrRecord = null;
    target.mCvCamera = null;
    target.mIvFlip = null;
    target.mIvFlash = null;
    target.mTvCaptureHinit = null;

    // Removing the listeners means the views no longer reach the fragment through them.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
  }
}
