/*
 * Runs the friend-request flow with two accounts in one process and switches the current user by
 * calling Users.signIn again. The first test finds bob by phone in SearchFriendsActivity and sends
 * a request from AddFriendActivity. It then signs bob in and accepts from the new-friends list
 * row, waiting until FriendService lists the requester. The second test accepts from the
 * applicant's home page instead, then checks FriendActivity's list and the friend count that the
 * user service returns.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.friend.adapter.FriendListAdapter;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.friend.ui.FriendActivity;
import com.garrivik.nine.data.di.DaggerComponentData;

import java.util.HashMap;
import java.util.Map;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.message.ui.SearchFriendsActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.NewFriendDao;
import com.garrivik.nine.data.local.dao.NewFriendDao_MembersInjector;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find a user by phone, send a friend request with a message; the other accepts it. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendActivityTest extends AppTest {

    @Test
    public void requestFoundBySearchIsAcceptedByTheOtherUser() {
        // bob is signed in first so his account exists; signing me in afterwards makes me the
        // current user who searches and sends the request.
        UserModel bob = Users.signIn("13915226001", "乙");
        UserModel me = Users.signIn("13915226002", "甲");
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchFriendsActivity.class);
        search.putExtra("SearchFriendsActivity_type", "2");
        SearchFriendsActivity searching = Robolectric.buildActivity(SearchFriendsActivity.class, search).setup().get();
        ((EditText) searching.findViewById(R.id.et_search)).setText("13915226001");
        searching.findViewById(R.id.right).performClick();
        RecyclerView found = searching.findViewById(R.id.rv_user);
        // Each test uses its own phone numbers, so the search by bob's number is expected to
        // return exactly one row.
        Users.idleUntil(() -> found.getAdapter().getItemCount() == 1);

        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddFriendActivity.class);
        add.putExtra("chat_object_id", bob.getChatObjectId());
        AddFriendActivity adding = Robolectric.buildActivity(AddFriendActivity.class, add).setup().get();
        ((EditText) adding.findViewById(R.id.et_reason)).setText("一起喝一杯");
        adding.findViewById(R.id.btn_confirm).performClick();
        // Waiting for isFinishing makes sure the send has completed before the latest toast is
        // read.
        Users.idleUntil(adding::isFinishing);
        assertEquals("发送请求成功,等待对方验证", ShadowToast.getTextOfLatestToast());

        // Makes bob the current user again so the request is received on his side.
        Users.signIn("13915226001", "乙");
        NewFriendActivity requests = requestsPage();
        RecyclerView list = requests.findViewById(R.id.rv_new_friend);
        // Both conditions are needed: an adapter holding one request is not enough, because the
        // row must also be laid out before its views can be read or clicked.
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("一起喝一杯", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reason)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_accept).performClick();
        // Accepting completes asynchronously, so this polls FriendService until it lists me.
        Users.idleUntil(() -> NIMClient.getService(FriendService.class).isMyFriend(me.getChatObjectId()));
    }

    @Test
    public void requestAcceptedOnTheApplicantsPageListsTheFriendAndSyncsTheList() {
        UserModel bob = Users.signIn("13915226011", "乙");
        UserModel me = Users.signIn("13915226012", "甲");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddFriendActivity.class);
        add.putExtra("chat_object_id", bob.getChatObjectId());
        AddFriendActivity adding = Robolectric.buildActivity(AddFriendActivity.class, add).setup().get();
        ((EditText) adding.findViewById(R.id.et_reason)).setText("我是甲");
        adding.findViewById(R.id.btn_confirm).performClick();
        Users.idleUntil(adding::isFinishing);

        Users.signIn("13915226011", "乙");
        NewFriendActivity requests = requestsPage();
        RecyclerView list = requests.findViewById(R.id.rv_new_friend);
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not launch started activities, so the test takes the intent the row
        // click started for a result and builds ApplicationUserHomeActivity from it.
        Users.idleUntil(() -> shadowOf(requests).peekNextStartedActivityForResult() != null);
        ApplicationUserHomeActivity applicant = Robolectric.buildActivity(ApplicationUserHomeActivity.class,
                shadowOf(requests).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("我是甲", ((TextView) applicant.findViewById(R.id.tv_reason)).getText().toString());
        applicant.findViewById(R.id.tv_accept).performClick();
        Users.idleUntil(applicant::isFinishing);

        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class).setup().get();
        RecyclerView friendList = friends.findViewById(R.id.rv_friend);
        // The size is checked first so that get(0) below cannot fail on an empty list.
        Users.idleUntil(() -> ((FriendListAdapter) friendList.getAdapter()).getData().size() == 1);
        assertEquals(me.getChatObjectId(), ((FriendListAdapter) friendList.getAdapter()).getData().get(0).getChatObjectId());
        // 好友列表同步到服务器（user/update.html）：下一次读取用户时好友数为 1
        Map<String, String> read = new HashMap<>();
        read.put("user_id", bob.getChatObjectId());
        // Builds a fresh service client on each poll; the friend count is compared as the string
        // "1".
        Users.idleUntil(() -> "1".equals(DaggerComponentData.create().userService().getUser(read).toBlocking().first()
                .getData().getUser_task().getFriend_num()));
    }

    /** The new-friends page, once the main screen has stored the request it got (on the io thread). */
    private static NewFriendActivity requestsPage() {
        // The built MainActivity is not kept; building it is what the wait below depends on.
        Robolectric.buildActivity(MainActivity.class).setup();
        NewFriendDao stored = new NewFriendDao();
        // Builds a NewFriendDao by hand with its generated injector and a DatabaseHelper on the
        // database file named here, so the test can read stored requests directly.
        NewFriendDao_MembersInjector.create(() -> new DatabaseHelper(RuntimeEnvironment.getApplication(), "langyabang.db")).injectMembers(stored);
        // Waits only for a non-null result, not for a particular count.
        Users.idleUntil(() -> stored.getNewFriends() != null);
        return Robolectric.buildActivity(NewFriendActivity.class).setup().get();
    }
}
