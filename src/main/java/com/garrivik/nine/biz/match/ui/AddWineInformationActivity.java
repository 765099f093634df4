/*
 * Collects a new wine's name, category, photo and optional description for a scanned QR code, then
 * hands them to the presenter to register the wine. The QR code arrives as the "qr_code" intent
 * extra. The category comes from tapping one of the kind labels. The photo comes from the camera
 * page or the album page, chosen through a dialog, and both return through onActivityResult. When
 * the presenter reports success through finishView, the wine data goes back to the caller as the
 * activity result and the screen closes.
 */
package com.garrivik.nine.biz.match.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter;
import com.garrivik.nine.biz.match.view.AddWineInformationView;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddWineInformationActivity extends BaseActivity implements AddWineInformationView {

    @Inject
    AddWineInformationPresenter mPresenter;
    @BindView(R.id.et_wine_name)
    EditText mEtWineName;
    @BindView(R.id.tv_kind_1)
    TextView mTvKind1;
    @BindView(R.id.tv_kind_2)
    TextView mTvKind2;
    @BindView(R.id.tv_kind_3)
    TextView mTvKind3;
    @BindView(R.id.tv_kind_4)
    TextView mTvKind4;
    @BindView(R.id.tv_kind_5)
    TextView mTvKind5;
    @BindView(R.id.tv_kind_6)
    TextView mTvKind6;
    @BindView(R.id.iv_add_picture)
    ImageView mIvAddPicture;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.llyt_1)
    LinearLayout mLlyt1;
    @BindView(R.id.llyt_2)
    LinearLayout mLlyt2;

    /**
     * Request codes passed to the camera and album pages; onActivityResult uses them to tell which
     * page returned.
     */
    private final int TO_RECORD = 0;
    private final int TO_ALBUM = 1;

    private String qrCode;
    /**
     * Trimmed text of the last tapped kind label; it stays null until a label is tapped, and while
     * null submission stops at the category prompt.
     */
    private String wineCategory;
    private SelectDialog mSelectDialog;
    /**
     * The single photo to upload; each newer pick replaces the one before.
     */
    private LocalMedia mCircleFriendsImage;

    @Override
    public void Init_Inject() {
        getActivityComponent().getMatchComponent(new MatchModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The base title bar is hidden and the layout's own TitleBar is used instead, with its
        // right button submitting the form.
        titleBar.setVisibility(View.GONE);
        mViewTitle.setOnLeftClickListener(view -> onBackPressed());
        mViewTitle.setOnRightClickListener(view -> addWineInfo());
    }

    @Override
    public void Init_Component() {
        // Set by the launching screen and passed unchanged to the presenter on submit.
        qrCode = getIntent().getStringExtra("qr_code");
        // The presenter needs its view before a submit, so that success can come back through
        // finishView.
        mPresenter.setView(this);
        mSelectDialog = new SelectDialog(this);
        mSelectDialog.addButton("拍照", view -> JumpUtils.jumpToRecordPage(AddWineInformationActivity.this, false, TO_RECORD));
        mSelectDialog.addButton("从手机相册选择", view -> JumpUtils.jumpToAddWineAlbumPage(AddWineInformationActivity.this, new ArrayList<>(), TO_ALBUM));
        mIvAddPicture.setOnClickListener(view -> mSelectDialog.show());
    }

    private void addWineInfo() {
        String wineName = mEtWineName.getText().toString().trim();
        String describe = mEtDescribe.getText().toString().trim();
        // Checks run in the order name, category, photo, and stop with a prompt at the first one
        // missing; the description may be empty.
        if (TextUtils.isEmpty(wineName)) {
            ToastUtils.showToast(AddWineInformationActivity.this, "请填写酒品的名称");
        } else if (TextUtils.isEmpty(wineCategory)) {
            ToastUtils.showToast(AddWineInformationActivity.this, "请选择酒品的品类");
        } else if (mCircleFriendsImage == null) {
            ToastUtils.showToast(AddWineInformationActivity.this, "请添加酒品照片");
        } else {
            // The same getValidPath value is what onActivityResult loads for the preview.
            String path = mCircleFriendsImage.getValidPath();
            mPresenter.handleAddWineInformation(qrCode, wineCategory, wineName, path, describe);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page leaves the current photo as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TO_RECORD:
                String newPath = data.getStringExtra("photo_path");
                if (newPath != null && newPath.length() > 0) {
                    // getImageParams gives width at index 0 and height at index 1; storing them on
                    // a new LocalMedia lets a camera shot be handled like an album pick.
                    int[] params = FileUtils.getImageParams(newPath);
                    LocalMedia media = new LocalMedia();
                    media.setPath(newPath);
                    media.setWidth(params[0]);
                    media.setHeight(params[1]);
                    mCircleFriendsImage = media;
                }
                break;
            case TO_ALBUM:
                List<LocalMedia> allImages = PictureSelector.obtainMultipleResult(data);
                // Only the first returned image is kept, even if several come back.
                if (allImages != null && allImages.size() > 0) {
                    mCircleFriendsImage = allImages.get(0);
                }
                break;
        }
        // This runs after either branch, so an empty result still redraws the photo chosen
        // earlier.
        if (mCircleFriendsImage != null) {
            Glide.with(this).load(mCircleFriendsImage.getValidPath()).into(mIvAddPicture);
        }
    }

    /**
     * All seven kind labels go to the same selection logic; tv_kind_7 is clickable here even
     * though it has no field.
     */
    @OnClick({R.id.tv_kind_1, R.id.tv_kind_2, R.id.tv_kind_3, R.id.tv_kind_4, R.id.tv_kind_5, R.id.tv_kind_6, R.id.tv_kind_7})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_kind_1:
                setSelected(view);
                break;
            case R.id.tv_kind_2:
                setSelected(view);
                break;
            case R.id.tv_kind_3:
                setSelected(view);
                break;
            case R.id.tv_kind_4:
                setSelected(view);
                break;
            case R.id.tv_kind_5:
                setSelected(view);
                break;
            case R.id.tv_kind_6:
                setSelected(view);
                break;
            case R.id.tv_kind_7:
                setSelected(view);
                break;
        }
    }

    /**
     * Walks the labels in both rows. The tapped one gets dark text and the normal background, and
     * its trimmed text becomes wineCategory. Every other visited label gets white text and the
     * pressed background. Each visited child is cast to TextView, so the rows must hold only
     * TextViews.
     */
    private void setSelected(View view) {
        for (int i = 0; i < mLlyt1.getChildCount(); i++) {
            TextView kind = (TextView) mLlyt1.getChildAt(i);
            if (kind == view) {
                //选定当前点击的
                kind.setSelected(true);
                kind.setTextColor(Color.parseColor("#222222"));
                kind.setBackgroundResource(R.drawable.button_6_bj_normal);
                wineCategory = kind.getText().toString().trim();
            } else {
                //把其他项置为未选择
                kind.setSelected(false);
                kind.setTextColor(Color.parseColor("#ffffff"));
                kind.setBackgroundResource(R.drawable.button_6_bj_press);
            }
        }
        // The range follows mLlyt1's child count, and the child index is i - 4: with 4 children in
        // mLlyt1, i runs from 4 to 6 and visits mLlyt2 children 0 to 2.
        for (int i = 4; i < mLlyt1.getChildCount() + 3; i++) {
            TextView kind = (TextView) mLlyt2.getChildAt(i - 4);
            if (kind == view) {
                //选定当前点击的
                kind.setSelected(true);
                kind.setTextColor(Color.parseColor("#222222"));
                kind.setBackgroundResource(R.drawable.button_6_bj_normal);
                wineCategory = kind.getText().toString().trim();
            } else {
                //把其他项置为未选择
                kind.setSelected(false);
                kind.setTextColor(Color.parseColor("#ffffff"));
                kind.setBackgroundResource(R.drawable.button_6_bj_press);
            }
        }
    }

    @Override
    public void finishView(ReadWineQrCodeResponse.DataBean data) {
        Intent intent = new Intent();
        // MatchFriendRuleActivity reads this back as a Serializable under "wine".
        intent.putExtra("wine", data);
        // Echoes the caller's "request_code" extra, or 0 if none was sent.
        intent.putExtra("request_code", getIntent().getIntExtra("request_code", 0));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_add_wine_information;
    }

}
