/*
 * Drives the nearby-group screen end to end under Robolectric: after signing in it builds
 * NearbyGroupListActivity, reads the row at adapter position 1, clicks it, and feeds the captured
 * intent into a freshly built GroupDetailActivity. That screen's join label is then clicked, and
 * the next started intent must target JoinGroupActivity. Each screen is built from the intent the
 * previous one started, so the steps cannot be reordered.
 */
package com.garrivik.nine.biz.discover.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity;
import com.garrivik.nine.biz.group.ui.JoinGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Nearby groups are listed; one opens its details, whose join button opens the application form. */
@RunWith(RobolectricTestRunner.class)
public class NearbyGroupListActivityTest extends AppTest {

    @Test
    public void nearbyGroupOpensItsDetailsAndTheJoinForm() {
        Users.signIn("13915228001", "甲");
        NearbyGroupListActivity nearby = Robolectric.buildActivity(NearbyGroupListActivity.class).setup().get();
        RecyclerView list = nearby.findViewById(R.id.rv_group_list);
        // Position 1, not 0, holds the first group asserted below; both conditions are needed,
        // since findViewHolderForAdapterPosition returns null until the row is laid out.
        Users.idleUntil(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null);
        TextView first = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_group_name);
        assertEquals("九号酒馆·前门店", first.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(nearby).getNextStartedActivity();
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, detailIntent).setup().get();
        TextView join = detail.findViewById(R.id.tv_into_group);
        // The label is clicked only once it reads "加入", so the click hits the state that starts
        // the application form.
        Users.idleUntil(() -> "加入".equals(join.getText().toString()));
        join.performClick();
        Intent joinIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(JoinGroupActivity.class.getName(), joinIntent.getComponent().getClassName());
    }
}
