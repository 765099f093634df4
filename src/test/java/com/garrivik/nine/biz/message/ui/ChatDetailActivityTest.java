package com.garrivik.nine.biz.message.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: the group's chat details show its members and name; the owner renames it. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest extends AppTest {

    @Test
    public void ownerRenamesTheGroupFromItsDetails() {
        UserModel bob = Users.signIn("13915224001", "乙");
        Users.signIn("13915224002", "甲");
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "多人聊天讨论组");
        String teamId = NIMClient.syncRequest(NIMClient.getService(TeamService.class)
                .createTeam(fields, TeamTypeEnum.Advanced, null, Collections.singletonList(bob.getChatObjectId())))
                .data.getTeam().getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class);
        intent.putExtra("chat_object_id", teamId);
        intent.putExtra("session_type", SessionTypeEnum.Team);
        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        TextView members = detail.findViewById(R.id.tv_group_member_num);
        TextView name = detail.findViewById(R.id.tv_group_name);
        Users.idleUntil(() -> "共2人".equals(members.getText().toString()));
        assertEquals("多人聊天讨论组", name.getText().toString());

        detail.findViewById(R.id.rl_group_name).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        EditGroupNameActivity editing = Robolectric.buildActivity(EditGroupNameActivity.class, edit).setup().get();
        ((EditText) editing.findViewById(R.id.et_group_name)).setText("周末酒局");
        editing.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        Users.idleUntil(editing::isFinishing);

        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, new Intent());
        Users.idleUntil(() -> "周末酒局".equals(name.getText().toString()));
    }
}
