package com.garrivik.nine.biz.message.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter;
import com.garrivik.nine.biz.message.view.EditGroupNameView;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

/**
 * Renames a group: the right title button validates the trimmed name and sends it to the
 * presenter; setResult reports success back to the caller.
 */
public class EditGroupNameActivity extends BaseActivity implements EditGroupNameView {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.et_group_name)
    EditText mEtGroupName;

    @Inject
    EditGroupNamePresenter mPresenter;

    private GroupIntroModel mGroup;

    @Override
    public int Init_Layout() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMessageComponent(new MessageModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar mTitleBar) {
        // The base title bar is hidden because this layout carries its own TitleBar, which gets
        // the click handlers.
        mTitleBar.setVisibility(View.GONE);
        this.mTitleBar.setOnLeftClickListener(v -> onBackPressed());
        this.mTitleBar.setOnRightClickListener(v -> {
            String name = mEtGroupName.getText().toString().trim();
            // A name of only spaces trims to empty and is rejected here.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(this, "群名称不能为空");
                return;
            }
            // An unchanged name closes the screen without a request; for example, " Team " with a
            // current name "Team" trims to a match.
            if (TextUtils.equals(name, mGroup.getChatObjectName())) {
                finish();
                return;
            }
            mPresenter.editGroupName(mGroup.getChatObjectId(), name);
        });
    }

    @Override
    public void Init_Component() {
        // The "group" extra is required; without it the next line throws on null.
        mGroup = (GroupIntroModel) getIntent().getSerializableExtra("group");
        if (!TextUtils.isEmpty(mGroup.getChatObjectName())) {
            mEtGroupName.setText(mGroup.getChatObjectName());
            mEtGroupName.setSelection(mGroup.getChatObjectName().length());
        }
    }

    /**
     * Called by the view contract after a successful edit; RESULT_OK carries no data, so the
     * caller must reload the name itself.
     */
    @Override
    public void setResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
