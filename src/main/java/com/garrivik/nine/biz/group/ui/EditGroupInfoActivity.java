/*
 * First step of creating a group: the user picks an avatar and enters a name. The activity then
 * opens EditGroupBriefActivity, passing the avatar path, the name and the location it was itself
 * started with. The avatar comes either from the album, using the cropped path of the first pick,
 * or from the camera. A camera photo goes through a crop page before its output path is used.
 * Request codes passed to JumpUtils come back through onActivityResult. That method shares
 * mGroupAvatar with nextStep.
 */
package com.garrivik.nine.biz.group.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.message.event.OpenCameraEvent;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.SelectDialog;
import com.yalantis.ucrop.UCrop;

import java.util.List;

import org.simple.eventbus.EventBus;

@Digua(swipeback = true)
public class EditGroupInfoActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.et_group_name)
    EditText mEtGroupName;

    /**
     * Request codes that onActivityResult matches results against, so they must stay distinct.
     */
    private final int TO_ALBUM = 0;
    private final int TO_RECORD = 1;
    private final int TO_CROP = 2;
    /**
     * Local file path of the chosen avatar. It is null until an album pick or a crop succeeds, and
     * nextStep refuses to continue while it is empty.
     */
    private String mGroupAvatar;
    private SelectDialog mSelectDialog;

    @Override
    public int Init_Layout() {
        return R.layout.activity_edit_group_info;
    }

    @Override
    public void Init_Inject() {

    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // One dialog is reused for every tap; setAvatar rebuilds its buttons each time.
        mSelectDialog = new SelectDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy, so a dialog still showing does not outlive the window.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is never read unless the result is RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case TO_ALBUM:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // Only the first picked item is used, and only its crop path, so the album
                    // page is expected to crop.
                    mGroupAvatar = selectList.get(0).getCutPath();
                    Glide.with(this).load(mGroupAvatar).into(mIvAvatar);
                } else {
                    ToastUtils.showToast(this, "选取失败");
                }
                break;
            case TO_RECORD:
                // The camera photo is not used directly. It goes to the crop page under TO_CROP,
                // and the avatar is set when that page returns.
                String photo = data.getStringExtra("photo_path");
                if (TextUtils.isEmpty(photo)) {
                    ToastUtils.showToast(this, "拍摄失败");
                    return;
                }
                JumpUtils.jumpToCropPage(this, TO_CROP, photo);
                // An OpenCameraEvent is posted on the default EventBus after the crop page is
                // launched.
                EventBus.getDefault().post(new OpenCameraEvent());
                break;
            case TO_CROP:
                Uri uri = UCrop.getOutput(data);
                // A null output from UCrop means there is no cropped file, so the previous avatar
                // stays.
                if (uri == null) {
                    ToastUtils.showToast(this, "裁剪失败");
                    return;
                }

                mGroupAvatar = uri.getPath();
                Glide.with(this).load(mGroupAvatar).into(mIvAvatar);
                break;
        }
    }

    @OnClick(R.id.iv_avatar)
    public void setAvatar() {
        // Reset before adding buttons; otherwise each tap would append another pair of buttons to
        // the reused dialog.
        mSelectDialog.reset();
        mSelectDialog.addButton("拍照", v -> JumpUtils.jumpToRecordPage(EditGroupInfoActivity.this, false, TO_RECORD));
        mSelectDialog.addButton("从手机相册中选择", v -> JumpUtils.jumpToAvatarAlbumPage(EditGroupInfoActivity.this, TO_ALBUM));
        mSelectDialog.show();
    }

    @OnClick(R.id.btn_next_step)
    public void nextStep() {
        String groupName = mEtGroupName.getText().toString().trim();
        // The avatar is checked before the name, so if both are missing only the avatar toast
        // shows.
        if (TextUtils.isEmpty(mGroupAvatar)) {
            ToastUtils.showToast(this, "请选择群头像");
            return;
        }
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showToast(this, "请填写群名称");
            return;
        }

        Intent intent = new Intent(this, EditGroupBriefActivity.class);
        // The location is passed on exactly as received; if this activity got none, null is
        // forwarded.
        intent.putExtra("location", getIntent().getSerializableExtra("location"));
        intent.putExtra("group_avatar", mGroupAvatar);
        intent.putExtra("group_name", groupName);
        startActivity(intent);
    }
}
