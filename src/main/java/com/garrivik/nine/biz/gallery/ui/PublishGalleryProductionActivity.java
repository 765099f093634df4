/*
 * Builds a gallery post from typed text and images taken with the camera or picked from the album,
 * shown in a grid, then hands it on to the author-editing screen. Init_Component creates the image
 * list, the pick dialog and the grid adapter. The dialog opens the camera or album page with
 * request codes that onActivityResult uses to either append a photo or replace the list. The title
 * bar's right button checks that there is text and at least one image, packs the text and the
 * first image into a PaintContentModel, and starts EditGalleryAuthorActivity with it. A
 * PublishGallerySuccessEvent subscriber closes this screen.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.complaint.adapter.CircleFriendsMediaAdapter;
import com.garrivik.nine.biz.gallery.bean.PaintContentModel;
import com.garrivik.nine.biz.gallery.event.PublishGallerySuccessEvent;
import com.garrivik.nine.biz.gallery.view.PublishGalleryProductionView;
import com.garrivik.nine.biz.message.event.OpenCameraEvent;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.SelectDialog;
import com.garrivik.nine.widget.UnscrollableGridView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class PublishGalleryProductionActivity extends BaseActivity implements PublishGalleryProductionView {


    /**
     * Request codes that onActivityResult switches on: a camera result appends one photo, and an
     * album result replaces the whole list.
     */
    private final int TO_RECORD = 0;
    private final int TO_ALBUM = 1;
    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.et_gallery_content)
    EditText mEtGalleryContent;
    @BindView(R.id.gv_gallery_image)
    UnscrollableGridView mGvGalleryImage;

    /**
     * Choice dialog opened by the grid's add cell. It is created in Init_Component and dismissed
     * in onDestroy.
     */
    private SelectDialog mSelectDialog;

    /**
     * Current images in display order. The grid, the preview path list and the model all read this
     * field, and an album result swaps in a new list object.
     */
    private List<LocalMedia> mGalleryImages;
    private CircleFriendsMediaAdapter mAdapter;
    private PaintContentModel paintContentModel;


    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // Hides the base screen's title bar, so the layout's own TitleBar, bound as mViewTitle, is
        // the only one shown.
        titleBar.setVisibility(View.GONE);
        mViewTitle.setOnLeftClickListener(view -> {
            onBackPressed();
        });

        mViewTitle.setOnRightClickListener(view -> {

            // Text is checked after trimming, so whitespace-only input counts as empty. An empty
            // image list also stops the step here.
            if (TextUtils.isEmpty(mEtGalleryContent.getText().toString().trim()) || mGalleryImages.isEmpty()) {
                ToastUtils.showToast(PublishGalleryProductionActivity.this, "内容不能为空");
                return;
            }

            // Must run before the intent is built, because it rebuilds paintContentModel from the
            // current text and images.
            createGalleryModel();

            Intent intent = new Intent(this, EditGalleryAuthorActivity.class);
            intent.putExtra("gallery_production_content", paintContentModel);
            startActivity(intent);
        });
    }

    /**
     * Only the first image goes into the model, and any further images are ignored here. It relies
     * on the caller's emptiness check for get(0). The text is stored untrimmed, so "  hi " passes
     * the check and is saved with its spaces.
     */
    private void createGalleryModel() {

        LocalMedia media = mGalleryImages.get(0);

        paintContentModel = new PaintContentModel();
        paintContentModel.setContent(mEtGalleryContent.getText().toString());
        paintContentModel.setPicheight(String.valueOf(media.getHeight()));
        paintContentModel.setPicwidth(String.valueOf(media.getWidth()));
        paintContentModel.setFileurl(media.getValidPath());

    }


    @Override
    public void Init_Component() {

        mGalleryImages = new ArrayList<>();
        mSelectDialog = new SelectDialog(this);
        mSelectDialog.addButton("拍照", view -> {
            // Both lambdas read mGalleryImages when clicked, so the album page always receives the
            // current list, even after an album result has replaced it.
            JumpUtils.jumpToRecordPage(this, false, TO_RECORD);
        });
        mSelectDialog.addButton("从手机相册选择", view -> {
            JumpUtils.jumpToGalleryAlbumPage(this, mGalleryImages, TO_ALBUM);
        });


        mAdapter = new CircleFriendsMediaAdapter(this);
        mAdapter.setType(101);
        mAdapter.setOnItemClickListener(new CircleFriendsMediaAdapter.OnItemClickListener() {
            @Override
            public void onMediaClick(LocalMedia media, int pos) {

                // Collects every image's path so the viewer can page through all of them, starting
                // at pos. The cast holds because the list is created as an ArrayList just above.
                List<String> imageUrls = new ArrayList<>();

                for (LocalMedia galleryImage : mGalleryImages) {
                    imageUrls.add(galleryImage.getValidPath());
                }

                Intent intent = new Intent(PublishGalleryProductionActivity.this, PictureDisplayActivity.class);
                intent.putExtra("image_urls", (ArrayList<String>) imageUrls);
                intent.putExtra("position", pos);
                startActivity(intent);

            }

            @Override
            public void onDeleteClick(LocalMedia media, int pos) {
                // Removes by object equality, then hands the same list back so the grid redraws
                // without the item.
                mGalleryImages.remove(media);
                mAdapter.setData(mGalleryImages);
            }

            @Override
            public void onAddClick() {
                mSelectDialog.show();
            }
        });

        mGvGalleryImage.setAdapter(mAdapter);
        mAdapter.setData(mGalleryImages);
    }


    @Override
    public void Init_Inject() {

    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_publish_gallery;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed page leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case TO_RECORD:
                // The result of getImageParams is read as width at index 0 and height at index 1.
                // These are the values createGalleryModel later stores as picwidth and picheight.
                String photoPath = data.getStringExtra("photo_path");
                int[] widthAndHeight = FileUtils.getImageParams(photoPath);
                int photoWidth = widthAndHeight[0];
                int photoHeight = widthAndHeight[1];

                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(photoPath);
                localMedia.setWidth(photoWidth);
                localMedia.setHeight(photoHeight);

                mGalleryImages.add(localMedia);
                mAdapter.setData(mGalleryImages);
                EventBus.getDefault().post(new OpenCameraEvent());
                break;
            case TO_ALBUM:
                // Replaces the whole list with the selector's result, so a camera photo added
                // earlier stays only if the returned list contains it.
                mGalleryImages = PictureSelector.obtainMultipleResult(data);
                mAdapter.setData(mGalleryImages);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers destruction before Init_Component has run. Dismissing keeps the
        // dialog's window from outliving the activity.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
        }

    }


    /**
     * Finishes this compose screen once a post has been published.
     */
    @Subscriber
    public void onPublishGallerySuccess(PublishGallerySuccessEvent event) {
        finish();

    }

}
