/*
 * Connects Register_Profile_Activity's view fields to views in its layout and routes clicks on the
 * avatar, next and back views to its onClick. Every lookup is required, so a layout without one of
 * these ids fails while binding. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.garrivik.nine.biz.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.R;

public class Register_Profile_Activity_ViewBinding implements Unbinder {
    private Register_Profile_Activity target;

    /**
     * These fields keep the clickable views so unbind can clear their listeners, in declaration
     * order: avatar, next, back.
     */
    private View view2131297540;
    private View view2131296898;
    private View view2131296661;

    @UiThread
    public Register_Profile_Activity_ViewBinding(Register_Profile_Activity target) {
        // Binds against the window's decor view, so it must be called after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Register_Profile_Activity_ViewBinding(final Register_Profile_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_avatar, "field 'view_avatar' and method 'onClick'");
        target.view_avatar = Utils.castView(view, R.id.view_avatar, "field 'view_avatar'", RoundedImageView.class);
        view2131297540 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick,
        // which forwards the view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
        target.vip_code = Utils.findRequiredViewAsType(source, R.id.vip_code, "field 'vip_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
        view2131296898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view has no field in the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Register_Profile_Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest makes any later unbind throw instead of touching freed
        // fields.
        this.target = null;

        target.view_avatar = null;
        target.nickname = null;
        target.vip_code = null;
        target.next = null;

        view2131297540.setOnClickListener(null);
        view2131297540 = null;
        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
    }
}
