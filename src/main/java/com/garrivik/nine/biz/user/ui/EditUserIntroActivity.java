/*
 * Lets the user change their nickname and pick a character as their avatar. Init_Component reads
 * the user from UserStorage, and setUI shows that user's avatar and nickname. Tapping the avatar
 * row opens CharacterSelectActivity for a result that supplies a role model and a gender. Save
 * sends the nickname, role avatar, gender and role name to the injected presenter. The presenter's
 * setData callback stores the returned user, posts an "update" event and closes the screen. Album,
 * camera and crop results all end in showAvatar, and the camera result goes through the crop step
 * first.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.message.event.OpenCameraEvent;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.model.UserRoleModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter;
import com.garrivik.nine.biz.user.view.EditUserIntroView;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.AvatarView;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.SelectDialog;
import com.yalantis.ucrop.UCrop;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * edit user intro
 */
@Digua(swipeback = true)
public class EditUserIntroActivity extends BaseActivity implements EditUserIntroView {
    /**
     * Request code for the character picker; 0X3e9 is 1001, which keeps it apart from the album,
     * camera and crop codes 2 to 4 in onActivityResult.
     */
    public static final int SELECT_CHARACTER = 0X3e9;
    @BindView(R.id.view_avatar)
    AvatarView mViewAvatar;
    @BindView(R.id.et_nickname)
    TextView mEtUserName;
    @BindView(R.id.rlyt_avatar)
    RelativeLayout mRlytAvatar;

    @Inject
    UserStorage mUserStorage;
    @Inject
    EditUserIntroPresenter mPresenter;

    private final int TO_ALBUM = 2;
    private final int TO_RECORD = 3;
    private final int TO_CROP = 4;

    private ConfirmDialog mConfirmDialog;
    private SelectDialog mSelectDialog;

    /**
     * The user read from storage at start; showAvatar writes new avatar paths into this object.
     */
    private UserModel mUserModel;
    /**
     * Null until the picker returns one or save builds one from the stored user.
     */
    private UserRoleModel userRoleModel;
    /**
     * Once the picker sets it, this value is used instead of the stored sex when the picker is
     * reopened.
     */
    private String gender;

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
        // mUserStorage must already be injected, and getUser must return a user, because setUI
        // reads its avatar and nickname straight away.
        mUserModel = mUserStorage.getUser();
        setUI();
    }

    private void setUI() {
        mConfirmDialog = new ConfirmDialog(this);
        mSelectDialog = new SelectDialog(this);
        Glide.with(this).load(mUserModel.getUser_avatar()).into(mViewAvatar);

        mRlytAvatar.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CharacterSelectActivity.class);
            // Before any pick, the stored sex value is passed as it is, whereas save first maps
            // that value to "1" or "2".
            if (gender == null) {
                intent.putExtra("gender", mUserModel.getUser_sex());
            } else {
                intent.putExtra("gender", gender);
            }
            startActivityForResult(intent, SELECT_CHARACTER);
        });

        mEtUserName.setText(mUserModel.getNick_name());
    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_edit_intro;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are created in setUI; the null checks cover a destroy that happens before
        // setUI ran.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored for every request code, so each case below can
        // assume data is present.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_CHARACTER:
                // The picker must return both "user_role" and "user_gender"; the new avatar is
                // only shown here and is not saved until save is tapped.
                userRoleModel = data.getParcelableExtra("user_role");
                gender = data.getStringExtra("user_gender");
                Glide.with(this).load(userRoleModel.getRole_avatar()).into(mViewAvatar);
                break;
            case TO_ALBUM:
                // Only the first selected item is used, even if the album returns several.
                List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                if (select != null && select.size() > 0) {
                    showAvatar(select.get(0).getValidPath());
                } else {
                    ToastUtils.showToast(this, "选取失败");
                }
                break;
            case TO_RECORD:
                String path = data.getStringExtra("photo_path");
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showToast(this, "拍摄失败");
                } else {
                    // The photo goes on to the crop page under TO_CROP, so the final avatar
                    // arrives through the crop case below.
                    JumpUtils.jumpToCropPage(this, TO_CROP, path);
                    EventBus.getDefault().post(new OpenCameraEvent());
                }
                break;
            case TO_CROP:
                // UCrop.getOutput reads the cropped image's Uri from the result intent; a null Uri
                // shows a toast instead of changing the avatar.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    ToastUtils.showToast(this, "裁剪失败");
                } else {
                    showAvatar(resultUri.getPath());
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The dialog's callback calls onBackPressed, which leaves without saving anything.
                mConfirmDialog.show("编辑资料", "放弃对资料的修改", "放弃", "继续编辑",
                        view1 -> onBackPressed());
                break;
            case R.id.tv_save:
                // Once a role exists, the picked or previously built role's avatar and name are
                // sent, together with the current gender.
                if (userRoleModel != null)
                    mPresenter.handleUpdateUserIntro(mEtUserName.getText().toString(), userRoleModel.getRole_avatar(),
                            gender, userRoleModel.getRole_name());
                else {//未选头像
                    // With no role picked, one is built from the stored user's avatar and role and
                    // kept once sent, so a second save goes down the first branch.
                    userRoleModel = new UserRoleModel();
                    userRoleModel.setRole_avatar(mUserStorage.getUser().getUser_avatar());
                    userRoleModel.setRole_name(mUserStorage.getUser().getUser_role());
                    String user_sex = mUserStorage.getUser().getUser_sex();
                    // A stored sex equal to the literal gives "1" and any other non-null value
                    // gives "2", e.g. an empty string gives "2"; a null sex sends nothing.
                    if (user_sex != null) {
                        if (user_sex.equals("男")) {
                            gender = "1";
                        } else {
                            gender = "2";
                        }
                        mPresenter.handleUpdateUserIntro(mEtUserName.getText().toString(), userRoleModel.getRole_avatar(),
                                gender, userRoleModel.getRole_name());
                    } else {
                        // Resetting the role means the next save tries to build it from storage
                        // again, instead of taking the first branch with no gender.
                        userRoleModel = null;
                    }
                }
                break;
        }
    }

    private void showMenu() {
        mSelectDialog.reset();
        mSelectDialog.addButton("拍照", view -> JumpUtils.jumpToRecordPage(this, false, TO_RECORD));
        mSelectDialog.addButton("从手机相册中选择", view -> JumpUtils.jumpToAvatarAlbumPage(this, TO_ALBUM));
        mSelectDialog.show();
    }

    @Override
    public void setData(UserModel userModel) {
        mUserStorage.setUser(userModel);
        //通知更新个人资料
        EventBus.getDefault().post("update", "update");

        finish();
    }

    @Override
    public void showAvatar(String path) {
        mUserModel.setUser_avatar(path);
        Glide.with(this).load(mUserModel.getUser_avatar()).into(mViewAvatar);
    }
}
