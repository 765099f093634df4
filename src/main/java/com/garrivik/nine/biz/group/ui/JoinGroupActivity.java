/*
 * Lets the user ask to join a group, giving a reason. The group id comes from the "group_id" extra
 * and is captured by the confirm button's click handler. The button only sends the request when it
 * is activated, and the TextChange watcher switches that state and the button's look on whether
 * the reason field has text. The presenter receives the id and reason, and finishActivity closes
 * the screen when it is called through JoinGroupView.
 */
package com.garrivik.nine.biz.group.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter;
import com.garrivik.nine.biz.group.view.JoinGroupView;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

@Digua(swipeback = true)
public class JoinGroupActivity extends BaseActivity implements JoinGroupView {

    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @Inject
    JoinGroupPresenter mPresenter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getGroupComponent(new GroupModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        titleBar.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // Read once here and captured by the click lambda; a missing extra gives null.
        String group_id = getIntent().getStringExtra("group_id");
        mBtnConfirm.setOnClickListener(view -> {
            // The activated flag stands for "a reason was entered"; the button stays clickable
            // either way, so an empty field shows the "please enter a reason" toast instead of
            // sending.
            if (mBtnConfirm.isActivated()) {
                // The progress indicator, "sending request", is shown before the presenter call
                // starts.
                showProgress("正在发送请求");
                mPresenter.handleJoinGroup(group_id, mEtReason.getText().toString());
            } else {
                ToastUtils.showToast(this, "请输入理由");
            }
        });
        // Until the first text change the button keeps its default non-activated state, so an
        // untouched empty field blocks sending.
        TextChange textChange = new TextChange();
        mEtReason.addTextChangedListener(textChange);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_add_friend;
    }

    /**
     * Returns the activity itself, typed as Activity.
     */
    @Override
    public Activity getContext() {
        return this;
    }

    // TextWatcher 接口包含下面 3 个方法
    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // length() counts every character, whitespace included, so a reason of only spaces
            // still activates the button.
            if (mEtReason.length() > 0) {
                mBtnConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.widget_buttom_1_gb));
                mBtnConfirm.setTextColor(getResources().getColor(R.color.white));
                mBtnConfirm.setActivated(true);
            }
            else{
                mBtnConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bj_2_normal));
                mBtnConfirm.setTextColor(getResources().getColor(R.color.subhead));
                mBtnConfirm.setActivated(false);
            }
        }
    }
}
