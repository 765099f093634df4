/*
 * Collects a new account's profile and passes it to the presenter to register: a chosen character
 * avatar, a nickname and an optional VIP code. On start it asks for the device location and writes
 * the first fix into App's static latitude, longitude and city fields. The next button will not
 * proceed while App.city is null. The character picker returns through onActivityResult, where it
 * fills userRoleModel and the shared registerBean, and doNext reads both. Album, camera and crop
 * results arrive through the same callback and update fileUrl and the avatar preview.
 */
package com.garrivik.nine.biz.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.login.bean.RegisterIntentBean;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter;
import com.garrivik.nine.biz.login.view.Register_Profile_View;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.message.event.OpenCameraEvent;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.model.UserRoleModel;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.SelectDialog;
import com.yalantis.ucrop.UCrop;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class Register_Profile_Activity extends BaseActivity implements Register_Profile_View {

    /**
     * Static, so every instance of this activity shares it and it outlives any one of them;
     * onDestroy replaces it with a fresh bean.
     */
    public static RegisterIntentBean registerBean = new RegisterIntentBean();

    private SelectDialog mSelectDialog;

    @BindView(R.id.view_avatar)
    RoundedImageView view_avatar;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.vip_code)
    EditText vip_code;

    /**
     * Request codes for the album, camera and crop flows. onActivityResult switches on them, so
     * they must stay distinct from each other and from SELECT_CHARACTER.
     */
    private final int TO_ALBUM = 2000;
    private final int TO_RECORD = 3000;
    private final int TO_CROP = 4000;
    public static final int SELECT_CHARACTER = 1001;

    @Inject
    Register_Profile_Presenter presenter;
    @Inject
    LocationHelper locationHelper;

    /**
     * Starts with a null role avatar, which doNext and changeEnterState both read as "no character
     * chosen yet".
     */
    private UserRoleModel userRoleModel = new UserRoleModel();

    private String gender;
    /**
     * Holds the existing user's avatar, or the path from the last album pick or crop result.
     */
    private String fileUrl;

    private UserModel mUserModel;

    @Override
    public int Init_Layout() {
        return R.layout.activity_register_profile;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getLoginComponent(new LoginModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // A new helper bound to this activity is assigned here, replacing the injected instance;
        // its fix is delivered to handleGetLocation.
        locationHelper = new LocationHelper(this);
        locationHelper.setMaxRetry(0);

        locationHelper.setLocationListener(this::handleGetLocation);
        locationHelper.start();

        view_avatar.setOval(true);
        // An existing user passed under the "user" extra pre-fills sex, nickname, avatar path and
        // the nickname field.
        mUserModel = (UserModel) getIntent().getSerializableExtra("user");
        if (mUserModel != null) {
            registerBean.setSex(mUserModel.getUser_sex());
            registerBean.setNickName(mUserModel.getNick_name());
            fileUrl = mUserModel.getUser_avatar();
            nickname.setText(mUserModel.getNick_name());
        }

        mSelectDialog = new SelectDialog(this);
        // This runs after the pre-fill above, so sex is "1" whether or not a user was passed,
        // until a character result sets it again.
        registerBean.setSex("1");

        // Every edit of the nickname re-evaluates the next button's background.
        nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeEnterState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * On a fix it dismisses any progress dialog and stops the helper so no further updates arrive.
     * It then publishes coordinates and city to App's static fields, which onClick checks before
     * registering.
     */
    private void handleGetLocation(double latitude, double longitude, String city) {
        dimissLoading();

        locationHelper.stop();

        App.latitude = latitude;
        App.longitude = longitude;
        App.city = city;

    }

    @OnClick({R.id.next, R.id.view_avatar, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_avatar:
                // When a user was passed in, that user's sex goes to the picker under the "gender"
                // extra; the result comes back with SELECT_CHARACTER.
                Intent picker = new Intent(mContext, CharacterSelectActivity.class);
                if (mUserModel != null) {
                    picker.putExtra("gender", mUserModel.getUser_sex());
                }
                startActivityForResult(picker, SELECT_CHARACTER);
                break;
            case R.id.next:
                // With no city recorded, registration is blocked: a toast is shown, the system
                // settings screen is opened, and doNext is not reached.
                if (com.garrivik.nine.App.city == null) {
                    showToast("定位异常，无法完成注册");
                    Intent intent1 = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent1);
                    return;
                }

                doNext();
                break;
        }
    }

    /**
     * Clears the dialog with reset before adding the camera and album options. Their results come
     * back with TO_RECORD and TO_ALBUM.
     */
    private void selectPic() {
        mSelectDialog.reset();

        mSelectDialog.addButton("拍照", v -> JumpUtils.jumpToRecordPage(this, false, TO_RECORD));
        mSelectDialog.addButton("从手机相册中选择", v -> JumpUtils.jumpToAvatarAlbumPage(this, TO_ALBUM));
        mSelectDialog.show();
    }

    /**
     * Checks run in order: character first, then a non-empty nickname. Only length is tested, so a
     * nickname of spaces passes. The VIP code is copied even when empty.
     */
    private void doNext() {

        if (userRoleModel.getRole_avatar() == null) {
            showToast("选择您的角色");
            return;
        }

        if (nickname.getText().toString().length() == 0) {
            showToast("请输入昵称");
            return;
        }

        registerBean.setNickName(nickname.getText().toString());
        String vip = vip_code.getText().toString();
        registerBean.setVipcode(vip);
        presenter.reg(registerBean, userRoleModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_CHARACTER:
                // The returned role and gender replace the defaults. The role avatar becomes both
                // registerBean's URL and the preview, and the button state is refreshed now that a
                // character is set.
                userRoleModel = data.getParcelableExtra("user_role");
                gender = data.getStringExtra("user_gender");
                registerBean.setSex(gender);
                registerBean.setUrl(userRoleModel.getRole_avatar());
                Glide.with(this)
                        .load(userRoleModel.getRole_avatar())
                        .into(view_avatar);
                changeEnterState();
                break;
            case TO_ALBUM:
                // Only the first selected item is used; a null or empty list shows a toast and
                // leaves fileUrl unchanged.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list == null || list.size() <= 0) {
                    ToastUtils.showToast(this, "选取失败");
                    return;
                }
                fileUrl = list.get(0).getValidPath();
                Glide.with(this)
                        .load(fileUrl)
                        .into(view_avatar);

                break;
            case TO_RECORD:
                // A camera result does not set the avatar directly. The photo path goes to the
                // crop page under TO_CROP, so the final image arrives in the TO_CROP branch. An
                // OpenCameraEvent is posted on the default EventBus.
                String photoPath = data.getStringExtra("photo_path");
                if (TextUtils.isEmpty(photoPath)) {
                    ToastUtils.showToast(this, "拍摄失败");
                    return;
                }

                JumpUtils.jumpToCropPage(this, TO_CROP, photoPath);

                EventBus.getDefault().post(new OpenCameraEvent());
                break;

            case TO_CROP:
                // A null output URI from UCrop means there is no cropped image, so fileUrl keeps
                // its previous value.
                Uri uri = UCrop.getOutput(data);
                if (uri == null) {
                    ToastUtils.showToast(this, "裁剪失败");
                    return;
                }
                fileUrl = uri.getPath();
                Glide.with(this)
                        .load(fileUrl)
                        .into(view_avatar);

                break;
        }
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void dimissLoading() {
        dismissProgress();
    }

    @Override
    public void success() {
        registerBean.setNickName(nickname.getText().toString());
        presenter.reg(registerBean, userRoleModel);
    }

    @Override
    public void successReg() {
        // The tag posted here is the one loginSuccess below subscribes to; after posting,
        // MainActivity is opened.
        EventBus.getDefault().post("reg_phone_success", "reg_phone_success");
        jumpActivity(MainActivity.class);
    }

    @Override
    public void error(String error) {
        dismissProgress();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Subscriber(tag = "reg_phone_success")
    public void loginSuccess(String from) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and swaps in an empty bean, so the next registration does not
        // inherit this screen's sex, nickname, URL or VIP code.
        registerBean = new RegisterIntentBean();
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Only the background changes: gb2 when the nickname is non-empty and a character is chosen,
     * otherwise gb. Clicks still reach onClick either way, and doNext repeats the checks.
     */
    public void changeEnterState() {
        if (nickname.getText().toString().length() > 0 && userRoleModel.getRole_avatar() != null) {
            next.setBackgroundResource(R.drawable.selector_buttom_login_gb2);
        } else {
            next.setBackgroundResource(R.drawable.selector_buttom_login_gb);
        }
    }
}
