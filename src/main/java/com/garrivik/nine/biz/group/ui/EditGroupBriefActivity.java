/*
 * Last step of creating a group. It collects a group brief, checks it, and passes it to
 * EditGroupBriefPresenter along with the name, avatar path and location carried in the launching
 * intent. Injection goes through the group component in Init_Inject, and the confirm button is
 * wired by the view binding.
 */
package com.garrivik.nine.biz.group.ui;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.group.bean.model.LocationModle;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter;
import com.garrivik.nine.biz.group.view.EditGroupBriefView;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

@Digua(swipeback = true)
public class EditGroupBriefActivity extends BaseActivity implements EditGroupBriefView {

    @Inject
    EditGroupBriefPresenter mPresenter;
    @BindView(R.id.et_group_brief)
    EditText mEtGroupBrief;

    @Override
    public int Init_Layout() {
        return R.layout.activity_edit_group_brief;
    }

    @Override
    public void Init_Inject() {
        // A new GroupModule built from this activity supplies the view that the presenter
        // receives.
        getActivityComponent().getGroupComponent(new GroupModule(this)).inject(this);
    }

    @Override
    public void Init_Component() {

    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // The text is trimmed, so leading and trailing spaces do not count toward the length
        // check.
        String groupBrief = mEtGroupBrief.getText().toString().trim();
        if (TextUtils.isEmpty(groupBrief)) {
            ToastUtils.showToast(this, "请填写群简介");
            return;
        }
        // Length is counted in UTF-16 chars: 14 chars after trimming is rejected with a toast, and
        // 15 passes.
        if (groupBrief.length() < 15) {
            ToastUtils.showToast(this, "群简介不能少于十五个字");
            return;
        }

        // Extras are read under the keys EditGroupInfoActivity puts them under; any missing extra
        // arrives here as null.
        mPresenter.createGroup(getIntent().getStringExtra("group_name"),
                getIntent().getStringExtra("group_avatar"),
                groupBrief,
                (LocationModle) getIntent().getSerializableExtra("location"));
    }
}
