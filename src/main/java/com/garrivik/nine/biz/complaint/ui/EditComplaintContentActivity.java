/*
 * Screen where the user writes complaint text and attaches images to a ReportInfoModel received
 * from the caller. The selected images live in mComplaintImages, which the grid adapter shows and
 * which the album picker's result replaces; tapping an image opens a picture viewer. Confirming
 * checks the image rule, stores the text and images in the model and returns the model as the
 * activity result.
 */
package com.garrivik.nine.biz.complaint.ui;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.complaint.adapter.ComplaintImageAdapter;
import com.garrivik.nine.biz.complaint.bean.ReportContentModel;
import com.garrivik.nine.biz.complaint.bean.ReportInfoModel;
import com.garrivik.nine.biz.complaint.di.ComplaintModule;
import com.garrivik.nine.biz.complaint.view.EditComplaintContentView;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.UnscrollableGridView;

import java.util.ArrayList;
import java.util.List;

@Digua(swipeback = true)
public class EditComplaintContentActivity extends BaseActivity implements EditComplaintContentView {
    @BindView(R.id.gv_report_image)
    UnscrollableGridView mGvComplaintImage;
    @BindView(R.id.et_complaint_content)
    EditText mEtComplaintContent;

    private ReportInfoModel mReportInfoModel;
    private List<LocalMedia> mComplaintImages;
    private ComplaintImageAdapter mAdapter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_edit_complaint_content;
    }

    @Override
    public void Init_Inject() {
        // Wrapping this activity in ComplaintModule makes it the EditComplaintContentView for the
        // subcomponent's bindings.
        getActivityComponent().getComplaintComponent(new ComplaintModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        titleBar.setLeftClickListener(view -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // The caller must pass a ReportInfoModel under "complaint_info", because confirm reads
        // this field and sends it back under the same key.
        mReportInfoModel = (ReportInfoModel) getIntent().getSerializableExtra("complaint_info");
        mComplaintImages = new ArrayList<>();

        mAdapter = new ComplaintImageAdapter(this);
        mAdapter.setOnItemClickListener(new ComplaintImageAdapter.OnItemClickListener() {
            @Override
            public void onMediaClick(LocalMedia media, int position) {
                // The viewer receives the paths of all images under "image_urls" and the tapped
                // index under "position", not just the tapped image.
                List<String> picUrls = new ArrayList<>();
                for (LocalMedia e : mComplaintImages) {
                    picUrls.add(e.getValidPath());
                }
                Intent intent = new Intent(EditComplaintContentActivity.this, PictureDisplayActivity.class);
                intent.putExtra("image_urls", (ArrayList<String>) picUrls);
                intent.putExtra("position", position);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(LocalMedia media, int position) {
                // remove matches by LocalMedia equality, and the list is then handed to the
                // adapter again so the grid redraws.
                mComplaintImages.remove(media);
                mAdapter.setData(mComplaintImages);
            }

            @Override
            public void onAddClick() {
                // The current list is passed to the album page, and the picked list comes back in
                // onActivityResult.
                JumpUtils.jumpToReportAlbumPage(EditComplaintContentActivity.this, mComplaintImages, 0);
            }
        });
        mGvComplaintImage.setAdapter(mAdapter);
        mAdapter.setData(mComplaintImages);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result is read as a picker result; a cancelled
        // pick keeps the old list.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The returned list replaces the selection outright rather than being appended to it.
        mComplaintImages = PictureSelector.obtainMultipleResult(data);
        mAdapter.setData(mComplaintImages);
    }

    /**
     * Saves the content into mReportInfoModel and hands it back as the result under
     * "complaint_info".
     */
    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // A "user" target needs at least one image, while other targets can be confirmed with
        // none; getTargetType must be non-null here.
        if (mReportInfoModel.getTargetType().equals("user")) {
            if (mComplaintImages.size() == 0) {
                ToastUtils.showToast(EditComplaintContentActivity.this, "举报用户必须上传举报截图");
                return;
            }
        }
        // The text is trimmed, so whitespace-only input becomes an empty string; the model is
        // changed in place before it is returned.
        ReportContentModel reportContentModel = new ReportContentModel(mEtComplaintContent.getText().toString().trim(), mComplaintImages);
        mReportInfoModel.setComplaintContent(reportContentModel);
        setResult(RESULT_OK, new Intent().putExtra("complaint_info", mReportInfoModel));
        finish();
    }
}
