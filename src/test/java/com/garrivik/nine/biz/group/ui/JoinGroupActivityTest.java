/*
 * Plays one group's life across two accounts. The first user creates a group through groupService
 * and finds it again in discoverService's nearby list, which gives the GroupIntroModel passed to
 * GroupDetailActivity as "group_info". The second user opens that detail screen, reports the group
 * through its settings and ReportActivity, then applies with a reason on JoinGroupActivity. Signed
 * back in as the first user, the test builds MainActivity, waits for stored new-friend entries,
 * accepts the only application on NewFriendActivity and checks that the IM team has two members.
 */
package com.garrivik.nine.biz.group.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.address_book.ui.NewFriendActivity;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.NewFriendDao;
import com.garrivik.nine.data.local.dao.NewFriendDao_MembersInjector;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user's group made through group/save.html shows its details; another reports it and applies, the owner passes. */
@RunWith(RobolectricTestRunner.class)
public class JoinGroupActivityTest extends AppTest {

    @Test
    public void applicationToAServerGroupIsPassedByTheOwner() {
        InviteNewMemberActivityTest.withAvatar("13915228201", "甲");
        Map<String, String> params = new HashMap<>();
        params.put("group_name", "后海夜话");
        params.put("group_latitude", "39.94");
        params.put("group_longitude", "116.38");
        // Only a name and coordinates are sent; the filter below finds the group by name, and
        // get() throws if page 1 does not hold it.
        DaggerComponentData.create().groupService().createGroup(params).toBlocking().first();
        params.clear();
        params.put("page", "1");
        GroupIntroModel group = DaggerComponentData.create().discoverService().getAllNearbyGroupList(params).toBlocking().first()
                .getData().stream().filter(g -> "后海夜话".equals(g.getGroup_name())).findFirst().get();

        InviteNewMemberActivityTest.withAvatar("13915228202", "乙");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("group_info", group);
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        TextView join = detail.findViewById(R.id.tv_into_group);
        // The join label and the group name are awaited separately, and "1人" is read only after
        // both.
        Users.idleUntil(() -> "加入".equals(join.getText().toString()));
        Users.idleUntil(() -> "后海夜话".equals(((TextView) detail.findViewById(R.id.tv_group_name)).getText().toString()));
        assertEquals("1人", ((TextView) detail.findViewById(R.id.tv_group_member_num)).getText().toString());
        // 举报群：群设置 → 举报（群无须截图）
        detail.findViewById(R.id.view_title).findViewById(R.id.rl_right).performClick();
        GroupInfoSettingActivity setting = Robolectric.buildActivity(GroupInfoSettingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.rl_complaint).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ((RadioButton) report.findViewById(R.id.rbtn_ad)).setChecked(true);
        report.findViewById(R.id.rl_right).performClick();
        // The report screen finishes after submitting, and only then is its toast checked.
        Users.idleUntil(report::isFinishing);
        assertEquals("感谢举报，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        // Idling runs pending work from the report flow before join is clicked.
        ShadowLooper.idleMainLooper();
        join.performClick();
        JoinGroupActivity apply = Robolectric.buildActivity(JoinGroupActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) apply.findViewById(R.id.et_reason)).setText("想一起喝一杯");
        apply.findViewById(R.id.btn_confirm).performClick();
        Users.idleUntil(apply::isFinishing);
        assertEquals("请求发送成功，等待管理员审核", ShadowToast.getTextOfLatestToast());

        Users.signIn("13915228201", "甲");
        // MainActivity is built only for what it does on setup; the reference is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        // 主页收到入群申请后存进新朋友列表（io 线程），新朋友页从那里读
        NewFriendDao stored = new NewFriendDao();
        // As with UserDao, this DAO sits outside the app's graph and is injected by hand; a
        // non-null getNewFriends result is the sign that the application was stored.
        NewFriendDao_MembersInjector.create(() -> new DatabaseHelper(RuntimeEnvironment.getApplication(), "langyabang.db")).injectMembers(stored);
        Users.idleUntil(() -> stored.getNewFriends() != null);
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.rv_new_friend);
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // The reason typed on the application form is what the owner sees on the request row.
        assertEquals("想一起喝一杯", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reason)).getText().toString());
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_accept).performClick();
        // Accepting removes the request, so the count falls to 0 before the team is queried.
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        // getChatObjectId links the server group to its IM team; two members are the owner and the
        // applicant.
        assertEquals(2, NIMClient.getService(TeamService.class).queryTeamBlock(group.getChatObjectId()).getMemberCount());
    }
}
