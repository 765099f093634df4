/*
 * Opens MainActivity on the map, reaches the hot-bar screen from its hot button and checks the
 * hot, partner and followed tabs by the bar names shown. Setup follows one bar through the data
 * service, so the followed tab has an entry. rows and names read only the tab on screen, and click
 * searches a dialog's views for a label. idle advances the main looper and returns true so it can
 * be chained inside idleUntil conditions.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.util.ButtonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hot / followed / partner lists opened from the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // 五家酒吧一屏放得下
public class HotBarMainActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so closeMap can pause, stop and destroy the map after the test, even when an assertion
     * failed.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeMap() {
        // Stays null when the test failed before the map was built.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void listsHotFollowedAndPartnerBarsAndOpenTheirCards() {
        Users.signIn("13913012001", "热门");
        Map<String, String> follow = new HashMap<>();
        follow.put("target_id", "3");
        follow.put("target_type", "bar");
        // Follows bar id 3 through the service and blocks on the answer, so the followed list has
        // data before any screen loads.
        DaggerComponentData.create().circleFriendsService().addLove(follow).toBlocking().first();
        ButtonUtils.isFastDoubleClick(); // Robolectric 每个测试重置时钟，ButtonUtils 还记着上个测试的点击时刻
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Waits until the map has overlays before the hot button is used.
        Users.idleUntil(() -> !((MapView) controller.get().findViewById(R.id.map_view)).getMap().getOverlays().isEmpty());
        idle(1000);
        controller.get().findViewById(R.id.hot).performClick();
        Activity hot = Start.open(shadowOf(app).getNextStartedActivity());

        // Each poll advances 100 ms; all five hot bars are expected, since the h1000dp screen fits
        // them.
        Users.idleUntil(() -> idle(100) && names(hot).size() == 5);
        assertTrue(names(hot).containsAll(Arrays.asList("九号酒馆·前门店", "胡同里精酿", "微醺小酒馆", "老北京威士忌吧", "三里屯夜色")));
        hot.findViewById(R.id.partner).performClick();
        // The partner tab shows three of the five, compared in order.
        Users.idleUntil(() -> idle(100) && names(hot).equals(Arrays.asList("九号酒馆·前门店", "微醺小酒馆", "三里屯夜色")));
        hot.findViewById(R.id.like).performClick();
        // The followed tab shows only the bar followed in setup.
        Users.idleUntil(() -> idle(100) && names(hot).equals(Arrays.asList("微醺小酒馆")));

        idle(1000);
        rows(hot).get(0).performClick();
        // Tapping a row shows a card popup; requiring a submit view tells it apart from any
        // earlier popup.
        Users.idleUntil(() -> idle(100) && shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.submit) != null);
        PopupWindow card = shadowOf(app).getLatestPopupWindow();
        assertEquals("微醺小酒馆", ((TextView) card.getContentView().findViewById(R.id.name)).getText().toString());

        // Long press offers 取消关注 in a dialog; after unfollowing, the followed list must become
        // empty.
        rows(hot).get(0).performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消关注");
        Users.idleUntil(() -> idle(100) && names(hot).isEmpty());
    }

    private static boolean idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return true;
    }

    /** The bar rows of the tab on screen. */
    private static List<View> rows(Activity hot) {
        // The container holds every tab's fragment view; the last child that is shown supplies the
        // list.
        ViewGroup tabs = hot.findViewById(R.id.fragment_container);
        RecyclerView list = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i).isShown()) list = tabs.getChildAt(i).findViewById(R.id.recyclerview);
        }
        List<View> rows = new ArrayList<>();
        // Only children with a name view count as bar rows, so other item views are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.name) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(Activity hot) {
        List<String> names = new ArrayList<>();
        for (View row : rows(hot)) names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        return names;
    }

    /**
     * Depth-first search for a TextView whose text equals the label; it clicks the first match and
     * returns performClick's result, otherwise false.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
