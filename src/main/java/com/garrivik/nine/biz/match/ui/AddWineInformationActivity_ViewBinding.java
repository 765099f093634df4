/*
 * Binds AddWineInformationActivity's views from a root view and wires the kind labels' clicks, and
 * unbind undoes it. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it on the target. The six kind labels with fields, and tv_kind_7, each also get
 * a debouncing listener that calls target.OnClick. Each clickable view is also kept in a
 * view-prefixed field so that unbind can detach its listener. A second unbind throws
 * IllegalStateException.
 */
package com.garrivik.nine.biz.match.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class AddWineInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private AddWineInformationActivity target;

  /**
   * Holds the tv_kind_1 view only so unbind can remove its listener; the other view-prefixed
   * fields do the same for their labels.
   */
  private View view2131296713;

  private View view2131296720;

  private View view2131296718;

  private View view2131296716;

  private View view2131296712;

  private View view2131296714;

  private View view2131296717;

  @UiThread
  public AddWineInformationActivity_ViewBinding(AddWineInformationActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWineInformationActivity_ViewBinding(final AddWineInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.mEtWineName = Utils.findRequiredViewAsType(source, R.id.et_wine_name, "field 'mEtWineName'", EditText.class);
    // This view is both a field and a click source, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_kind_1, "field 'mTvKind1' and method 'OnClick'");
    target.mTvKind1 = Utils.castView(view, R.id.tv_kind_1, "field 'mTvKind1'", TextView.class);
    view2131296713 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kind_2, "field 'mTvKind2' and method 'OnClick'");
    target.mTvKind2 = Utils.castView(view, R.id.tv_kind_2, "field 'mTvKind2'", TextView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kind_3, "field 'mTvKind3' and method 'OnClick'");
    target.mTvKind3 = Utils.castView(view, R.id.tv_kind_3, "field 'mTvKind3'", TextView.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kind_4, "field 'mTvKind4' and method 'OnClick'");
    target.mTvKind4 = Utils.castView(view, R.id.tv_kind_4, "field 'mTvKind4'", TextView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kind_5, "field 'mTvKind5' and method 'OnClick'");
    target.mTvKind5 = Utils.castView(view, R.id.tv_kind_5, "field 'mTvKind5'", TextView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kind_6, "field 'mTvKind6' and method 'OnClick'");
    target.mTvKind6 = Utils.castView(view, R.id.tv_kind_6, "field 'mTvKind6'", TextView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvAddPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_picture, "field 'mIvAddPicture'", ImageView.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mLlyt1 = Utils.findRequiredViewAsType(source, R.id.llyt_1, "field 'mLlyt1'", LinearLayout.class);
    target.mLlyt2 = Utils.findRequiredViewAsType(source, R.id.llyt_2, "field 'mLlyt2'", LinearLayout.class);
    // tv_kind_7 has no field on the activity, so only its view is kept here, for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_kind_7, "method 'OnClick'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWineInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails the check above.
    this.target = null;

    // Nulling the target's fields drops its references into the view tree.
    target.mEtWineName = null;
    target.mTvKind1 = null;
    target.mTvKind2 = null;
    target.mTvKind3 = null;
    target.mTvKind4 = null;
    target.mTvKind5 = null;
    target.mTvKind6 = null;
    target.mIvAddPicture = null;
    target.mEtDescribe = null;
    target.mViewTitle = null;
    target.mLlyt1 = null;
    target.mLlyt2 = null;

    // Removing each listener releases the anonymous listener that holds the target.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
