/*
 * Displays the user's invite code and copies it to the clipboard on tap. Init_Inject fills
 * mUserStorage, which Init_Component needs. Init_Component wires the layout's title bar back
 * action, shows the stored code in mTvCode and sets a copy handler. At click time the handler
 * reads the code from storage again rather than from the TextView, then confirms with a toast.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.view.MyInvitationCodeView;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

public class MyInvitationCodeActivity extends BaseActivity implements MyInvitationCodeView{

	@BindView(R.id.view_title)
	TitleBar mViewTitle;
	@BindView(R.id.tv_code)
	TextView mTvCode;
	@BindView(R.id.tv_copy)
	TextView mTvCopy;
	@Inject
	UserStorage mUserStorage;


	/**
	 * ※注入依赖。
	 * Inject the dependency here.
	 */
	@Override
	public void Init_Inject() {
		// Uses the same UserModule subcomponent as the account screen. mUserStorage is null until
		// this call.
		getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
	}

	/**
	 * 初始化TitleBar配置
	 *
	 * @param titleBar 组件API
	 */
	@Override
	public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
		// Hidden because the layout carries its own TitleBar with the back action.
		titleBar.setVisibility(View.GONE);
	}

	/**
	 * ※初始化该页面下的所有组件。
	 * Initialize all of this page component here.
	 */
	@Override
	public void Init_Component() {

		mViewTitle.setOnLeftClickListener(v -> onBackPressed());
		mTvCode.setText(mUserStorage.getUser().getInvite_code());
		mTvCopy.setOnClickListener(v -> {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			// The label is fixed. Only the code text is what other apps paste.
			ClipData clip = ClipData.newPlainText("Label", mUserStorage.getUser().getInvite_code());
			clipboard.setPrimaryClip(clip);
			ToastUtils.showToast(this, "复制成功");

		});
	}

	/**
	 * ※返回当前页面的布局。
	 */
	@Override
	public int Init_Layout() {
		return R.layout.activity_invitation_code;
	}
}
