/*
 * Robolectric test of the side menu behind the user's own avatar in MainActivity. After sign-in it
 * runs the start flow to the main screen and waits for the bar popup that the map opens. It then
 * loops over the menu entries: it opens the menu, checks the nickname, taps the entry looked up by
 * resource name, checks the started activity and checks that the menu closed.
 */
package com.garrivik.nine.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MessageSettingActivity;
import com.garrivik.nine.biz.user.ui.MyAccountActivity;
import com.garrivik.nine.biz.user.ui.TaskActivity;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own avatar on the map opens the side menu; its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class FaceFragmentPopTest extends AppTest {

    @Test
    public void avatarOpensMenuWhoseEntriesOpenTheirScreens() throws Exception {
        UserModel me = Users.signIn("13918430001", "菜单君");
        // Start.run(2) returns the activities shown; the second is cast to MainActivity.
        List<Activity> shown = Start.run(2);
        MainActivity main = (MainActivity) shown.get(1);
        Application app = RuntimeEnvironment.getApplication();
        // Each pair holds a view id name and the activity class that entry must start.
        String[][] entries = {{"tv_setup", MessageSettingActivity.class.getName()}, {"tv_store", OpenUrlActivity.class.getName()},
                {"tv_task", TaskActivity.class.getName()}, {"tv_account", MyAccountActivity.class.getName()},
                {"tv_vip", HotBarVipInfoActivity2.class.getName()}};
        // The map's first fix asks for the sign check, whose answer opens a bar popup 50 ms later; the menu opens over it.
        Users.idleUntil(() -> {
            // Polls in 50 ms steps until any popup exists, so the menu is only opened once that
            // popup is already up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(app).getLatestPopupWindow() != null;
        });
        for (String[] entry : entries) {
            // The menu is opened again each round because tapping an entry closes it.
            main.findViewById(R.id.view_avatar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The latest popup is the menu, drawn over the bar popup.
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            assertEquals("菜单君", ((TextView) pop.getContentView().findViewById(R.id.tv_nickname)).getText().toString());
            // getIdentifier turns the name into a view id at run time, which lets the table hold
            // names instead of ids.
            int id = app.getResources().getIdentifier(entry[0], "id", app.getPackageName());
            pop.getContentView().findViewById(id).performClick();
            // getNextStartedActivity consumes the intent, so each round sees only the one its own
            // tap started.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(entry[1], next.getComponent().getClassName());
            if (entry[0].equals("tv_store")) {
                // The store entry passes the signed-in user's mall url as the page to open.
                assertEquals(me.getMall_url(), next.getStringExtra("url"));
            }
            assertFalse(pop.isShowing());
            // Settles pending work before the next round opens the menu again.
            ShadowLooper.idleMainLooper();
        }
    }
}
