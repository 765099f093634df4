/*
 * Exercises VideoRecordActivity when a moment's publish screen or a group's avatar launches it for
 * a result. Native graphics mode is used so that bitmaps are really encoded and decoded.
 * openCamera signs in, builds the host screen, clicks its add or avatar view, picks the first menu
 * entry and builds the recorder from the captured IntentForResult. It stores the host in mPublish
 * and the launch in mCamera. press simulates a shutter touch of a given length. handBack feeds the
 * finished recorder's result into the host's onActivityResult, after which the media grid is
 * checked. The album and crop tests run the same hand-off through PictureSelectorActivity and
 * UCropActivity.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity;
import com.garrivik.nine.biz.group.ui.EditGroupInfoActivity;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "拍摄" on the moment screen: what the camera takes is accepted in its preview and handed back to the moment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoRecordActivityTest extends AppTest {

    /**
     * The screen that started the camera; handBack and the video tile click need it after
     * openCamera returns.
     */
    private Activity mPublish;
    /**
     * Set only by the phone-based openCamera, so the avatar test leaves it unset.
     */
    private GridView mMedia;
    /**
     * The camera launch, kept for its request code and intent so the recorder's result can be
     * routed back.
     */
    private ShadowActivity.IntentForResult mCamera;

    @Test
    public void photoTakenIsHandedBackToTheMoment() {
        ActivityController<VideoRecordActivity> recorder = openCamera("13919040001");
        // A 50 ms press is short enough to take a photo rather than record.
        press(recorder.get(), 50);
        // The accept bar may not be inflated yet, so the null check comes before the visibility
        // check.
        Users.idleUntil(() -> recorder.get().findViewById(R.id.fl_user_action) != null
                && recorder.get().findViewById(R.id.fl_user_action).getVisibility() == View.VISIBLE);

        recorder.get().findViewById(R.id.iv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        handBack(recorder.get());
        // Two items: the photo at position 0 and the add entry still offered after it.
        assertEquals(2, mMedia.getAdapter().getCount());
        String photo = ((LocalMedia) mMedia.getAdapter().getItem(0)).getValidPath();
        // The photo must be a non-empty JPEG file, so the capture was really written to disk.
        assertTrue(photo.endsWith(".jpg") && new File(photo).length() > 0);
    }

    /** The preview returns the video to the running recorder (singleTask), which hands it back; the tile then plays it. */
    @Test
    public void videoRecordedIsHandedBackToTheMoment() throws Exception {
        ActivityController<VideoRecordActivity> recorder = openCamera("13919040002");
        // A 3 s hold records a video; on release the recorder starts VideoPreviewActivity, whose
        // intent is taken next.
        press(recorder.get(), 3000);
        Activity preview = Robolectric.buildActivity(VideoPreviewActivity.class, shadowOf(recorder.get()).getNextStartedActivity()).setup().get();
        // An always-true condition gives the preview one idle round before accept is clicked.
        Users.idleUntil(() -> true);
        preview.findViewById(R.id.iv_accept).performClick();
        Users.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent video = shadowOf(preview).getNextStartedActivity();
        // The preview finishes itself once it has sent the video on.
        assertTrue(preview.isFinishing());
        assertTrue(new File(video.getStringExtra("video_path")).length() > 0);
        // The recorder must be singleTask in the manifest, so the preview's start reaches the
        // running recorder instead of a new instance; newIntent below reproduces that.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), VideoRecordActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Delivers the preview's intent to the existing recorder, which then finishes with the
        // video as its result.
        recorder.newIntent(video);

        handBack(recorder.get());
        // Only one item: after a video the grid holds the video alone, with no add entry.
        assertEquals(1, mMedia.getAdapter().getCount());
        LocalMedia media = (LocalMedia) mMedia.getAdapter().getItem(0);
        assertTrue(media.isVideo());
        // Clicking the video tile must start VideoPlayerActivity, and the player built from that
        // intent must stay open.
        mMedia.getChildAt(0).findViewById(R.id.iv_media).performClick();
        Intent play = shadowOf(mPublish).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get().isFinishing());
    }

    /** Holding the shutter past the 10 s limit ends the recording there; the sound muted for it is back once the finger lifts. */
    @Test
    public void soundIsBackAfterARecordingThatReachedTheLimit() {
        ActivityController<VideoRecordActivity> recorder = openCamera("13919040005");
        // An 11 s hold passes the 10 s limit, so the recording stops on its own before the finger
        // lifts.
        press(recorder.get(), 11000);
        // 300 ms lets the work posted after release run before the mute state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AudioManager audio = (AudioManager) recorder.get().getSystemService(Context.AUDIO_SERVICE);
        // The system stream muted for the recording must be unmuted, even though the limit rather
        // than the release ended it.
        assertFalse(audio.isStreamMute(AudioManager.STREAM_SYSTEM));
    }

    /** "从手机相册选择": the album (the files of stub.album.dir) hands the picked image back to the moment. */
    @Test
    public void albumPickIsHandedBackToTheMoment() throws Exception {
        Users.signIn("13919040004", "选相册");
        // The album directory is created inside the app's cache directory, a location the test can
        // write to.
        File album = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album");
        album.mkdirs();
        // An 80x60 bitmap compressed as JPEG at quality 90 gives the picker one real image to
        // list.
        Bitmap red = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(album, "bar.jpg"))) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Points the album at this directory; it is set before the picker is built.
        System.setProperty("stub.album.dir", album.getPath());
        PublishCircleFriendsActivity publish = Robolectric.buildActivity(PublishCircleFriendsActivity.class).setup().get();
        GridView media = publish.findViewById(R.id.gv_media);
        media.getChildAt(0).findViewById(R.id.iv_add).performClick();
        // The dialog's first child holds a row of entries; index 1 is the album entry, while
        // openCamera uses index 0.
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        // The picker is built from the captured intent; its first list item is the image, and the
        // page's second child confirms the pick and sets the result.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf((ListView) page.getChildAt(0)).performItemClick(0);
        page.getChildAt(1).performClick();
        // The result is handed to the publish screen directly, with the request code from the
        // captured launch.
        publish.onActivityResult(pick.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals(2, media.getAdapter().getCount());
        // The grid item points at the album file itself.
        assertEquals(new File(album, "bar.jpg").getPath(), ((LocalMedia) media.getAdapter().getItem(0)).getValidPath());
    }

    /** A new group's avatar: the photo goes through uCrop, whose square result becomes the avatar. */
    @Test
    public void photoIsCroppedForTheAvatar() throws Exception {
        Users.signIn("13919040003", "裁头像");
        // The host is the group editor here, so its results are routed with receiveResult instead
        // of handBack's cast to the publish screen.
        mPublish = Robolectric.buildActivity(EditGroupInfoActivity.class).setup().get();
        // The avatar view opens a menu whose first entry is the camera, the same as the add
        // view's.
        ActivityController<VideoRecordActivity> recorder = openCamera(mPublish.findViewById(R.id.iv_avatar));
        press(recorder.get(), 50);
        Users.idleUntil(() -> recorder.get().findViewById(R.id.fl_user_action).getVisibility() == View.VISIBLE);
        recorder.get().findViewById(R.id.iv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // receiveResult routes the camera's result to the editor through the intent captured at
        // launch, as if the camera had returned normally.
        shadowOf(mPublish).receiveResult(mCamera.intent, shadowOf(recorder.get()).getResultCode(), shadowOf(recorder.get()).getResultIntent());

        // Accepting the photo makes the editor start uCrop for a result.
        ShadowActivity.IntentForResult crop = shadowOf(mPublish).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop action is sent only after the crop view has loaded its drawable.
        Users.idleUntil(() -> ((GestureCropImageView) cropper.findViewById(com.yalantis.ucrop.R.id.image_view_crop)).getDrawable() != null);
        // Simulates the toolbar's crop action; uCrop then writes its output and finishes.
        cropper.onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        Users.idleUntil(cropper::isFinishing);
        shadowOf(mPublish).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The output file must decode to a square bitmap, and no toast may have been shown during
        // the flow.
        Bitmap avatar = BitmapFactory.decodeFile(UCrop.getOutput(shadowOf(cropper).getResultIntent()).getPath());
        assertEquals(avatar.getWidth(), avatar.getHeight());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in, opens a fresh publish screen and uses the add button in its first grid cell, which
     * the empty grid holds.
     */
    private ActivityController<VideoRecordActivity> openCamera(String phone) {
        Users.signIn(phone, "拍摄的人");
        mPublish = Robolectric.buildActivity(PublishCircleFriendsActivity.class).setup().get();
        mMedia = mPublish.findViewById(R.id.gv_media);
        return openCamera(mMedia.getChildAt(0).findViewById(R.id.iv_add));
    }

    /** Clicks the view that offers "拍照"/"拍摄" first in its menu, picks it and opens the camera it asks for. */
    private ActivityController<VideoRecordActivity> openCamera(View ask) {
        ask.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();

        // Captured before the recorder is built; its request code is what handBack passes to
        // onActivityResult.
        mCamera = shadowOf(mPublish).getNextStartedActivityForResult();
        // Permissions are granted before setup so the recorder can open the camera and audio
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<VideoRecordActivity> recorder = Robolectric.buildActivity(VideoRecordActivity.class, mCamera.intent).setup();
        // Two seconds of looper time let the camera start before any press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return recorder;
    }

    /** Presses the shutter for the given time: a short press takes a photo, a long one records. */
    private static void press(Activity recorder, long millis) {
        View shutter = recorder.findViewById(R.id.vr_view);
        // Both events share the down time and the up event carries the later uptime, so the
        // recorder sees a press lasting millis. The looper runs throughout, so timers fire during
        // the hold.
        long down = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        long up = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs work posted by the release, such as showing the accept bar or starting the preview.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void handBack(Activity recorder) {
        // The recorder must have finished itself after accept before its result is read.
        assertTrue(recorder.isFinishing());
        // Robolectric keys request codes by intent filter, which the preview's start of the recorder overwrites.
        ((PublishCircleFriendsActivity) mPublish).onActivityResult(mCamera.requestCode, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        // Lets the publish screen add the media to its grid before the test counts items.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
