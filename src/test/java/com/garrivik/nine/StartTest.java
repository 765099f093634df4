/*
 * Checks the app's first two screens through Start.run(2), then clicks each bottom tab of the main
 * screen and checks which fragment is visible after each click. Native graphics mode makes Start
 * also save PNGs of both screens.
 */
package com.garrivik.nine;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.message.ui.MessageMainFragment;
import com.garrivik.nine.biz.splash.ui.SplashActivity;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher shows the splash, which opens the main screen; each tab shows its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherOpensSplashThenMainWithItsTabs() throws Exception {
        List<Activity> shown = Start.run(2);
        assertTrue(shown.get(0) instanceof SplashActivity);
        // The cast fails the test if the second screen is not a MainActivity.
        MainActivity main = (MainActivity) shown.get(1);
        assertTrue(page(main) instanceof MainBarFragment);
        main.findViewById(R.id.tab_moment).performClick();
        assertTrue(page(main) instanceof CircleFriendsMainFragment);
        main.findViewById(R.id.tab_message).performClick();
        assertTrue(page(main) instanceof MessageMainFragment);
        main.findViewById(R.id.tab_discover).performClick();
        assertTrue(page(main) instanceof DiscoverNewFragment);
    }

    private static Fragment page(MainActivity main) {
        // Idles first so that the fragment transaction queued by a tab click is committed before
        // the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        // Reached when no fragment is visible; the null then fails the instanceof assertion.
        return null;
    }
}
