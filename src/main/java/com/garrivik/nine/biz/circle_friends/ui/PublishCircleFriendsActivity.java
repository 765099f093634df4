/*
 * Collects text, media and an optional place for a new moment and hands them to the presenter as
 * one CircleFriendsContentModel. Media come back through onActivityResult from the recorder or the
 * album picker and are held in mMedias, which the grid adapter redraws from after every change.
 * The place comes from SearchLocationActivity and is cleared by the "CleanData" tag. While the
 * screen is open, LocationHelper takes one fix into App's static fields, which publish sends as
 * the poster's coordinates. The component fills the presenter and the helper in Init_Inject,
 * before Init_Component uses them.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsContentModel;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter;
import com.garrivik.nine.biz.circle_friends.view.PublishCircleFriendsView;
import com.garrivik.nine.biz.complaint.adapter.CircleFriendsMediaAdapter;
import com.garrivik.nine.biz.group.bean.model.LocationModle;
import com.garrivik.nine.biz.group.ui.SearchLocationActivity;
import com.garrivik.nine.biz.message.event.OpenCameraEvent;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.SelectDialog;
import com.garrivik.nine.widget.UnscrollableGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Publish a moment: text, up to nine pictures or one video (album or recorder), an optional place
 * and the expiry flag. The presenter closes the screen and uploads in the background.
 */
@Digua(swipeback = true)
public class PublishCircleFriendsActivity extends BaseActivity implements PublishCircleFriendsView {

    /**
     * Request codes that onActivityResult uses to tell which screen returned.
     */
    private static final int TO_RECORD = 0;
    private static final int TO_ALBUM = 1;
    private static final int TO_LOCATION = 2;

    /**
     * Both injected fields are filled in Init_Inject and are needed from Init_Component on.
     */
    @Inject
    PublishCircleFriendsPrensenter presenter;
    @Inject
    LocationHelper locationHelper;

    private EditText mEtContent;
    private TextView mTvLocation;
    private CheckBox mCbExpire;
    private SelectDialog mSelectDialog;
    private CircleFriendsMediaAdapter mAdapter;
    private List<LocalMedia> mMedias = new ArrayList<>();
    private LocationModle mLocation;

    @Override
    public int Init_Layout() {
        return R.layout.activity_publish_circle_friends;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar startTitle) {
        startTitle.setVisibility(View.GONE);
        TitleBar titleBar = findViewById(R.id.view_title);
        titleBar.setOnLeftClickListener(v -> onBackPressed());
        titleBar.setOnRightClickListener(v -> publish());
    }

    @Override
    public void Init_Component() {
        mEtContent = findViewById(R.id.et_content);
        mTvLocation = findViewById(R.id.tv_location);
        mCbExpire = findViewById(R.id.cb_expire);

        // The moment's own coordinates are the user's fix.
        locationHelper.setMaxRetry(0);
        locationHelper.setLocationListener((latitude, longitude, city) -> {
            // The first fix stops the helper and overwrites App.latitude, App.longitude and
            // App.city, and if none arrives before publishing, publish sends whatever App already
            // held.
            locationHelper.stop();
            App.latitude = latitude;
            App.longitude = longitude;
            App.city = city;
        });
        locationHelper.start();

        mSelectDialog = new SelectDialog(this);
        mSelectDialog.addButton("拍摄", v -> JumpUtils.jumpToRecordPage(this, true, TO_RECORD));
        // mMedias is read when the button is tapped, so after an album result has replaced the
        // list, the new list is the one handed to the album page.
        mSelectDialog.addButton("从手机相册选择", v -> JumpUtils.jumpToCircleFriendsAlbumPage(this, mMedias, TO_ALBUM));

        mAdapter = new CircleFriendsMediaAdapter(this);
        mAdapter.setType(CircleFriendsMediaAdapter.TYPE_MOMENT);
        mAdapter.setOnItemClickListener(new CircleFriendsMediaAdapter.OnItemClickListener() {
            @Override
            public void onMediaClick(LocalMedia media, int pos) {
                // A video opens the player on its own path, and a picture opens the viewer over
                // every media path at the tapped index, so tapping the second of three shows index
                // 1 of three paths.
                if (media.isVideo()) {
                    Intent intent = new Intent(PublishCircleFriendsActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("video_url", media.getValidPath());
                    startActivity(intent);
                    return;
                }
                ArrayList<String> imageUrls = new ArrayList<>();
                for (LocalMedia m : mMedias) {
                    imageUrls.add(m.getValidPath());
                }
                Intent intent = new Intent(PublishCircleFriendsActivity.this, PictureDisplayActivity.class);
                intent.putExtra("image_urls", imageUrls);
                intent.putExtra("position", pos);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(LocalMedia media, int pos) {
                // Removes the item by object, then redraws the grid from the list.
                mMedias.remove(media);
                mAdapter.setData(mMedias);
            }

            @Override
            public void onAddClick() {
                mSelectDialog.show();
            }
        });
        UnscrollableGridView gvMedia = findViewById(R.id.gv_media);
        gvMedia.setAdapter(mAdapter);
        mAdapter.setData(mMedias);

        mTvLocation.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SearchLocationActivity.class), TO_LOCATION));
    }

    /**
     * type "1" text only, "2" pictures, "3" a video with its first frame as cover.
     */
    private void publish() {
        String content = mEtContent.getText().toString();
        // Only the case of blank text with no media is refused, so media with text that is only
        // spaces still publishes.
        if (TextUtils.isEmpty(content.trim()) && mMedias.isEmpty()) {
            ToastUtils.showToast(this, "内容不能为空");
            return;
        }
        CircleFriendsContentModel model = new CircleFriendsContentModel();
        model.setContent(content);
        List<CircleFriendsContentModel.CircleFriendsImageModel> files = new ArrayList<>();
        if (mMedias.isEmpty()) {
            model.setType("1");
        } else if (mMedias.get(0).isVideo()) {
            model.setType("3");
            model.setVideourl(mMedias.get(0).getValidPath());
            files.add(new CircleFriendsContentModel.CircleFriendsImageModel(
                    FileUtils.getVideoThumbnailPath(mMedias.get(0).getValidPath())));
        } else {
            model.setType("2");
            for (LocalMedia media : mMedias) {
                files.add(new CircleFriendsContentModel.CircleFriendsImageModel(media.getValidPath()));
            }
        }
        model.setFilearray(files);
        // The place fields stay unset when no place was picked or it was cleared.
        if (mLocation != null) {
            model.setLocationname(mLocation.getName());
            model.setLatitude(String.valueOf(mLocation.getLatitude()));
            model.setLongitude(String.valueOf(mLocation.getLongitude()));
        }
        // App's coordinates are passed separately from the place's, and the checkbox becomes "1"
        // or "0".
        presenter.publishCircleFriends(model, String.valueOf(App.latitude), String.valueOf(App.longitude),
                mCbExpire.isChecked() ? "1" : "0");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return before data is read, since data may then be null.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TO_RECORD:
                String photoPath = data.getStringExtra("photo_path");
                String videoPath = data.getStringExtra("video_path");
                // A photo is appended to the current list, while a video replaces it.
                if (!TextUtils.isEmpty(photoPath)) {
                    mMedias.add(new LocalMedia(photoPath, 0, PictureMimeType.ofImage(), "image/jpeg"));
                } else if (!TextUtils.isEmpty(videoPath)) {
                    // A video is published on its own.
                    mMedias.clear();
                    // video_duration is multiplied by 1000 and truncated to a long, so 2.5 becomes
                    // 2500.
                    mMedias.add(new LocalMedia(videoPath, (long) (data.getFloatExtra("video_duration", 0) * 1000),
                            PictureMimeType.ofVideo(), "video/mp4"));
                }
                mAdapter.setData(mMedias);
                // OpenCameraEvent is posted after a recorder result, whether it held a photo, a
                // video or neither.
                EventBus.getDefault().post(new OpenCameraEvent());
                break;
            case TO_ALBUM:
                // The picker result replaces the list object itself, so the adapter, the album
                // button and publish all use the new list from here on.
                mMedias = PictureSelector.obtainMultipleResult(data);
                mAdapter.setData(mMedias);
                break;
            case TO_LOCATION:
                // The Serializable LocationModle is kept for publish, and its name replaces the
                // label text.
                mLocation = (LocationModle) data.getSerializableExtra("location");
                mTvLocation.setText(mLocation.getName());
                break;
        }
    }

    /**
     * Posted by SearchLocationActivity's "no place" row.
     */
    @Subscriber(tag = "CleanData")
    public void cleanLocation(String msg) {
        // Dropping mLocation keeps publish from sending the cleared place, and the label goes back
        // to its default text.
        mLocation = null;
        mTvLocation.setText("所在位置");
    }

    @Override
    public void showCreateGroupReminder() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is stopped again in case no fix arrived, and the dialog is dismissed along
        // with the activity.
        locationHelper.stop();
        mSelectDialog.dismiss();
    }
}
