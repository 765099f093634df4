/*
 * Builds a place-based group across screens, each built from the intent the previous one started:
 * the place is chosen on SelectGroupLocationActivity and changed through SearchLocationActivity,
 * the name and an avatar from a temporary album are set on EditGroupInfoActivity, and
 * EditGroupBriefActivity rejects a short brief before accepting a longer one. Results from the
 * search and the picker are delivered by hand with receiveResult. Finally discoverService's nearby
 * list is queried directly to find the saved name, place and city.
 */
package com.garrivik.nine.biz.group.ui;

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
import com.garrivik.nine.Clicks;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A place-based group: place picked by search, name and avatar from the album, a brief; saved and listed nearby. */
@RunWith(RobolectricTestRunner.class)
public class EditGroupBriefActivityTest extends AppTest {

    /**
     * TemporaryFolder makes a fresh directory for each test and removes it afterwards, so the
     * album holds only the JPEG written below.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Test
    public void groupWithBriefIsSavedAndListedNearby() throws Exception {
        Users.signIn("13915228101", "甲");
        SelectGroupLocationActivity select = Robolectric.buildActivity(SelectGroupLocationActivity.class).setup().get();
        TextView place = select.findViewById(R.id.tv_location);
        // The default place appears later, so its text is the signal that the location lookup is
        // done.
        Users.idleUntil(() -> "天安门广场".equals(place.getText().toString()));
        place.performClick();
        Intent searching = shadowOf(select).getNextStartedActivity();
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, searching).setup().get();
        ((EditText) search.findViewById(R.id.et_location)).setText("三里屯");
        search.findViewById(R.id.right).performClick();
        RecyclerView found = search.findViewById(R.id.rv_location);
        // Two results are required and position 1 is picked; its name replaces the default once
        // the result is delivered.
        Users.idleUntil(() -> found.getAdapter().getItemCount() == 2 && found.findViewHolderForAdapterPosition(1) != null);
        found.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(search.isFinishing());
        // RESULT_OK is supplied here rather than read from the search screen; only the result
        // intent comes from it.
        shadowOf(select).receiveResult(searching, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("三里屯太古里", place.getText().toString());
        ShadowLooper.idleMainLooper();
        select.findViewById(R.id.btn_next_step).performClick();

        EditGroupInfoActivity info = Robolectric.buildActivity(EditGroupInfoActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        try (FileOutputStream out = new FileOutputStream(album.newFile("a.jpg"))) {
            // An 8×8 JPEG gives the picker exactly one photo to list.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set after the file exists and before the avatar click, so the selector built below lists
        // a.jpg.
        System.setProperty("stub.album.dir", album.getRoot().getPath());
        info.findViewById(R.id.iv_avatar).performClick();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册中选择").performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        // The picker's list and its "确定" button are found by walking the view tree, not by fixed
        // child indexes.
        ListView photos = first(picker.getWindow().getDecorView());
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        text(picker.getWindow().getDecorView(), "确定").performClick();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((EditText) info.findViewById(R.id.et_group_name)).setText("三里屯小酌");
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.btn_next_step).performClick();

        EditGroupBriefActivity brief = Robolectric.buildActivity(EditGroupBriefActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) brief.findViewById(R.id.et_group_brief)).setText("太短");
        brief.findViewById(R.id.btn_confirm).performClick();
        // "太短" has 2 characters, below the 15 the toast asks for; the accepted brief has 19.
        Users.idleUntil(() -> "群简介不能少于十五个字".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) brief.findViewById(R.id.et_group_brief)).setText("每周五晚上在三里屯附近喝一杯精酿聊聊天");
        ShadowLooper.idleMainLooper();
        brief.findViewById(R.id.btn_confirm).performClick();
        Users.idleUntil(() -> "请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        Clicks.reenable();

        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // Only page "1" is searched; anyMatch fails if the new group is not on it.
        List<GroupIntroModel> nearby = DaggerComponentData.create().discoverService().getAllNearbyGroupList(params).toBlocking().first().getData();
        assertTrue(nearby.stream().anyMatch(g -> "三里屯小酌".equals(g.getGroup_name()) && "三里屯太古里".equals(g.getGroup_location())
                && "北京市".equals(g.getGroup_city())));
    }

    /**
     * Depth-first search for the first TextView whose whole text equals label (contentEquals, not
     * contains), or null; the loop condition only descends into ViewGroups.
     */
    private static View text(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = text(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Depth-first search for the first ListView in the tree, or null when there is none, in which
     * case the caller's next call throws.
     */
    private static ListView first(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView f = first(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }
}
