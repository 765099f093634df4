/*
 * Fills the five dice ImageView fields of a DicePointsWidget by looking each id up under a source
 * view, and clears them again on unbind. The one-argument constructor uses the widget itself as
 * that source.
 */
package com.melrario.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class DicePointsWidget_ViewBinding implements Unbinder {
  private DicePointsWidget target;

  @UiThread
  public DicePointsWidget_ViewBinding(DicePointsWidget target) {
    this(target, target);
  }

  @UiThread
  public DicePointsWidget_ViewBinding(DicePointsWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not an ImageView, and the
    // quoted field name goes into that error message.
    target.mIvDice1 = Utils.findRequiredViewAsType(source, R.id.iv_dice_1, "field 'mIvDice1'", ImageView.class);
    target.mIvDice2 = Utils.findRequiredViewAsType(source, R.id.iv_dice_2, "field 'mIvDice2'", ImageView.class);
    target.mIvDice3 = Utils.findRequiredViewAsType(source, R.id.iv_dice_3, "field 'mIvDice3'", ImageView.class);
    target.mIvDice4 = Utils.findRequiredViewAsType(source, R.id.iv_dice_4, "field 'mIvDice4'", ImageView.class);
    target.mIvDice5 = Utils.findRequiredViewAsType(source, R.id.iv_dice_5, "field 'mIvDice5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws.
    DicePointsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDice1 = null;
    target.mIvDice2 = null;
    target.mIvDice3 = null;
    target.mIvDice4 = null;
    target.mIvDice5 = null;
  }
}
