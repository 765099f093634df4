/*
 * Connects MyUserHomeMainFragment to its layout. The constructor looks up each @BindView id under
 * source, checks its type and stores it in the matching field, and it wires clicks on tv_edit to
 * editUserIntro. A missing id or a wrong view type fails in the lookup with a message naming the
 * field. unbind reverses all of this and may run only once.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.widget.AvatarWidgetBig;

public class MyUserHomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private MyUserHomeMainFragment target;

  /**
   * Kept so that unbind can detach the click listener from the edit view.
   */
  private View viewTvEdit;

  @UiThread
  public MyUserHomeMainFragment_ViewBinding(final MyUserHomeMainFragment target, View source) {
    this.target = target;

    View view;
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", TabLayout.class);
    target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContainer'", ViewPager.class);
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidgetBig.class);
    target.mIvExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'mIvExchange'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mRlytEditUserInfo = Utils.findRequiredViewAsType(source, R.id.rlyt_edit_user_info, "field 'mRlytEditUserInfo'", RelativeLayout.class);
    // One lookup serves both the mTvEdit field and the editUserIntro click, so the description
    // names both for any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'editUserIntro'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    viewTvEdit = view;
    // The debouncing listener filters out rapid repeat clicks before it calls editUserIntro.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserIntro();
      }
    });
    target.mTvUserScale = Utils.findRequiredViewAsType(source, R.id.tv_user_scale, "field 'mTvUserScale'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.tv_codeid = Utils.findRequiredViewAsType(source, R.id.tv_codeid, "field 'tv_codeid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserHomeMainFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment holds no view references once its view is gone.
    target.mTlTab = null;
    target.mVpContainer = null;
    target.mViewTitle = null;
    target.mViewAvatar = null;
    target.mIvExchange = null;
    target.mTvNickname = null;
    target.mRlytEditUserInfo = null;
    target.mTvEdit = null;
    target.mTvUserScale = null;
    target.appBar = null;
    target.view_refresh = null;
    target.job = null;
    target.sign = null;
    target.tv_codeid = null;

    // Detaches the click listener so that the view no longer calls back into the fragment.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
