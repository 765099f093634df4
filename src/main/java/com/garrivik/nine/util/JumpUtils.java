/*
 * Static helpers that open other screens. Some build a plain Intent (web page, login, video
 * recording, comment list), several configure a PictureSelector gallery picker with limits set per
 * screen, and one starts a UCrop square crop. Each method builds its request and launches it at
 * once. Pickers, crop and recording report back through the caller's onActivityResult under the
 * requestCode passed in. No state is kept between calls, and the only side effect besides
 * launching is an event posted before recording.
 */
package com.garrivik.nine.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsCommentListActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.message.event.CloseCameraEvent;
import com.garrivik.nine.biz.video_record.ui.VideoRecordActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Holds only static methods and no fields, so every call is independent and needs a live Activity,
 * Fragment or Context from the caller.
 */
public class JumpUtils {
    /**
     * 跳转至网页
     */
    public static void jumpToWebPage(Activity activity, String url) {
        Intent intent = new Intent(activity, OpenUrlActivity.class);
        // Both jumpToWebPage overloads use the same "url" key, so a change to the key has to be
        // made in both.
        intent.putExtra("url", url);
        // Uses startActivity rather than startActivityForResult, so nothing comes back to the
        // caller when the page closes.
        activity.startActivity(intent);
    }

    /**
     * 跳转至网页
     */
    public static void jumpToWebPage(Fragment fragment, String url) {
        // The Intent needs a non-null context, so the fragment must be attached to its host when
        // this is called.
        Intent intent = new Intent(fragment.getContext(), OpenUrlActivity.class);
        intent.putExtra("url", url);
        // Launching through the fragment rather than its activity routes the start through the
        // fragment's own startActivity.
        fragment.startActivity(intent);
    }

    /**
     * 跳转至单张图片选择裁剪页面
     */
    public static void jumpToAvatarAlbumPage(Activity activity, int requestCode) {
        // 图片选择
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 动画效果
                .isGif(false)// 是否显示Gif
                .selectionMedia(new ArrayList<LocalMedia>())// 是否传入已选图片
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪边框
                .showCropGrid(false)// 是否显示裁剪边框网格
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);
    }

    /**
     * 跳转至聊天图片选择页面
     */
    public static void jumpToChatAlbumPage(Activity activity, int requestCode) {
        // 图片选择
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)// 是否压缩
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 动画效果
                .isGif(true)// 是否显示Gif
                .selectionMedia(new ArrayList<LocalMedia>())// 是否传入已选图片
                .forResult(requestCode);
    }

    /**
     * 跳转至多图选择
     */

    public static void jumpToReportAlbumPage(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // 图片选择
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)// 是否压缩
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 动画效果
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(requestCode);
    }

    /**
     * 跳转至添加酒款单张图片
     */
    public static void jumpToAddWineAlbumPage(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // Single selection with at most one image; the images in selectList are shown as already
        // chosen. Unlike jumpToGalleryAlbumPage, isGif is not set here, so the library default
        // decides whether GIFs appear.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 动画效果
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(requestCode);
    }
    /**
     * 跳转至圈子页面图片选择页面
     */
    public static void jumpToCircleFriendsAlbumPage(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // 图片选择
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)// 是否压缩
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 动画效果
                .isGif(true)// 是否显示Gif
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(requestCode);
    }


    /**
     * 跳转至裁剪页面
     */
    public static void jumpToCropPage(Activity activity, int requestCode, String path) {
        // Options style the crop screen and are applied through withOptions below. The source is
        // parsed as a URI when PictureMimeType.isHttp matches the path, and is otherwise treated
        // as a local file path. The output goes to TEMP_DIR under the current milliseconds plus
        // ".jpg", so two crops started in the same millisecond would share one file name.
        UCrop.Options options = new UCrop.Options();
        // Two black values and one white: the toolbar and status bar are black, and the toolbar's
        // icons and title are white.
        int root_divider_color = ResourcesUtils.getColor(R.color.black);
        int status_bar_color = ResourcesUtils.getColor(R.color.black);
        int tool_bar_color = ResourcesUtils.getColor(R.color.white);
        // The toolbar takes the value held in root_divider_color, which is black.
        options.setToolbarColor(root_divider_color);
        options.setStatusBarColor(status_bar_color);
        options.setToolbarWidgetColor(tool_bar_color);

        // 设置选项
        options.setCircleDimmedLayer(false);// 是否裁剪为圆形
        // Keeps the crop frame visible, matching the square 1:1 ratio set on the builder.
        options.setShowCropFrame(true);// 是否显示截图框
        options.setShowCropGrid(false);// 是否显示截图框网格
        // Hiding the bottom controls removes UCrop's aspect-ratio, rotate and scale tabs from the
        // crop screen.
        options.setHideBottomControls(true);// 是否隐藏底部容器
        // With free-style cropping off, the frame stays fixed at 1:1 and the user moves the image
        // instead.
        options.setFreeStyleCropEnabled(false);// 裁剪框是否可拖拽

        // 图片裁剪
        UCrop.of(
                PictureMimeType.isHttp(path) ?
                        Uri.parse(path) :
                        Uri.fromFile(new File(path)),// 源路径
                Uri.fromFile(new File(LangYaConstant.TEMP_DIR, System.currentTimeMillis() + ".jpg"))// 目的路径
        )
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(activity, requestCode);
    }

    /**
     * 跳转至视频录制页面
     */
    public static void jumpToRecordPage(Activity activity, boolean recordable, int requestCode) {
        // 通知关闭相机
        EventBus.getDefault().post(new CloseCameraEvent());
        // Started for result, so the recording outcome comes back to the caller under requestCode.
        Intent intent = new Intent(activity, VideoRecordActivity.class);
        // The flag is stored as a boolean extra, so the receiving side has to read it with a
        // boolean getter.
        intent.putExtra("recordable", recordable);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转至单张图片选择页面
     */
    public static void jumpToGalleryAlbumPage(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // 图片选择
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 动画效果
                .isGif(true)// 是否显示Gif
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(requestCode);
    }

    /**
     * 跳转至登录页面
     */
    public static void jumpToLoginActivity(Activity activity) {
        // No flags and no result are used, so the calling screen stays on the back stack
        // underneath login.
        activity.startActivity(new Intent(activity, LoginPhoneActivity.class));
    }



    /**
     * Takes a Context rather than an Activity, but no FLAG_ACTIVITY_NEW_TASK is added, so callers
     * should pass an Activity context. A non-Activity context makes startActivity fail on Android.
     */
    public static void jumpToCommentListActivity(Context context,int moment_id,int bbs_num,long moment_user_id ){
        Intent intent = new Intent(context, CircleFriendsCommentListActivity.class);
        // The extras are typed int, int and long. A reader using a getter of a different type (for
        // example getIntExtra for moment_user_id) gets its default value instead of the passed
        // value.
        intent.putExtra("moment_id",moment_id);
        intent.putExtra("bbs_num",bbs_num);
        intent.putExtra("moment_user_id",moment_user_id);
        // A plain start with no result, so comment changes made on that screen are not reported
        // back through this call.
        context.startActivity(intent);
    }
}
