/*
 * Settings screen that lets the user download an app update, open message settings, change the
 * password and log out. Init_Component compares stored version values read through SPUtils to
 * decide what the update row does: it either shows an "already latest" toast or opens a confirm
 * dialog. Confirming the dialog builds a timestamped APK path in mApkPath and hands the download
 * to the presenter. install later opens that same path with the system installer. Init_Component
 * uses mPresenter, so Init_Inject must already have run. Logging out only posts an EventBus event;
 * this class does no cleanup itself.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.SettingPresenter;
import com.garrivik.nine.biz.user.view.SettingView;
import com.garrivik.nine.util.LangyaUtils;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.ConfirmDialog;

import java.io.File;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Digua(swipeback = true)
public class SettingActivity extends BaseActivity implements SettingView {
    @Inject
    SettingPresenter mPresenter;
    @BindView(R.id.tv_check_update)
    TextView mTvCheckUpdate;
    @BindView(R.id.rl_password)
    RelativeLayout mRlPassword;
    @BindView(R.id.iv_pwd_divider)
    ImageView mIvPwdDivider;
    @BindView(R.id.ll_update)
    LinearLayout mLlUpdate;

    /**
     * Stays null until the user confirms a download. It is written in the dialog callback and read
     * by install, and each new confirmation overwrites it.
     */
    private String mApkPath;

    @Override
    public void Init_Inject() {
        getActivityComponent()
                .getUserComponent(new UserModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        String currentVersion = LangyaUtils.getLocalVersionName(this);
        // When no "android_version" is stored, the default is the local version, so a missing
        // value counts as up to date. The check is plain string equality: local "1.2.0" against
        // stored "1.3.0" differs and shows the update path, and so would any other differing
        // string.
        String newVersion = (String) SPUtils.get("android_version", currentVersion);
        if (currentVersion.equals(newVersion)) {
            mTvCheckUpdate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mLlUpdate.setOnClickListener(v -> ToastUtils.showToast(SettingActivity.this, "当前已经是最新版本"));
        } else {
            // The URL is read once, while Init_Component runs, and is captured by the lambda. A
            // later change to the stored value is not seen until the screen is built again, and a
            // missing value gives "".
            String apkUrl = (String) SPUtils.get("android_apk", "");
            mTvCheckUpdate.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.icon_new),
                    null);
            mLlUpdate.setOnClickListener(v ->
                    new ConfirmDialog(this).show("检查更新",
                            "是否下载最新版本",
                            "下载",
                            "取消",
                            view -> {
                                // The millisecond timestamp gives each confirmed download its own
                                // file name under TEMP_DIR, ending in ".apk". install reads this
                                // same field, so it must be set before the download starts.
                                mApkPath = LangYaConstant.TEMP_DIR + System.currentTimeMillis() + ".apk";
                                mPresenter.handleDownloadApk(apkUrl, new File(mApkPath));
                            }));
        }

        // A missing "login_platform" defaults to "1", which hides the password row and its
        // divider. Any other stored value shows them.
        if ("1".equals(SPUtils.get("login_platform", "1"))) {
            mRlPassword.setVisibility(View.GONE);
            mIvPwdDivider.setVisibility(View.GONE);
        } else {
            mRlPassword.setVisibility(View.VISIBLE);
            mIvPwdDivider.setVisibility(View.VISIBLE);
        }
        // The presenter is started only after every view has been configured.
        mPresenter.create();
    }

    /**
     * The three ids are wired to this method by SettingActivity_ViewBinding. Ids not listed in the
     * switch are ignored.
     */
    @OnClick({R.id.rl_message, R.id.tv_logout, R.id.rl_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message:
                startActivity(new Intent(SettingActivity.this, MessageSettingActivity.class));
                break;
            case R.id.tv_logout:
                new ConfirmDialog(this).show("退出登录",
                        "退出后会删除任何历史数据",
                        "退出登录",
                        "取消",
                        view1 -> EventBus.getDefault().post("logout", "logout"));
                break;
            case R.id.rl_password:
                startActivity(new Intent(SettingActivity.this, EditPasswordActivity.class));
                break;
        }
    }

    @Override
    public void install() {
        if (TextUtils.isEmpty(mApkPath)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The flag lets the installer start as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens the file URI with the APK MIME type, so the system package installer is the
        // activity that handles it.
        intent.setDataAndType(Uri.fromFile(new File(mApkPath)), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_setting;
    }

    @Override
    public Activity context() {
        return this;
    }
}
