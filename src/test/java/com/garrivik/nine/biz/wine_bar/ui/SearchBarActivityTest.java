/*
 * A Robolectric test that reaches the bar search screen through the map tab's search button and
 * checks keyword results and the card a result opens. names reads the bar names from the result
 * list's BaseQuickAdapter data, so assertions see the data set rather than the rows laid out. The
 * controller is kept in a field only so closeMap can tear the map activity down after the test.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching bars from the map's search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchBarActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until the test builds the activity; closeMap skips teardown then.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeMap() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void findsBarsByKeywordAndOpensTheirCard() {
        // Signing in first means MainActivity starts with a signed-in user.
        Users.signIn("13913013001", "搜索");
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Markers on the map mean the map tab is loaded before the search button is used.
        Users.idleUntil(() -> !((MapView) controller.get().findViewById(R.id.map_view)).getMap().getOverlays().isEmpty());
        controller.get().findViewById(R.id.search).performClick();
        // getNextStartedActivity takes the search screen's intent off the queue, and Start.open
        // launches it.
        Activity search = Start.open(shadowOf(app).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.et_bar)).setText("精酿");
        search.findViewById(R.id.tv_search).performClick();
        // This keyword matches exactly one bar; the wait ends when the results equal that list.
        Users.idleUntil(() -> names(search).equals(Arrays.asList("胡同里精酿")));
        // 空关键字：清空结果，不发请求
        ((EditText) search.findViewById(R.id.et_bar)).setText("  ");
        search.findViewById(R.id.tv_search).performClick();
        // Checked at once, with no wait, because a blank keyword clears the list without a
        // request.
        assertTrue(names(search).isEmpty());

        ((EditText) search.findViewById(R.id.et_bar)).setText("东城区");
        search.findViewById(R.id.tv_search).performClick();
        // The district keyword returns three bars.
        Users.idleUntil(() -> names(search).size() == 3);
        // A second of looper time passes before the row click, spacing it from the previous click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) search.findViewById(R.id.rv_bar)).getChildAt(0).performClick();
        // Polls in 100 ms steps until the latest popup is a bar card, known by its submit view,
        // and not some other popup.
        Users.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            PopupWindow card = shadowOf(app).getLatestPopupWindow();
            return card != null && card.getContentView().findViewById(R.id.submit) != null;
        });
        // The card opened from the first row shows that row's bar name.
        assertEquals(names(search).get(0), ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.name)).getText().toString());
    }

    private static List<String> names(Activity search) {
        List<String> names = new ArrayList<>();
        for (Object bar : ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_bar)).getAdapter()).getData()) {
            names.add(((WineBarDetailsBean) bar).getBar_name());
        }
        return names;
    }
}
