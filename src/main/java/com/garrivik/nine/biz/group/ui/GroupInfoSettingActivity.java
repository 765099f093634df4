/*
 * A settings screen whose only action is reporting the group. Init_Component keeps the model
 * passed under "group", and a tap on the complaint row opens ReportActivity with the target type
 * "group" and the group's chat object id.
 */
package com.garrivik.nine.biz.group.ui;

import android.content.Intent;

import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

/**
 * 群设置(目前只能举报群)
 */
@Digua(swipeback = true)
public class GroupInfoSettingActivity extends BaseActivity {

    private GroupIntroModel mGroupIntroModel;

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        // This screen uses the base-class title bar, unlike GroupDetailActivity, which hides it.
        titleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_group_info_setting;
    }

    /**
     * Nothing is injected here, so this stays empty.
     */
    @Override
    public void Init_Inject() {

    }

    @Override
    public void Init_Component() {
        // Same key GroupDetailActivity uses. Without it the model is null, and complaint() throws
        // on click.
        mGroupIntroModel = (GroupIntroModel) getIntent().getSerializableExtra("group");
    }

    @OnClick(R.id.rl_complaint)
    public void complaint() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("target_type", "group");
        // The report target is identified by the chat object id rather than the group number.
        intent.putExtra("target_id", mGroupIntroModel.getChatObjectId());
        startActivity(intent);
    }
}
