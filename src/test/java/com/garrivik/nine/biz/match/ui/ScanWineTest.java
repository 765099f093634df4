/*
 * Scans a bottle code the server does not know and adds it as a new drink with a name, a kind and
 * an album photo. The room then opens the match rule screen, and the profile lists the drink.
 * Screens are started for a result, so open pops getNextStartedActivityForResult and answer hands
 * each finished screen's result back to its caller. Two system properties point the album at a
 * temporary folder and fix the scanned code; @After removes them so other tests never see them.
 */
package com.garrivik.nine.biz.match.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.biz.user.bean.adapter.UserDrinkAdapter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan a bottle without a drink yet, add the unknown drink (joining its group), match on; the profile lists it. */
@RunWith(RobolectricTestRunner.class)
public class ScanWineTest extends AppTest {

    /**
     * The folder holding the album photo, which JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @After
    public void clearStandIns() {
        System.clearProperty("stub.album.dir");
        System.clearProperty("stub.scan.result");
    }

    @Test
    public void unknownBottleIsAddedThenMatchOpensAndTheProfileListsIt() throws Exception {
        UserModel me = Users.signIn("13917350001", "扫酒的人");
        File photo = album.newFile("bottle.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A real 40x60 JPEG is written so the photo can be decoded when the picker and the
            // upload read it.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("stub.album.dir", album.getRoot().getPath());
        System.setProperty("stub.scan.result", "6901234567999");

        Activity room = Start.open(new Intent(RuntimeEnvironment.getApplication(), MatchRoomActivity.class));
        // No drink scanned yet: 1v1 goes to the scanner first, and the unknown code to the add-drink screen.
        room.findViewById(R.id.one_v_one).performClick();
        // The first screen the room starts is the scanner; its result goes back to the room, which
        // then starts the add-drink screen for the unknown code.
        answer(room, open(room));
        Activity add = open(room);
        assertTrue(add instanceof AddWineInformationActivity);

        ((EditText) add.findViewById(R.id.et_wine_name)).setText("自酿梅子酒");
        add.findViewById(R.id.tv_kind_2).performClick();
        add.findViewById(R.id.iv_add_picture).performClick();
        ShadowLooper.idleMainLooper();
        // The picture-source dialog is shown through a posted task, so the looper is idled first,
        // and the option is found by its text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        Activity picker = open(add);
        // The picker's only content child holds the photo ListView as its first child, and that
        // list is not reached by id.
        ListView photos = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        photos.performItemClick(null, 0, 0);
        click(picker.getWindow().getDecorView(), "确定");
        answer(add, picker);
        ((TitleBar) add.findViewById(R.id.view_title)).findViewById(R.id.rl_right).performClick();
        Users.idleUntil(add::isFinishing);
        // The user joins the drink's group (drink_group, a team the backend made on the IM cloud).
        Users.idleUntil(() -> NIMClient.getService(TeamService.class).queryTeamListBlock().size() == 1);
        answer(room, add);
        // Then the match rule screen opens showing the new drink.
        Intent[] next = new Intent[1];
        // Intents other than the rule screen are popped and skipped until the rule screen turns
        // up.
        Users.idleUntil(() -> (next[0] = shadowOf(room).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(MatchFriendRuleActivity.class.getName()));
        Activity rule = Start.open(next[0]);
        assertEquals("您正在喝自酿梅子酒", ((TextView) rule.findViewById(R.id.tv_wine_name)).getText().toString());
        assertEquals("您当前正在喝-自酿梅子酒", ((TextView) room.findViewById(R.id.drinking)).getText().toString());

        // The profile's drinks tab lists it (drink/list.html).
        Activity home = Start.open(new Intent(room, MyUserHomeActivity.class).putExtra("user", me));
        RecyclerView drinks = home.findViewById(R.id.rv_scan_wine);
        Users.idleUntil(() -> drinks.getAdapter() != null && drinks.getAdapter().getItemCount() > 0);
        assertEquals("自酿梅子酒", ((UserDrinkAdapter) drinks.getAdapter()).getData().get(0).getDrink_name());
    }

    /** Opens the next screen `from` starts for a result. */
    private static Activity open(Activity from) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Pops intents started for a result from this activity only, and waits until one exists.
        Users.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        return Start.open(next[0].intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void answer(Activity to, Activity finished) {
        ShadowActivity done = shadowOf(finished);
        // A result is only read from a screen that has already finished.
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is passed as the request, which is the intent open
        // started it with.
        shadowOf(to).receiveResult(finished.getIntent(), done.getResultCode(), done.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, and
        // the first match is clicked; if none matches, get(0) throws.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }
}
