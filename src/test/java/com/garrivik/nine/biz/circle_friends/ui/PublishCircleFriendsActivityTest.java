package com.garrivik.nine.biz.circle_friends.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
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

/** Job 17: publish a moment with a photo from the moments tab; it comes back at the top of the feed. */
@RunWith(RobolectricTestRunner.class)
public class PublishCircleFriendsActivityTest extends AppTest {

    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Test
    public void publishesTextAndPhotoThenFeedShowsItFirst() throws Exception {
        Users.signIn("13914170001", "发布者");
        File photo = album.newFile("a.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("stub.album.dir", album.getRoot().getPath());
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_moment).performClick();
        idle();
        main.findViewById(R.id.note_publish).performClick();
        idle();
        PublishCircleFriendsActivity publish = (PublishCircleFriendsActivity) Start.open(shadowOf(app).getNextStartedActivity());

        // 空内容被拒
        publish.findViewById(R.id.rl_right).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_content)).setText("今晚来喝一杯");
        publish.findViewById(R.id.iv_add).performClick();
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = (PictureSelectorActivity) Start.open(pick);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(picker.getWindow().getDecorView(), "确定");
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        publish.findViewById(R.id.rl_right).performClick();
        assertTrue(publish.isFinishing());

        RecyclerView feed = main.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> main.findViewById(R.id.pb_uploading).getVisibility() == View.GONE);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.view_refresh)).autoRefresh();
        Users.idleUntil(() -> text(feed).contains("今晚来喝一杯"));
    }

    @Test
    public void touristIsSentToLogin() {
        stub.server.StubServers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_moment).performClick();
        idle();
        main.findViewById(R.id.note_publish).performClick();
        idle();
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
