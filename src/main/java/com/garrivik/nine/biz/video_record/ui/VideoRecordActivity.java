/*
 * Hosts two pages in one container, a camera page for photos and video and a photo preview page,
 * and switches between them by showing and hiding fragments with slide animations. On API 23 and
 * above it first asks for audio, camera and storage permissions. It builds the fragments and shows
 * the camera page only once all of them are granted, or at once on older systems; a denial
 * finishes the activity. The "recordable" intent extra, true by default, is copied into each
 * fragment's arguments before the fragment is first added. A later intent that carries a non-empty
 * "video_path" is returned as the result and ends the activity.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import com.flurgle.camerakit.CameraCrushedEvent;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.widget.ConfirmDialog;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class VideoRecordActivity extends BaseActivity
{

    /**
     * These keys index mFragments, are the values mCurrPosition takes, and pick the slide
     * direction in setFragmentTransitionAnim.
     */
    public static final int POSITION_VIDEO_RECORD = 1;
    public static final int POSITION_PHOTO_PREVIEW = 2;

    /**
     * Filled only in initView, so it stays null until the permission step lets initView run.
     */
    private SparseArray<BaseFragment> mFragments;
    /**
     * Starts at 0, which matches neither position, so the first changePage from initView is not
     * skipped and finds no current fragment to hide.
     */
    private int mCurrPosition;
    /**
     * Read from the launching intent in initView and handed to each fragment by addArguments.
     */
    private boolean mRecordable;

    @Override
    public void Init_Inject()
    {
    }

    @Override
    public void Init_TitleBar(TitleBar tb)
    {
        tb.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component()
    {
        // Page setup waits for the permission check; initView runs either from here or from
        // onRequestPermissionsResult.
        getPersimmions();
    }

    @Override
    public int Init_Layout()
    {
        return R.layout.activity_video_record;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // The whole incoming intent, not just the path, becomes the result data for the caller.
        String videoPath = intent.getStringExtra("video_path");
        if (!TextUtils.isEmpty(videoPath))
        {
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back leaves normally from the camera page, but from the preview it cancels the preview
        // and slides back to the camera page instead.
        if (mCurrPosition == POSITION_VIDEO_RECORD)
        {
            super.onBackPressed();
        }
        else
        {
            PhotoPreviewFragment fragment = (PhotoPreviewFragment) mFragments.get(POSITION_PHOTO_PREVIEW);
            fragment.cancelSelf();
            changePage(POSITION_VIDEO_RECORD);
        }
    }

    public void showVideoRecordPage()
    {
        changePage(POSITION_VIDEO_RECORD);
    }

    public void showPhotoPreviewPage(String photoPath)
    {
        PhotoPreviewFragment fragment = (PhotoPreviewFragment) mFragments.get(POSITION_PHOTO_PREVIEW);
        // An attached fragment reloads in place; otherwise the path waits in its arguments, and
        // addArguments later adds "recordable" to that same bundle, so both keys reach the
        // fragment.
        if (fragment.isAdded())
        {
            fragment.reloadPhoto(photoPath);
        }
        else
        {
            Bundle args = new Bundle();
            args.putString("photo_path", photoPath);
            fragment.setArguments(args);
        }
        changePage(POSITION_PHOTO_PREVIEW);
    }

    /*================================= Fragments Handler =======================================*/

    private void changePage(int targetPos)
    {
        // Returns early so that asking for the page already shown does not replay its animation or
        // hide it.
        if (mCurrPosition == targetPos) return;

        BaseFragment targetFragment = mFragments.get(targetPos);
        BaseFragment currentFragment = mFragments.get(mCurrPosition);
        // An unknown position finds no fragment and leaves both the container and mCurrPosition
        // unchanged.
        if (targetFragment != null)
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            setFragmentTransitionAnim(transaction);
            if (targetFragment.isAdded())
            {
                transaction.show(targetFragment);
            }
            else
            {
                // Arguments are written only on the first add; a fragment that is only shown again
                // keeps the bundle it already has.
                addArguments(targetFragment);
                transaction.add(R.id.fl_container, targetFragment);
            }
            if (currentFragment != null)
            {
                transaction.hide(currentFragment);
            }
            // This commit still goes through after the activity's state has been saved, but the
            // change may then be lost when the activity is restored.
            transaction.commitAllowingStateLoss();
            // Updated only after the transaction is built, because the animation choice above
            // depends on the page being left.
            mCurrPosition = targetPos;
        }
    }

    private void addArguments(BaseFragment targetFragment)
    {
        // Reuses any existing bundle so that values set earlier, such as "photo_path", are kept.
        Bundle args = targetFragment.getArguments();
        if (args == null)
            args = new Bundle();
        args.putBoolean("recordable", mRecordable);
        targetFragment.setArguments(args);
    }

    private void setFragmentTransitionAnim(FragmentTransaction transaction)
    {
        // The direction follows the page being left: leaving the camera page, the new page enters
        // from the right; leaving the preview, it enters from the left. On the first call
        // mCurrPosition is 0, so no custom animation is set.
        switch (mCurrPosition)
        {
            case POSITION_VIDEO_RECORD:
                transaction.setCustomAnimations(R.anim.anim_slip_in_from_right, R.anim.anim_slip_out_to_left);
                break;
            case POSITION_PHOTO_PREVIEW:
                transaction.setCustomAnimations(R.anim.anim_slip_in_from_left, R.anim.anim_slip_out_to_right);
                break;
        }
    }

    /*======================================== Permissions Handler =================================================*/

    /**
     * 获取权限
     */
    @TargetApi(23)
    private void getPersimmions()
    {
        // Below API 23 permissions are granted at install time, so the page is set up directly.
        if (Build.VERSION.SDK_INT >= 23)
        {
            ArrayList<String> permissions = new ArrayList<>();
            // 录音权限
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            // 相机权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.CAMERA);
            }
            // 读内存权限
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // 写内存权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Only the permissions still missing are requested, all at once with request code 0;
            // the answer comes back in onRequestPermissionsResult.
            if (permissions.size() > 0)
            {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
            }
            else
                // 有权限可以直接执行初始化
                initView();
        }
        else
            // 系统版本较低就直接执行初始化
            initView();
    }

    /**
     * 权限请求回调处理
     *
     * @param requestCode  请求码
     * @param permissions  所有请求的权限
     * @param grantResults 相应权限对应的结果
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissionDismiss = false;//有权限没有通过
        // A single denied entry is enough to stop the scan; for example, camera granted and audio
        // denied gives hasPermissionDismiss true.
        for (int result : grantResults)
        {
            if (result != PackageManager.PERMISSION_GRANTED)
            {
                hasPermissionDismiss = true;
                break;
            }
        }
        // The activity also finishes when the two arrays differ in length, so initView runs only
        // when every returned result is a grant.
        if (hasPermissionDismiss || permissions.length != grantResults.length)
        {
            //如果有权限没有被允许
            finish();
        }
        else
        {
            //如果所有都获取了权限，再执行初始化
            initView();
        }
    }

    /**
     * 初始化页面
     */
    private void initView()
    {
        // Defaults to true when the launching intent has no such extra.
        mRecordable = getIntent().getBooleanExtra("recordable", true);
        mFragments = new SparseArray<>();
        mFragments.put(POSITION_VIDEO_RECORD, new VideoRecordFragment());
        mFragments.put(POSITION_PHOTO_PREVIEW, new PhotoPreviewFragment());
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Opens on the camera page; with mCurrPosition still 0 the switch has no animation and
        // nothing to hide.
        changePage(POSITION_VIDEO_RECORD);
    }

    /**
     * Runs when the event bus delivers a CameraCrushedEvent to this activity and shows a
     * one-button dialog saying that camera data could not be obtained and the camera permission
     * should be enabled.
     */
    @Subscriber
    public void onCameraCrushed(CameraCrushedEvent event)
    {
        new ConfirmDialog(this)
                .show("提示", "无法获取摄像头数据，请在手机应用权限管理中打开微信摄像头权限。",
                        "确定");
    }

}
