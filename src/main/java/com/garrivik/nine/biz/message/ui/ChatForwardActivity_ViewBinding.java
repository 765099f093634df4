package com.garrivik.nine.biz.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

/**
 * Binds the title bar and conversation list of a ChatForwardActivity; both views are required, so
 * a layout missing either id fails at bind time.
 */
public class ChatForwardActivity_ViewBinding implements Unbinder {
  private ChatForwardActivity target;

  @UiThread
  public ChatForwardActivity_ViewBinding(ChatForwardActivity target) {
    // Without an explicit root, lookups run against the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatForwardActivity_ViewBinding(ChatForwardActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRvConversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'mRvConversation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatForwardActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mRvConversation = null;
  }
}
