/*
 * Shows one text-editing screen that serves two modes, chosen by the "edit_type" intent extra: the
 * user's own intro or a group announcement. Init_Component reads the mode, the "group" model and
 * the starting "content" extra, then setUIByType sets the titles and pre-fills the field. On save,
 * intro mode hands the trimmed text back to the caller through setResult. Announcement mode sends
 * the text to the injected EditPresenter only when it differs from the starting content, and
 * otherwise just closes.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.EditPresenter;
import com.garrivik.nine.biz.user.view.EditView;

import javax.inject.Inject;

@Digua(swipeback = true)
public class EditActivity extends BaseActivity implements EditView {
    @BindView(R.id.tv_main_title)
    TextView mTvMainTitle;
    @BindView(R.id.tv_subhead)
    TextView mTvSubHead;
    @BindView(R.id.et_intro)
    EditText mEtIntro;

    /**
     * Holds one of the two constants below; any other value matches no switch case, so the titles
     * stay as the layout defines them and save does nothing.
     */
    private int editType;
    private final static int EDIT_MY_INTRO = 1;
    private final static int EDIT_GROUP_ANNOUNCEMENT = 2;

    @Inject
    EditPresenter mPresenter;

    private GroupIntroModel mGroup;


    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // A missing extra defaults to intro mode; "group" can then be null, because mGroup is read
        // only in announcement mode.
        editType = getIntent().getIntExtra("edit_type", EDIT_MY_INTRO);
        mGroup = (GroupIntroModel) getIntent().getSerializableExtra("group");
        setUIByType();
    }

    private void setUIByType() {
        switch (editType) {
            case EDIT_MY_INTRO:
                mTvMainTitle.setText("关于我");
                mTvSubHead.setText("简单介绍一下您自己，让你的朋友更了解你");
                break;
            case EDIT_GROUP_ANNOUNCEMENT:
                mTvMainTitle.setText("群公告");
                mTvSubHead.setText("发布公告，通知群里所有人");
                break;
        }
        // Setting the selection to content.length() puts the cursor after the last character, e.g.
        // "hello" leaves it at index 5; null or empty content leaves the field blank.
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            mEtIntro.setText(content);
            mEtIntro.setSelection(content.length());
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_edit;
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                switch (editType) {
                    case EDIT_MY_INTRO:
                        setResult();
                        break;
                    case EDIT_GROUP_ANNOUNCEMENT:
                        // TextUtils.equals counts two nulls as equal, but a null starting content
                        // differs from any field text, even "", so that case goes to the
                        // presenter.
                        if (!TextUtils.equals(getIntent().getStringExtra("content"),
                                mEtIntro.getText().toString().trim())) {
                            mPresenter.updateGroupAnnouncement(mGroup, mEtIntro.getText().toString().trim());
                        } else {
                            finish();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Declared by EditView, so it can also be called outside the save click; returns the trimmed
     * text under "content" with RESULT_OK, then closes the screen.
     */
    @Override
    public void setResult() {
        Intent mIntent = new Intent();
        mIntent.putExtra("content", mEtIntro.getText().toString().trim());
        setResult(RESULT_OK, mIntent);
        finish();
    }
}
