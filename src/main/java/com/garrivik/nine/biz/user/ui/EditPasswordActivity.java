/*
 * Collects a new password twice and passes it to the injected EditPasswordPresenter only when both
 * entries match exactly; a mismatch shows a toast. A single TextWatcher on both fields keeps the
 * submit view grey and not clickable until both fields have text. finishActivity comes from
 * EditPasswordView, which lets the presenter close the screen once it is done.
 */
package com.garrivik.nine.biz.user.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter;
import com.garrivik.nine.biz.user.view.EditPasswordView;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

@Digua(swipeback = true)
public class EditPasswordActivity extends BaseActivity implements EditPasswordView {
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_replay_password)
    EditText mEtReplayPassword;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @Inject
    EditPasswordPresenter mPresenter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        // The listener is on the whole title bar, so a tap anywhere on it goes back, not only on
        // the back image.
        titleBar.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        mTvSubmit.setOnClickListener(view -> {
            // Exact comparison with no trimming: "abc" and "abc " count as different and only show
            // the toast.
            if (mEtNewPassword.getText().toString().equals(mEtReplayPassword.getText().toString())) {
                // The confirmation field's text is sent; at this point it equals the first entry.
                mPresenter.handleEditPassword(mEtReplayPassword.getText().toString());
            } else {
                ToastUtils.showToast(EditPasswordActivity.this, "两次密码内容貌似不一致诶");
            }
        });

        // Must come after setOnClickListener, because Android makes a view clickable when a click
        // listener is set; this turns it back off until the watcher enables it.
        mTvSubmit.setClickable(false);

        // One watcher serves both fields, because its check reads both fields no matter which one
        // changed.
        TextChange mTextChange = new TextChange();
        mEtNewPassword.addTextChangedListener(mTextChange);
        mEtReplayPassword.addTextChangedListener(mTextChange);
    }

    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both fields must hold at least one character: typing "a" into each enables submit,
            // and clearing either one disables it again.
            if (mEtReplayPassword.length() > 0 && mEtNewPassword.length() > 0) {
                mTvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.widget_buttom_1_gb));
                mTvSubmit.setTextColor(getResources().getColor(R.color.white));
                mTvSubmit.setClickable(true);
            } else {
                mTvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bj_2_normal));
                mTvSubmit.setTextColor(getResources().getColor(R.color.subhead));
                mTvSubmit.setClickable(false);
            }
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_edit_password;
    }
}
