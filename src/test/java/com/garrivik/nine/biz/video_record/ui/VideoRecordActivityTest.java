package com.garrivik.nine.biz.video_record.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "拍摄" on the moment screen: a tap takes a photo, the preview's accept hands it back to the moment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoRecordActivityTest {

    @Test
    public void photoTakenIsHandedBackToTheMoment() {
        Users.signIn("13919040001", "拍照片");
        PublishCircleFriendsActivity publish = Robolectric.buildActivity(PublishCircleFriendsActivity.class).setup().get();
        GridView media = publish.findViewById(R.id.gv_media);
        media.getChildAt(0).findViewById(R.id.iv_add).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();

        Intent camera = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity recorder = Robolectric.buildActivity(VideoRecordActivity.class, camera).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View shutter = recorder.findViewById(R.id.vr_view);
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Users.idleUntil(() -> recorder.findViewById(R.id.fl_user_action) != null
                && recorder.findViewById(R.id.fl_user_action).getVisibility() == View.VISIBLE);

        recorder.findViewById(R.id.iv_accept).performClick();
        assertTrue(recorder.isFinishing());
        shadowOf(publish).receiveResult(camera, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());

        assertEquals(2, media.getAdapter().getCount());
        String photo = ((LocalMedia) media.getAdapter().getItem(0)).getValidPath();
        assertTrue(photo.endsWith(".jpg") && new File(photo).length() > 0);
    }
}
