/*
 * Collects an author name and a mobile number for a gallery piece handed over by the launching
 * screen, and passes all three to the presenter for publishing. Init_Component reads the piece
 * from the intent, and the right button of the layout's own title bar checks the fields and
 * submits. The presenter answers through publishSuccess, which closes the screen, or publishFail,
 * which shows a toast.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.gallery.bean.PaintContentModel;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.gallery.event.PublishGallerySuccessEvent;
import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter;
import com.garrivik.nine.biz.gallery.view.EditGalleryAuthorView;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Digua(swipeback = true)
public class EditGalleryAuthorActivity extends BaseActivity implements EditGalleryAuthorView {

    @Inject
    EditGalleryAuthorPresenter mPresenter;
    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.et_author_name)
    EditText mEtAuthorName;
    @BindView(R.id.et_author_mobile)
    EditText mEtAuthorMobile;
    /**
     * Set once in Init_Component and sent as is with every submit.
     */
    private PaintContentModel mPaintContentModel;

    @Override
    public void Init_Inject() {
        getActivityComponent().getGalleryComponent(new GalleryModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The base title bar is hidden, and the layout's own TitleBar (mViewTitle) provides back
        // and submit.
        titleBar.setVisibility(View.GONE);
        mViewTitle.setOnLeftClickListener(v -> EditGalleryAuthorActivity.this.onBackPressed());
        mViewTitle.setOnRightClickListener(v -> {
            // Both fields are trimmed before checking, and a blank in either one shows the
            // empty-content toast.
            if (!TextUtils.isEmpty(mEtAuthorName.getText().toString().trim()) && !TextUtils.isEmpty(mEtAuthorMobile.getText().toString().trim())) {
                // This check looks only at length: the trimmed text must be exactly 11 characters,
                // so 10 digits fail while any 11 characters pass.
                if (mEtAuthorMobile.getText().toString().trim().length() == 11) {
                    mPresenter.publishGalleryProduction(mPaintContentModel, mEtAuthorName.getText().toString().trim(), mEtAuthorMobile.getText().toString().trim());
                    // Once a request has gone out, the title bar is made unclickable.
                    mViewTitle.setClickable(false);
                }else{
                    ToastUtils.showToast(EditGalleryAuthorActivity.this, "请输入正确的手机号");
                }
            } else {
                ToastUtils.showToast(EditGalleryAuthorActivity.this, "内容不能为空");
            }
        });
    }

    @Override
    public void Init_Component() {
        // The piece comes from the "gallery_production_content" parcelable extra and is null if
        // that extra is absent.
        mPaintContentModel = getIntent().getParcelableExtra("gallery_production_content");
    }

    @Override
    public void publishSuccess() {
        // Success is posted as a PublishGallerySuccessEvent on the default EventBus before this
        // screen finishes.
        EventBus.getDefault().post(new PublishGallerySuccessEvent());
        finish();
    }

    @Override
    public void publishFail() {
        ToastUtils.showToast(this, "发送失败");
    }

    @Override
    public void setClickable(boolean clickable) {
        mViewTitle.setClickable(true);
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_edit_gallery_author;
    }
}
