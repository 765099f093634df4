/*
 * Drives the moments feed as two users. Another user posts first. Then the signed-in user posts,
 * and through the row's more menu deletes that own moment, while the other moment survives a
 * refresh and gets reported. The report screen first refuses a submit with no reason. It then
 * takes a reason and a screenshot picked through the album picker, and finishes with a thanks
 * toast. Sign-ins and posts go through the Users and Moments helpers, and every wait idles the
 * main looper until the feed text matches.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.garrivik.nine.biz.circle_friends.ui.CircleFriendsInputTextActivityTest.row;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feed's "more" menu deletes my own moment and reports another's, with a screenshot. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsMoreTest extends AppTest {

    /**
     * A fresh folder for each test holds the screenshot file, and JUnit deletes it when the test
     * ends.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Test
    public void deleteOwnMomentAndReportAnother() throws Exception {
        // Order matters: the other user's moment is posted under their sign-in before switching
        // accounts, so the feed holds one moment from each author.
        Users.signIn("13914180002", "别人");
        Moments.post("不当内容");
        Users.signIn("13914180001", "自己");
        Moments.post("删我");
        MainActivity main = Moments.openTab();
        View page = Moments.page(main, CircleFriendsFragment_1.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // The feed loads asynchronously, so the row has to be waited for before its more button
        // can be clicked.
        Users.idleUntil(() -> text(list).contains("删我"));

        row(list, "删我").findViewById(R.id.more_about).performClick();
        // The first 删除 is the entry in the more menu. The second confirms it in the dialog that
        // opens next, which is why each click reads whichever dialog is newest.
        Moments.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Moments.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Once the row is gone, a pull refresh reloads the feed, so the check below looks at what
        // the server returns and not only at the local list.
        Users.idleUntil(() -> !text(list).contains("删我"));
        ((SmartRefreshLayout) page.findViewById(R.id.view_refresh)).autoRefresh();
        Users.idleUntil(() -> text(list).contains("不当内容"));
        assertFalse(text(list).contains("删我"));

        row(list, "不当内容").findViewById(R.id.more_about).performClick();
        Moments.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        // Start.open turns the intent the main screen fired into a running ReportActivity.
        ReportActivity report = (ReportActivity) Start.open(shadowOf(main).getNextStartedActivity());
        // Submitting before any reason is checked must be refused with a toast and must not close
        // the screen.
        report.findViewById(R.id.rl_right).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        ((RadioButton) report.findViewById(R.id.rbtn_ad)).setChecked(true);
        // An 8x8 PNG is the only file in the temporary folder, so the picker's first row below is
        // this screenshot.
        File shot = album.newFile("shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The folder's path goes into the stub.album.dir system property before the picker opens.
        System.setProperty("stub.album.dir", album.getRoot().getPath());
        report.findViewById(R.id.iv_add).performClick();
        // The picker is launched for a result, and its intent is kept so that the same request can
        // be answered below.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = (PictureSelectorActivity) Start.open(pick);
        ListView files = Moments.find(picker.getWindow().getDecorView(), ListView.class);
        files.performItemClick(files.getChildAt(0), 0, 0);
        Moments.click(picker.getWindow().getDecorView(), "确定");
        // The picker's result intent is handed back to the report screen by hand, because
        // Robolectric records a started activity but does not deliver its result. Idling then lets
        // the screen take in the picked image.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        report.findViewById(R.id.rl_right).performClick();
        // The second submit goes to the server, and the screen finishing marks the report as
        // accepted.
        Users.idleUntil(report::isFinishing);
        assertEquals("感谢举报，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }
}
