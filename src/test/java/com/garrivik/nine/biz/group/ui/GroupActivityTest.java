/*
 * Checks that GroupActivity lists IM teams the user belongs to: after signing in, an advanced team
 * named "周五酒局" is created through the IM TeamService, then the screen is built and must show
 * exactly one row whose nickname view holds that name.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** "my groups" lists the IM teams the user is in. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest extends AppTest {

    @Test
    public void myGroupsListsTheTeamsJoined() {
        Users.signIn("13915227001", "甲");
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "周五酒局");
        // The returned call is not awaited; the condition below accepts exactly one team, so any
        // other team for this user would fail it.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, null, new ArrayList<>());

        GroupActivity groups = Robolectric.buildActivity(GroupActivity.class).setup().get();
        RecyclerView list = groups.findViewById(R.id.rv_group);
        // Item count and a bound holder at 0 are both needed, since the holder is null until the
        // row is laid out.
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_nickname);
        assertEquals("周五酒局", name.getText().toString());
    }
}
