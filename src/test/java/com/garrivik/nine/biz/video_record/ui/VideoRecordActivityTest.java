package com.garrivik.nine.biz.video_record.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "拍摄" on the moment screen: what the camera takes is accepted in its preview and handed back to the moment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoRecordActivityTest {

    private PublishCircleFriendsActivity mPublish;
    private GridView mMedia;
    private ShadowActivity.IntentForResult mCamera;

    @Test
    public void photoTakenIsHandedBackToTheMoment() {
        ActivityController<VideoRecordActivity> recorder = openCamera("13919040001");
        press(recorder.get(), 50);
        Users.idleUntil(() -> recorder.get().findViewById(R.id.fl_user_action) != null
                && recorder.get().findViewById(R.id.fl_user_action).getVisibility() == View.VISIBLE);

        recorder.get().findViewById(R.id.iv_accept).performClick();
        handBack(recorder.get());
        assertEquals(2, mMedia.getAdapter().getCount());
        String photo = ((LocalMedia) mMedia.getAdapter().getItem(0)).getValidPath();
        assertTrue(photo.endsWith(".jpg") && new File(photo).length() > 0);
    }

    /** The preview returns the video to the running recorder (singleTask), which hands it back; the tile then plays it. */
    @Test
    public void videoRecordedIsHandedBackToTheMoment() throws Exception {
        ActivityController<VideoRecordActivity> recorder = openCamera("13919040002");
        press(recorder.get(), 3000);
        Activity preview = Robolectric.buildActivity(VideoPreviewActivity.class, shadowOf(recorder.get()).getNextStartedActivity()).setup().get();
        Users.idleUntil(() -> true);
        preview.findViewById(R.id.iv_accept).performClick();
        Intent video = shadowOf(preview).getNextStartedActivity();
        assertTrue(preview.isFinishing());
        Users.idleUntil(() -> new File(video.getStringExtra("video_path")).length() > 0);
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), VideoRecordActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        recorder.newIntent(video);

        handBack(recorder.get());
        assertEquals(1, mMedia.getAdapter().getCount());
        LocalMedia media = (LocalMedia) mMedia.getAdapter().getItem(0);
        assertTrue(media.isVideo());
        mMedia.getChildAt(0).findViewById(R.id.iv_media).performClick();
        Intent play = shadowOf(mPublish).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get().isFinishing());
    }

    private ActivityController<VideoRecordActivity> openCamera(String phone) {
        Users.signIn(phone, "拍摄的人");
        mPublish = Robolectric.buildActivity(PublishCircleFriendsActivity.class).setup().get();
        mMedia = mPublish.findViewById(R.id.gv_media);
        mMedia.getChildAt(0).findViewById(R.id.iv_add).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();

        mCamera = shadowOf(mPublish).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<VideoRecordActivity> recorder = Robolectric.buildActivity(VideoRecordActivity.class, mCamera.intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return recorder;
    }

    /** Presses the shutter for the given time: a short press takes a photo, a long one records. */
    private static void press(Activity recorder, long millis) {
        View shutter = recorder.findViewById(R.id.vr_view);
        long down = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        long up = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void handBack(Activity recorder) {
        assertTrue(recorder.isFinishing());
        // Robolectric keys request codes by intent filter, which the preview's start of the recorder overwrites.
        mPublish.onActivityResult(mCamera.requestCode, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
