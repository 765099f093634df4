/*
 * Checks that the wallet's question link opens the in-app browser: a click on tv_normal_problem in
 * MyAccountActivity starts OpenUrlActivity, which is launched through Start.open with the captured
 * intent. The test then reads the URL last loaded into its WebView, confirms the title bar is
 * visible, and checks that iv_close finishes the page.
 */
package com.garrivik.nine.biz.discover.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.user.ui.MyAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's "常见问题" opens its page in the in-app browser, whose close button leaves it. */
@RunWith(RobolectricTestRunner.class)
public class OpenUrlActivityTest extends AppTest {

    @Test
    public void walletQuestionsOpenInTheWebPage() {
        Users.signIn("13919020001", "看网页");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        account.findViewById(R.id.tv_normal_problem).performClick();
        // Idling the main looper runs any work posted by the click before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(account).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), opened.getComponent().getClassName());
        Activity page = Start.open(opened);
        WebView web = page.findViewById(R.id.wb_view);
        assertEquals("http://www.app.example/agreement/money_cn.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.llyt_title).getVisibility());

        page.findViewById(R.id.iv_close).performClick();
        // isFinishing turns true as soon as finish() is called, so this holds without driving the
        // page through the rest of its lifecycle.
        assertTrue(page.isFinishing());
    }
}
