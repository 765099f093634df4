/*
 * Connects a ChatActivity's view fields and click handlers to views in its layout using Butter
 * Knife, and undoes that wiring on unbind. The constructor looks up each required view under a
 * source root, casts it to the field's type and assigns it. Eight clickable views also get a
 * debouncing listener that forwards to a method on the activity, and each of those views is kept
 * in its own field. unbind is meant to be called once; after it runs, the activity's bound fields
 * are null and the listeners are detached, and a second call throws.
 */
package com.garrivik.nine.biz.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.widget.VoiceRecordWidget;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; when it becomes null, the bindings count as cleared.
   */
  private ChatActivity target;

  /**
   * Each of the eight view fields holds a view that received a click listener, so unbind can
   * remove that listener later. Views bound only as activity fields are not kept here.
   */
  private View view2131297472;

  private View view2131297471;

  private View view2131296728;

  private View view2131297466;

  private View view2131296725;

  private View view2131296726;

  private View view2131296692;

  private View view2131296730;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's content, which means setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // description string names the field in that error.
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RecyclerView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.view_panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
    target.mViewAddVoice = Utils.findRequiredViewAsType(source, R.id.view_record_voice, "field 'mViewAddVoice'", VoiceRecordWidget.class);
    target.mBtnAddVoice = Utils.findRequiredViewAsType(source, R.id.iv_send_voice_message, "field 'mBtnAddVoice'", ImageView.class);
    target.mIvEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'mIvEmoticon'", ImageView.class);
    target.mEmoticonsPageView = Utils.findRequiredViewAsType(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'", EmoticonsPageView.class);
    target.mEmoticonsIndicatorView = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'", EmoticonsIndicatorView.class);
    target.mViewEmoticonPanel = Utils.findRequiredView(source, R.id.view_emoticon_panel, "field 'mViewEmoticonPanel'");
    // The view is looked up once, then used both as the mTvShowUnread field and as the click
    // target for showUnreadMessage. The description names both uses, so a lookup failure points at
    // each of them.
    view = Utils.findRequiredView(source, R.id.tv_show_unread, "field 'mTvShowUnread' and method 'showUnreadMessage'");
    target.mTvShowUnread = Utils.castView(view, R.id.tv_show_unread, "field 'mTvShowUnread'", TextView.class);
    view2131297472 = view;
    // The listener is debounced, so a burst of taps close together does not run showUnreadMessage
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUnreadMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_new, "field 'mTvShowNew' and method 'showNewMessage'");
    target.mTvShowNew = Utils.castView(view, R.id.tv_show_new, "field 'mTvShowNew'", TextView.class);
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewMessage();
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'videoChat'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoChat();
      }
    });
    // Bound for its click only: no activity field refers to this view, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_send_text_message, "method 'senTextdMessage'");
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.senTextdMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_album, "method 'toAlbum'");
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_record, "method 'toRecord'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'sendLocation'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wine, "method 'sendWine'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendWine();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Makes unbind single-use: target is cleared before anything else, so a second call fails at
    // once instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset to null, so any use of these fields after
    // unbind sees null.
    target.mViewTitle = null;
    target.mRvMessage = null;
    target.mEtMessage = null;
    target.mPanelRoot = null;
    target.mViewAddVoice = null;
    target.mBtnAddVoice = null;
    target.mIvEmoticon = null;
    target.mEmoticonsPageView = null;
    target.mEmoticonsIndicatorView = null;
    target.mViewEmoticonPanel = null;
    target.mTvShowUnread = null;
    target.mTvShowNew = null;
    target.bg = null;
    target.mIvVideo = null;

    // Listeners are removed before the view fields are cleared, because each field is this class's
    // only reference to its view.
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
