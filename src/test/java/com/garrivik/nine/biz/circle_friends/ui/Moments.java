/*
 * Test helpers shared by the moments tests in this package. Setup helpers call the app's own
 * CircleFriendsService through a fresh Dagger component and block on each reply, so a post,
 * comment or like is stored before any screen opens. Screen helpers open the main screen on its
 * moments tab and wait for the topic card. They also find a tab fragment's view and run the main
 * looper. View helpers walk a view tree depth-first to gather its text or to find a clickable
 * label, a text part or a view type. All of it runs on the test thread and keeps no state between
 * calls.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.ad.service.AdService;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsContentModel;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers for the moments screens: a text moment saved through the app's service, the moments tab, view text. */
final class Moments {

    /** Saves a text moment of the signed-in user (no place, so it is near everyone), as the publish screen does. */
    static void post(String content) {
        // Type "1" with an empty file array gives the text-only moment the method promises. The
        // model's toString is sent as moment_content.
        CircleFriendsContentModel model = new CircleFriendsContentModel();
        model.setType("1");
        model.setContent(content);
        model.setFilearray(new ArrayList<>());
        Map<String, String> params = new HashMap<>();
        params.put("moment_content", model.toString());
        params.put("moment_latitude", "");
        params.put("moment_longitude", "");
        params.put("is_expire", "0");
        // toBlocking().first() waits for the server's reply, so the moment exists when this
        // returns, and a failed call throws here.
        DaggerComponentData.create().circleFriendsService().publishCircleFriends(params).toBlocking().first();
    }

    /** The id of the signed-in user's newest moment with this text, from the feed the app loads. */
    static int idOf(String content) {
        Map<String, String> params = new HashMap<>();
        // The feed is read with order near, and the first row whose content contains the text
        // wins. A short text can therefore match a longer moment, and no match fails the test with
        // an AssertionError.
        params.put("order", "near");
        for (CircleFriendsBean b : DaggerComponentData.create().circleFriendsService().getCricleFriendsList(params).toBlocking().first().getData()) {
            if (b.getMoment_content() != null && b.getMoment_content().contains(content)) return b.getMoment_id();
        }
        throw new AssertionError("no moment " + content);
    }

    /** Comments on and likes a moment as the signed-in user, then pushes the IM "moment" notice to its author, as the backend does. */
    static void commentAndLike(int momentId, String comment, String authorAccount) {
        // One params map serves both calls. bbs_content is removed before addLove, so the like
        // carries only target_id and target_type.
        CircleFriendsService service = DaggerComponentData.create().circleFriendsService();
        Map<String, String> params = new HashMap<>();
        params.put("target_id", String.valueOf(momentId));
        params.put("target_type", "moment");
        params.put("bbs_content", "{\"bbscontent\":\"" + comment + "\",\"bbstype\":\"1\"}");
        service.addMomentBBS(params).toBlocking().first();
        params.remove("bbs_content");
        service.addLove(params).toBlocking().first();
        // The notice goes through the IM SDK to the author's account, and
        // setSendToOnlineUserOnly(false) asks for it to be kept for an author who is offline.
        CustomNotification notice = new CustomNotification();
        notice.setSessionId(authorAccount);
        notice.setSessionType(SessionTypeEnum.P2P);
        notice.setContent("moment");
        notice.setSendToOnlineUserOnly(false);
        NIMClient.getService(MsgService.class).sendCustomNotification(notice);
    }

    /** Opens the main screen on its moments tab. */
    static MainActivity openTab() {
        // setup() takes the activity through create, start and resume, so its tab views exist
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_moment).performClick();
        idle();
        // the user check's topic card is put ahead of the rows once it lands: wait for it, as a user sees the feed settle
        Users.idleUntil(() -> text(page(main, CircleFriendsFragment_1.class)).contains("人参与"));
        return main;
    }

    /** Runs the AdService the moments tab started until the downloaded ads are stored ("down_success"). */
    static void downloadAds(Activity main) {
        // A one-element array lets the anonymous subscriber set a flag that the wait lambda can
        // read.
        boolean[] stored = {false};
        Object listener = new Object() {
            @Subscriber(tag = "down_success")
            void onAds(String tag) {
                stored[0] = true;
            }
        };
        EventBus.getDefault().register(listener);
        // The service the tab asked to start is built and created here, because Robolectric
        // records a started service but does not run it.
        Robolectric.buildService(AdService.class, shadowOf(main).getNextStartedService()).create();
        Users.idleUntil(() -> stored[0]);
        // Unregistering keeps this listener from catching later down_success events in the same
        // test.
        EventBus.getDefault().unregister(listener);
    }

    /**
     * Looks only two levels down: each fragment of the main screen's manager, then that fragment's
     * child fragments. It returns the view of the first child of the given type, or null when none
     * is attached yet, so callers inside a wait must tolerate null.
     */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return c.getView();
            }
        }
        return null;
    }

    /**
     * Runs every task queued on the main looper that is already due, so clicks and posted
     * callbacks take effect before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every TextView under v, one per line. */
    static String text(View v) {
        // A TextView, including a Button or an EditText, ends the recursion with its text and a
        // newline. A group adds its children's text in order, and any other view adds nothing. A
        // view with no TextViews below it yields an empty string.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Throws a NullPointerException when no clickable view carries exactly this label. The idle
     * afterwards runs the work the click posted.
     */
    static void click(View root, String label) {
        findText(root, label).performClick();
        idle();
    }

    /**
     * Depth-first, and the first match wins. The text must equal the whole label and the view must
     * have a click listener, so a plain caption with the same words is passed over.
     */
    static View findText(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Unlike findText, this matches any part of the text and needs no click listener. It returns
     * the first TextView found depth-first, or null.
     */
    static TextView findTextContaining(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView f = findTextContaining(((ViewGroup) v).getChildAt(i), part);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Returns v itself when it is of the type, otherwise the first match found depth-first, or
     * null.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }
}
