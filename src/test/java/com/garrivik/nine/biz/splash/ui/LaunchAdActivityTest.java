/*
 * Covers the launch-ad flow. The first visit to the moments tab starts AdService, which fills the
 * local ad table from the stub servers. The second visit starts the ad screen, where a tap opens
 * the ad's page and skip closes the screen. In both cases the stored ad is gone afterwards.
 * openLaunchAd runs the two visits in order, and ads reads the same database the app writes
 * through a DAO wired by its generated injector.
 */
package com.garrivik.nine.biz.splash.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.ad.service.AdService;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.ad.bean.entity.AdStartEntity;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.local.dao.AdDao_MembersInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch ad: the moments tab downloads the start ads (AdService); on the next visit it shows one. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdActivityTest extends AppTest {

    /**
     * Its shadow records the services and activities started during a test, and the helpers read
     * from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storedStartAdCountsDownAndTapOpensItsPage() {
        LaunchAdActivity ad = openLaunchAd();
        // The skip label starts at 5, the first value of the countdown when the screen opens.
        assertEquals("5跳过", ((Button) ad.findViewById(R.id.skip_button)).getText().toString());
        ad.findViewById(R.id.advert_imageview).performClick();
        // The ad page's intent is recorded on the application's shadow, not the ad screen's.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/page/ad1.html"));
        // After a tap the ad no longer remains in the table.
        assertTrue(ads().isEmpty());
    }

    @Test
    public void skipRemovesTheAd() {
        LaunchAdActivity ad = openLaunchAd();
        ad.findViewById(R.id.skip_button).performClick();
        assertTrue(ad.isFinishing());
        assertTrue(ads().isEmpty());
    }

    /** First visit of the moments tab: AdService stores the ads; the second visit opens the ad. */
    private LaunchAdActivity openLaunchAd() {
        // Started before any screen so that the ad download has servers to answer it.
        StubServers.start();
        openMoments();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AdService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself, so AdService is created by hand
        // from the recorded intent.
        Robolectric.buildService(AdService.class, service).create();
        Users.idleUntil(() -> !ads().isEmpty());
        // Clears what the first visit started, so the next getNextStartedActivity returns what the
        // second visit starts.
        shadowOf(app).clearNextStartedActivities();
        openMoments();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchAdActivity.class.getName(), launch.getComponent().getClassName());
        return (LaunchAdActivity) Start.open(launch);
    }

    /** The app's ad tables, read as its AdDao reads them. */
    private List<AdStartEntity> ads() {
        AdDao dao = new AdDao();
        // AdDao gets its DatabaseHelper only through the generated injector; a helper on the app's
        // database file is supplied so the rows AdService wrote are read.
        AdDao_MembersInjector.create(() -> new DatabaseHelper(app, "langyabang.db")).injectMembers(dao);
        return dao.getAdStartEntityList();
    }

    private static void openMoments() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_moment).performClick();
        // Runs the work posted by the tab click, so any service or activity it starts is recorded
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
