/*
 * Binds SearchActivity's three view fields by id and wires a click on tv_clear to clearInput, then
 * undoes both in unbind. The one-argument constructor searches the window's decor view. tv_clear
 * is found once with findRequiredView, castView then checks its type before assigning mTvClear,
 * and the same View is kept in tvClearView. Keeping it there lets unbind detach the click listener
 * after the activity's fields have been set to null. A missing id or a wrong view type stops
 * binding with a message that names the field.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'clearInput'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    tvClearView = view;
    // ButterKnife's debouncing listener ignores a second click that lands before it re-enables
    // itself, so a quick double tap calls clearInput once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInput();
      }
    });
    target.mRvSearchObject = Utils.findRequiredViewAsType(source, R.id.rv_search_object, "field 'mRvSearchObject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvClear = null;
    target.mRvSearchObject = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity through the final target parameter.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
