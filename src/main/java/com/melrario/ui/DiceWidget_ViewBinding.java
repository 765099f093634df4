/*
 * Connects a DiceWidget to its layout. Each of the eleven view fields is looked up by id under a
 * source view and assigned. The four clickable views also get listeners that call roll, open,
 * close and again on the widget. unbind reverses this by clearing the fields and detaching those
 * listeners.
 */
package com.melrario.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;

public class DiceWidget_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DiceWidget target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the widget fields
   * are nulled.
   */
  private View viewRoll;
  private View viewOpen;
  private View viewClose;
  private View viewAgain;

  @UiThread
  public DiceWidget_ViewBinding(DiceWidget target) {
    this(target, target);
  }

  /**
   * target is final because the anonymous listeners below call its methods.
   */
  @UiThread
  public DiceWidget_ViewBinding(final DiceWidget target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
    target.mAvatarOpponent = Utils.findRequiredViewAsType(source, R.id.view_avatar_opponent, "field 'mAvatarOpponent'", AvatarWidget.class);
    target.mAvatarMe = Utils.findRequiredViewAsType(source, R.id.view_avatar_me, "field 'mAvatarMe'", AvatarWidget.class);
    target.mIvRollOpponent = Utils.findRequiredViewAsType(source, R.id.iv_roll_opponent, "field 'mIvRollOpponent'", ImageView.class);
    target.mIvRollMe = Utils.findRequiredViewAsType(source, R.id.iv_roll_me, "field 'mIvRollMe'", ImageView.class);
    target.mViewDicePointsOpponent = Utils.findRequiredViewAsType(source, R.id.view_dice_points_opponent, "field 'mViewDicePointsOpponent'", DicePointsWidget.class);
    target.mViewDicePointsMe = Utils.findRequiredViewAsType(source, R.id.view_dice_points_me, "field 'mViewDicePointsMe'", DicePointsWidget.class);
    // A view that is both a field and a click target is found once, cast to the field type, then
    // saved and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_roll, "field 'mTvRoll' and method 'roll'");
    target.mTvRoll = Utils.castView(view, R.id.tv_roll, "field 'mTvRoll'", TextView.class);
    viewRoll = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'mIvOpen' and method 'open'");
    target.mIvOpen = Utils.castView(view, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'close'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'mTvAgain' and method 'again'");
    target.mTvAgain = Utils.castView(view, R.id.tv_again, "field 'mTvAgain'", TextView.class);
    viewAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.again();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiceWidget target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountdown = null;
    target.mAvatarOpponent = null;
    target.mAvatarMe = null;
    target.mIvRollOpponent = null;
    target.mIvRollMe = null;
    target.mViewDicePointsOpponent = null;
    target.mViewDicePointsMe = null;
    target.mTvRoll = null;
    target.mIvOpen = null;
    target.mTvClose = null;
    target.mTvAgain = null;

    // Detaching the listeners means the saved views no longer call into the widget once it is
    // unbound.
    viewRoll.setOnClickListener(null);
    viewRoll = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAgain.setOnClickListener(null);
    viewAgain = null;
  }
}
