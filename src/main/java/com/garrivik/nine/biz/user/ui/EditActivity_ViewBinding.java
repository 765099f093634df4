/*
 * ButterKnife binding for EditActivity: it assigns the three bound views from a root view and
 * routes clicks on the back and save views to onViewClicked. unbind undoes both. The required-view
 * lookups throw when an id is missing from the layout, and the quoted field or method name in each
 * call is used in that error. An instance is meant to be unbound at most once.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    target.mTvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'mTvMainTitle'", TextView.class);
    target.mTvSubHead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'mTvSubHead'", TextView.class);
    target.mEtIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'mEtIntro'", EditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on save does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMainTitle = null;
    target.mTvSubHead = null;
    target.mEtIntro = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
