/*
 * Connects the @BindView fields and @OnClick methods of ChatDetailActivity to the views of its
 * layout. The constructor looks up each id under the given root and casts it to the declared field
 * type. It also installs click listeners that forward to showAllGroupMembers, editGroupName and
 * quitGroup. The three view fields keep those clickable views so unbind can detach the listeners.
 * unbind clears every reference and may be called only once.
 */
package com.garrivik.nine.biz.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.widget.UnscrollableGridView;
import com.zcw.togglebutton.ToggleButton;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  private ChatDetailActivity target;

  private View view2131297451;

  private View view2131297398;

  private View view2131297066;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitleBar'", TitleBar.class);
    target.mRlGroupMemberNum = Utils.findRequiredViewAsType(source, R.id.rl_group_member_num, "field 'mRlGroupMemberNum'", RelativeLayout.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_group_member_num, "field 'mTvGroupMemberNum' and method 'showAllGroupMembers'");
    target.mTvGroupMemberNum = Utils.castView(view, R.id.tv_group_member_num, "field 'mTvGroupMemberNum'", TextView.class);
    view2131297398 = view;
    // A debouncing listener drops a second click arriving in quick succession, so a double tap
    // does not open GroupMemberActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllGroupMembers();
      }
    });
    target.mGvGroupMember = Utils.findRequiredViewAsType(source, R.id.gv_group_member, "field 'mGvGroupMember'", UnscrollableGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'mRlGroupName' and method 'editGroupName'");
    target.mRlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'mRlGroupName'", RelativeLayout.class);
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGroupName();
      }
    });
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTbtnTop = Utils.findRequiredViewAsType(source, R.id.tbtn_top, "field 'mTbtnTop'", ToggleButton.class);
    target.mTbtnDontDisturb = Utils.findRequiredViewAsType(source, R.id.tbtn_dont_disturb, "field 'mTbtnDontDisturb'", ToggleButton.class);
    target.mRlDontDisturb = Utils.findRequiredViewAsType(source, R.id.rl_dont_disturb, "field 'mRlDontDisturb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_quit_group, "field 'mTvQuitGroup' and method 'quitGroup'");
    target.mTvQuitGroup = Utils.castView(view, R.id.tv_quit_group, "field 'mTvQuitGroup'", TextView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitGroup();
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRlGroupMemberNum = null;
    target.mTvGroupMemberNum = null;
    target.mGvGroupMember = null;
    target.mRlGroupName = null;
    target.mTvGroupName = null;
    target.mTbtnTop = null;
    target.mTbtnDontDisturb = null;
    target.mRlDontDisturb = null;
    target.mTvQuitGroup = null;
    target.mIv = null;

    // Detaching the listeners removes the views' references back to the activity through the
    // anonymous listener classes.
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
  }
}
