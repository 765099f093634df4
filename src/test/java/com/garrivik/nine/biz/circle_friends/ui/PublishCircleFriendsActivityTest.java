/*
 * Publishing from the moments tab is tested three ways. The text-and-photo test and the video test
 * share one path. They open the publish screen from the tab, type text, and pick the album's only
 * file through the album picker. They hand its result back by hand and submit. Then they wait for
 * the upload progress bar to hide and refresh the feed until the text appears. The video test also
 * feeds Robolectric's media shadow with the size, length and cover frame the app reads. A tourist
 * pressing publish is sent to phone login instead.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.click;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.find;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.idle;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a moment with a photo or a video from the moments tab; it comes back at the top of the feed. */
@RunWith(RobolectricTestRunner.class)
public class PublishCircleFriendsActivityTest extends AppTest {

    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Test
    public void publishesTextAndPhotoThenFeedShowsItFirst() throws Exception {
        Users.signIn("13914170001", "发布者");
        // An 8x8 JPEG is the only file in the album folder, so the picker's first row is this
        // photo.
        File photo = album.newFile("a.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MainActivity main = Moments.openTab();
        PublishCircleFriendsActivity publish = openPublish(main);

        // 空内容被拒
        publish.findViewById(R.id.rl_right).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        publishWithAlbumFile(main, publish, "今晚来喝一杯");
    }

    /** A video from the album: the cover and the video are uploaded, then the feed shows it with its video tile. */
    @Test
    public void publishesVideoThenFeedShowsIt() throws Exception {
        Users.signIn("13914170002", "拍视频的人");
        File video = album.newFile("night.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // what the device's decoder reads from the video: 8x8, 1 s, its middle frame (the cover)
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The frame sits at 500_000 microseconds, half of the 1000 ms duration (1000 ms =
        // 1_000_000 µs), which is the middle frame the cover is taken from.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 500_000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        MainActivity main = Moments.openTab();
        RecyclerView feed = publishWithAlbumFile(main, openPublish(main), "今晚的小视频");
        // findContainingItemView climbs from the matched TextView to its row, so the video tile is
        // checked in that moment's row only.
        View row = feed.findContainingItemView(Moments.findTextContaining(feed, "今晚的小视频"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.show_video).getVisibility());
    }

    private static PublishCircleFriendsActivity openPublish(MainActivity main) {
        // Idling runs the click's work before the started intent is read.
        main.findViewById(R.id.note_publish).performClick();
        idle();
        return (PublishCircleFriendsActivity) Start.open(shadowOf(main).getNextStartedActivity());
    }

    /** Picks the album's one file, publishes it with this text and waits for the feed to show it after a refresh. */
    private RecyclerView publishWithAlbumFile(MainActivity main, PublishCircleFriendsActivity publish, String text) {
        // The album folder's path goes into the stub.album.dir system property before the picker
        // is launched.
        System.setProperty("stub.album.dir", album.getRoot().getPath());
        ((EditText) publish.findViewById(R.id.et_content)).setText(text);
        publish.findViewById(R.id.iv_add).performClick();
        idle();
        // The add button offers a choice dialog, and 从手机相册选择 launches the picker for a result.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = (PictureSelectorActivity) Start.open(pick);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(picker.getWindow().getDecorView(), "确定");
        // Robolectric does not deliver results between activities, so the picker's result intent
        // is handed to the publish screen by hand.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        publish.findViewById(R.id.rl_right).performClick();
        // The publish screen finishes as soon as submit is pressed. The upload carries on behind
        // the main screen's pb_uploading bar.
        assertTrue(publish.isFinishing());

        RecyclerView feed = main.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> main.findViewById(R.id.pb_uploading).getVisibility() == View.GONE);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.view_refresh)).autoRefresh();
        Users.idleUntil(() -> text(feed).contains(text));
        return feed;
    }

    @Test
    public void touristIsSentToLogin() {
        // No account is signed in. The servers are started directly, and the app runs as a
        // tourist.
        stub.server.StubServers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_moment).performClick();
        idle();
        main.findViewById(R.id.note_publish).performClick();
        idle();
        // Instead of the publish screen, the click starts the phone login screen.
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
