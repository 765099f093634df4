/*
 * Collects the text of an appeal and submits it through the injected AppealPresenter. The send
 * button checks the text before calling sendMsg. The presenter then drives the screen through
 * showLoading, dimissLoading, success and failed. Success shows a toast and closes the screen.
 * Failure only shows a toast, so the text stays in place for another attempt. The base title bar
 * is hidden, and a back icon in the layout closes the screen instead.
 */
package com.garrivik.nine.biz.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.AppealPresenter;
import com.garrivik.nine.biz.user.view.AppealView;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

@Digua(swipeback = true)
public class AppealActivity extends BaseActivity implements AppealView{
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @Inject
    AppealPresenter presenter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setVisibility(View.GONE);
    }

    @Override
    public void success() {
        ToastUtils.showToast(this, "提交成功，我们会尽快处理");
        // Only the success path closes the activity; failed leaves the user on the form.
        finish();
    }

    @Override
    public void failed() {
        ToastUtils.showToast(this, "申述失败");
    }

    @Override
    public void showLoading() {
        // The progress text shown while the appeal is being sent.
        showProgress("申述中...");
    }

    @Override
    public void dimissLoading() {
        dismissProgress();
    }

    @Override
    public void Init_Component() {

        send.setOnClickListener(view -> {
            // Only the length is checked, so text made only of spaces is still sent; an empty
            // field shows a prompt and the presenter is not called.
            if(text.getText().length() > 0){
                presenter.sendMsg(text.getText().toString());
            }else{
                ToastUtils.showToast(this, "请填写申述内容");
            }
        });

        iv_back.setOnClickListener(view -> {
            finish();
        });
    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_appeal;
    }
}
