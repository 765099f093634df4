package com.garrivik.nine.biz.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.TopTabWidgt;

/**
 * Binds the avatar, the two tab widgets and the search and add buttons of MessageMainFragment;
 * every id is required, so a layout missing one fails when binding.
 */
public class MessageMainFragment_ViewBinding implements Unbinder {
    private MessageMainFragment target;

    /**
     * Only a source view constructor exists, since a fragment has no window to fall back on.
     */
    @UiThread
    public MessageMainFragment_ViewBinding(MessageMainFragment target, View source) {
        this.target = target;

        target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidget.class);
        target.mViewMessage = Utils.findRequiredViewAsType(source, R.id.view_message, "field 'mViewMessage'", TopTabWidgt.class);
        target.mViewFriend = Utils.findRequiredViewAsType(source, R.id.view_friend, "field 'mViewFriend'", TopTabWidgt.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageMainFragment target = this.target;
        // Unbinding twice throws, so unbind must run once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so a repeat call hits the check above.
        this.target = null;

        target.mViewAvatar = null;
        target.mViewMessage = null;
        target.mViewFriend = null;
        target.search = null;
        target.add = null;
    }
}
