/*
 * Screen for reporting a target. It collects a reason from a radio group and optional screenshots,
 * then hands the filled ReportInfoModel to ReportPresenter when the title bar's right button is
 * tapped. The target type and id come from the launching intent, the reason code from the radio
 * group and the images from the album picker result. The presenter answers through the ReportView
 * methods this activity implements.
 */
package com.garrivik.nine.biz.complaint.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.complaint.adapter.ComplaintImageAdapter;
import com.garrivik.nine.biz.complaint.bean.ReportContentModel;
import com.garrivik.nine.biz.complaint.bean.ReportInfoModel;
import com.garrivik.nine.biz.complaint.di.ComplaintModule;
import com.garrivik.nine.biz.complaint.presenter.ReportPresenter;
import com.garrivik.nine.biz.complaint.view.ReportView;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.UnscrollableGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Digua(swipeback = true)
public class ReportActivity extends BaseActivity implements ReportView {
    @Inject
    ReportPresenter mPresenter;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rg_report_reason)
    RadioGroup mRgReportReason;
    @BindView(R.id.tv_image_num)
    TextView mTvImageNum;
    @BindView(R.id.gv_report_image)
    UnscrollableGridView mGvReportImage;

    private List<LocalMedia> mComplaintImages;
    private ReportInfoModel mReportInfoModel;
    private ComplaintImageAdapter mAdapter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_report;
    }

    @Override
    public void Init_Inject() {
        // Building ComplaintModule with this activity makes it the ReportView passed to the
        // injected ReportPresenter.
        getActivityComponent().getComplaintComponent(new ComplaintModule(this)).inject(this);
    }

    /**
     * The parameter is the base title bar class, while mTitleBar is a different TitleBar class
     * that belongs to the layout.
     */
    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The layout has its own title bar, so the default one is hidden
        titleBar.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(view -> onBackPressed());
        // The right button reads mReportInfoModel and mComplaintImages when it is tapped, so it
        // relies on Init_Component having set them.
        mTitleBar.setOnRightClickListener(view -> {
            // A reason must be picked first, because the complaint type stays empty until the
            // radio group reports a checked button.
            if (TextUtils.isEmpty(mReportInfoModel.getComplaintType())) {
                ToastUtils.showToast(ReportActivity.this, "请选择举报原因");
                return;
            }
            // "user" targets need at least one image; the target type comes from the intent and
            // must be non-null here.
            if (mReportInfoModel.getTargetType().equals("user")) {
                if (mComplaintImages.size() == 0) {
                    ToastUtils.showToast(ReportActivity.this, "举报用户必须上传举报截图");
                    return;
                }
            }
            // Only the images are wrapped here, with no text; the presenter uploads them before it
            // sends the report.
            ReportContentModel reportContentModel = new ReportContentModel(mComplaintImages);
            mReportInfoModel.setComplaintContent(reportContentModel);
            mPresenter.complaint(mReportInfoModel);
        });
    }

    @Override
    public void Init_Component() {
        mReportInfoModel = new ReportInfoModel();
        // Both extras are expected from the caller, and the target type is later compared with
        // "user".
        mReportInfoModel.setTargetType(getIntent().getStringExtra("target_type"));
        mReportInfoModel.setTargetId(getIntent().getStringExtra("target_id"));

        mComplaintImages = new ArrayList<>();

        mRgReportReason.setOnCheckedChangeListener((group, checkedId) -> {
            // Each reason button maps to a fixed code string. An id with no case, such as -1 when
            // the group is cleared, leaves the previous code in place.
            switch (checkedId) {
                case R.id.rbtn_sex:
                    mReportInfoModel.setComplaintType("1");
                    break;
                case R.id.rbtn_ad:
                    mReportInfoModel.setComplaintType("2");
                    break;
                case R.id.rbtn_abusive:
                    mReportInfoModel.setComplaintType("3");
                    break;
                case R.id.rbtn_harass:
                    mReportInfoModel.setComplaintType("4");
                    break;
            }
        });
        mAdapter = new ComplaintImageAdapter(this);
        mAdapter.setOnItemClickListener(new ComplaintImageAdapter.OnItemClickListener() {
            @Override
            public void onMediaClick(LocalMedia media, int position) {
                List<String> picUrls = new ArrayList<>();
                for (LocalMedia e : mComplaintImages) {
                    picUrls.add(e.getValidPath());
                }
                Intent intent = new Intent(ReportActivity.this, PictureDisplayActivity.class);
                intent.putExtra("image_urls", (ArrayList<String>) picUrls);
                intent.putExtra("position", position);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(LocalMedia media, int position) {
                mComplaintImages.remove(media);
                mAdapter.setData(mComplaintImages);
                // The label is refreshed after a deletion so that the count matches the list.
                setImageNum();
            }

            @Override
            public void onAddClick() {
                JumpUtils.jumpToReportAlbumPage(ReportActivity.this, mComplaintImages, 0);
            }
        });
        mGvReportImage.setAdapter(mAdapter);
        mAdapter.setData(mComplaintImages);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored, so any OK result is taken as the picker's list; cancelling keeps
        // the current images.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The returned list replaces the selection rather than adding to it, and the count label
        // is updated to match.
        mComplaintImages = PictureSelector.obtainMultipleResult(data);
        mAdapter.setData(mComplaintImages);
        setImageNum();
    }

    /**
     * Shows a fixed placeholder for an empty list and otherwise the count with a suffix; for
     * example, 3 images give "3张图片". It is not called during setup, so the label starts with the
     * layout's text.
     */
    private void setImageNum() {
        if (mComplaintImages.size() == 0) {
            mTvImageNum.setText("未选择");
        } else {
            mTvImageNum.setText(mComplaintImages.size() + "张图片");
        }
    }
}
