/*
 * Robolectric tests of the map tab in MainActivity. openMap signs a user in, gives them an avatar,
 * stores the user, resets static state, starts MainActivity and waits for the first overlays.
 * closeMap tears the activity down after each test. Helpers read each overlay's bar details from
 * its extra info, tap a marker through the map's click listener, advance the main looper in steps,
 * and wait for the next started activity. The tests cover the marker set, a late bar answer after
 * the screen is destroyed, the bar card, booking a bar for tonight and checking in to its group
 * chat.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.util.ButtonUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map tab: nearby bars, the bar card, "coming tonight" and check-in. */
@RunWith(RobolectricTestRunner.class)
public class MainBarFragmentTest extends AppTest {

    /**
     * The bar most tests tap and book; it is also the first of the four markers the first test
     * expects.
     */
    private static final String QIANMEN = "九号酒馆·前门店";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openMap. One test clears it after destroying the activity itself, so closeMap only
     * tears down a controller that is still live.
     */
    private ActivityController<MainActivity> controller;
    private BaiduMap map;
    private UserModel me;

    /** A signed-in user (with the role avatar registration gives) on the map tab, after the first fix. */
    private void openMap(String phone) {
        // The nickname takes the phone's last four characters, so "13913010001" gives 地图0001 and
        // each test's user is distinct.
        me = Users.signIn(phone, "地图" + phone.substring(7));
        Map<String, String> avatar = new HashMap<>();
        // The host comes from the nine.host system property, so the avatar url points at the same
        // server the tests use.
        avatar.put("user_avatar", "http://" + System.getProperty("nine.host") + "/img/role_f1.png");
        // me is replaced by the user that updateUserInfo returns, so it carries the new avatar.
        me = DaggerComponentData.create().userService().updateUserInfo(avatar).toBlocking().first().getData();
        // Stored before the activity starts, so the screen built below finds this user in local
        // storage.
        new UserStorage(app).setUser(me);
        MainBarFragment.show_mark_num = false; // 新进程里的初值
        ButtonUtils.isFastDoubleClick(); // Robolectric 每个测试重置时钟，ButtonUtils 还记着上个测试的点击时刻
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        map = ((MapView) controller.get().findViewById(R.id.map_view)).getMap();
        // Any overlay means the first location arrived and markers were drawn, which every test
        // takes as its starting point.
        Users.idleUntil(() -> !map.getOverlays().isEmpty());
    }

    @After
    public void closeMap() {
        // Runs in lifecycle order and is skipped when a test already destroyed the activity and
        // nulled the controller.
        if (controller != null) controller.pause().stop().destroy();
    }

    private List<String> markers() {
        List<String> names = new ArrayList<>();
        // Names come in overlay order, and mapMarksTheBarsWithin3km compares that order with a
        // fixed list.
        for (Overlay o : map.getOverlays()) names.add(details(o).getBar_name());
        return names;
    }

    private static WineBarDetailsBean details(Overlay o) {
        // Relies on every overlay carrying a WineBarDetailsBean under the key details.
        return (WineBarDetailsBean) o.getExtraInfo().getSerializable("details");
    }

    /** Taps the bar's marker and returns the card that opens. */
    private PopupWindow tapMarker(String name) {
        for (Overlay o : map.getOverlays()) {
            if (details(o).getBar_name().equals(name)) {
                // Advancing one second first keeps the tap from counting as a fast double click.
                idle(1000);
                // The current popup is remembered so the wait below can tell when a new card has
                // opened, even if an older one still exists.
                PopupWindow before = shadowOf(app).getLatestPopupWindow();
                // The marker listener is called directly with the overlay, as a tap on it would.
                map.getOnMarkerClickListener().onMarkerClick((Marker) o);
                // Each poll advances the looper 100 ms. idle always returns true, so it can sit in
                // front of the real check.
                Users.idleUntil(() -> idle(100) && shadowOf(app).getLatestPopupWindow() != before);
                return shadowOf(app).getLatestPopupWindow();
            }
        }
        // When no marker matches, the error lists the names that are present.
        throw new AssertionError("no marker " + name + " in " + markers());
    }

    private static boolean idle(long ms) {
        // Advances the main looper's clock by ms and runs any task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return true;
    }

    private static String text(PopupWindow w, int id) {
        return ((TextView) w.getContentView().findViewById(id)).getText().toString();
    }

    private static void tap(PopupWindow w, int id) {
        // One second first, for the same double-click guard that tapMarker works around.
        idle(1000);
        w.getContentView().findViewById(id).performClick();
    }

    private Intent nextStarted() {
        // peek leaves the intent in place until it exists; the get below then consumes it.
        Users.idleUntil(() -> idle(100) && shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mapMarksTheBarsWithin3km() {
        openMap("13913010001");
        assertEquals(Arrays.asList(QIANMEN, "胡同里精酿", "微醺小酒馆", "老北京威士忌吧"), markers());
    }

    /** The user closes the map while it still loads the bars around a new fix: the late answer reaches no screen and crashes nothing. */
    @Test
    public void closingTheMapWhileItsBarsLoad() {
        openMap("13913010005");
        // A one-element array lets the handler lambda store the throwable.
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e); // as the app's process would die
        try {
            // Relocating asks for a new location, which in turn leads to a new bar request.
            controller.get().findViewById(R.id.iv_relocation).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the fix arrives and the bar list is asked for
            // The screen is destroyed while the bar answer is still outstanding.
            controller.pause().stop().destroy();
            // Nulled so closeMap does not destroy the activity a second time.
            controller = null;
            // Keeps the looper running for a second of wall-clock time so a late answer can arrive
            // and be handled.
            long end = System.currentTimeMillis() + 1000;
            Users.idleUntil(() -> System.currentTimeMillis() > end);
        } finally {
            // Restored in finally so that a failure here does not leave this handler on the thread
            // for later tests.
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // A null slot means nothing reached the uncaught-exception handler.
        assertNull(crash[0]);
    }

    @Test
    public void barCardShowsDetailsFollowsAndNavigates() {
        openMap("13913010002");
        PopupWindow card = tapMarker(QIANMEN);
        assertEquals(QIANMEN, text(card, R.id.name));
        assertEquals("120.0元/人", text(card, R.id.des)); // bar_price 是 double
        assertEquals("154m", text(card, R.id.distance));
        // Before booking, the count shows as ?? and tapping it only shows a toast.
        assertEquals("??人会去", text(card, R.id.yuyue));
        tap(card, R.id.yuyue_view);
        assertEquals("约酒后可查看人数", ShadowToast.getTextOfLatestToast());

        tap(card, R.id.flow_view);
        // Following completes asynchronously, so the test waits for the label to change.
        Users.idleUntil(() -> text(card, R.id.flow).equals("已关注"));
        // A newly opened card also shows the followed state, so the state outlives the first card.
        assertEquals("已关注", text(tapMarker(QIANMEN), R.id.flow));
        // again is the card tapMarker just opened, and the unfollow is done through it.
        PopupWindow again = shadowOf(app).getLatestPopupWindow();
        tap(again, R.id.flow_view);
        Users.idleUntil(() -> text(again, R.id.flow).equals("关注"));
        assertEquals("关注", text(tapMarker(QIANMEN), R.id.flow));

        // The first card's views are used again for navigation and sharing.
        tap(card, R.id.distance_view);
        Intent navigate = nextStarted();
        assertEquals(ShowLocationActivity.class.getName(), navigate.getComponent().getClassName());
        // The latitude extra is a double, so it is compared with a 1e-6 tolerance.
        assertEquals(39.9098, navigate.getDoubleExtra("latitude", 0), 1e-6);
        tap(card, R.id.share_view);
        // Share opens another popup; the test waits until the latest popup has the weixin entry
        // before tapping it.
        Users.idleUntil(() -> idle(100) && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.weixin) != null);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.weixin).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingTonightShowsWhoIsGoingUntilCancelled() {
        openMap("13913010003");
        int going = 1; // 加上此前约了前门店的人
        // Adds the user_num already on the bar's marker, so going is the count expected once this
        // user books.
        for (Overlay o : map.getOverlays()) if (details(o).getBar_name().equals(QIANMEN)) going += details(o).getUser_num();
        PopupWindow card = tapMarker(QIANMEN);
        tap(card, R.id.submit);
        // The button label changes to cancel only after the booking succeeds.
        Users.idleUntil(() -> text(card, R.id.submit).equals("取消约酒"));
        assertEquals(going + "人会去", text(card, R.id.yuyue));
        // The stored user now records the booked bar.
        assertEquals(QIANMEN, new UserStorage(app).getUser().getBar().getBar_name());
        // 标记刷新后，自己约的酒吧带着自己的头像（头像加载完才加上）
        Users.idleUntil(() -> idle(100) && markers().size() == 4);

        tap(card, R.id.yuyue_view);
        // The count opens the screen that lists the people going.
        Activity people = Start.open(nextStarted());
        // going was reassigned above and so cannot be captured by the lambda; this final copy can
        // be.
        int size = going;
        Users.idleUntil(() -> adapterData(people).size() == size);
        List<String> nicks = new ArrayList<>();
        for (Object user : adapterData(people)) nicks.add(((UserModel) user).getNick_name());
        assertTrue(nicks.contains(me.getNick_name()));
        assertEquals(going + "人已约酒", ((TextView) people.findViewById(R.id.title_bar).findViewById(R.id.tv_title)).getText().toString());

        // The same button now cancels, which restores the hidden count and clears the stored bar.
        tap(card, R.id.submit);
        Users.idleUntil(() -> text(card, R.id.submit).equals("I'm coming!"));
        assertEquals("??人会去", text(card, R.id.yuyue));
        assertNull(new UserStorage(app).getUser().getBar());
    }

    private static List<?> adapterData(Activity people) {
        // rv_people holds a BaseQuickAdapter whose data list holds the people listed.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) people.findViewById(R.id.rv_people)).getAdapter()).getData();
    }

    @Test
    public void checkInJoinsTheBarGroupChat() {
        openMap("13913010004");
        // 定位点离前门店 154 米：签到检查带回这家酒吧，弹出推荐窗
        Users.idleUntil(() -> idle(100) && shadowOf(app).getLatestPopupWindow() != null);
        // The popup that opens on its own is the recommendation card for the nearby bar.
        PopupWindow enter = shadowOf(app).getLatestPopupWindow();
        assertEquals(QIANMEN, text(enter, R.id.name));
        tap(enter, R.id.ok); // 推荐窗的“约酒”：user_bar 设为这家
        // The booking is stored asynchronously, so the test waits for the stored user to get a
        // bar.
        Users.idleUntil(() -> idle(100) && new UserStorage(app).getUser().getBar() != null);
        assertEquals(QIANMEN, new UserStorage(app).getUser().getBar().getBar_name());

        // sign on the booked bar's card starts the chat screen.
        tap(tapMarker(QIANMEN), R.id.sign);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's target id and the joined team list must hold the same id, so the user chats
        // in a group they are actually in.
        assertEquals("900001", chat.getStringExtra("chat_object_id"));
        List<String> teams = new ArrayList<>();
        // queryTeamListBlock returns the teams synchronously, so the membership can be checked
        // right away.
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) teams.add(team.getId());
        assertTrue(teams.contains("900001"));
    }
}
