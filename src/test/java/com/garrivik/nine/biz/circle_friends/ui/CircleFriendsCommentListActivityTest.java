/*
 * Robolectric test of a moment's comment list. It signs a user in, posts a moment, adds a comment
 * and then a reply to that comment through the service, and opens the list screen for the moment.
 * It then waits until the comment row shows its reply summary and its nested list shows the reply.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.net.service.CircleFriendsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;

/** A moment's comment page shows the first replies of a comment under it. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsCommentListActivityTest extends AppTest {

    @Test
    public void aCommentShowsItsReplies() {
        UserModel me = Users.signIn("13914150301", "有人回");
        Moments.post("有回复的动态");
        int momentId = Moments.idOf("有回复的动态");
        CircleFriendsService service = DaggerComponentData.create().circleFriendsService();
        Map<String, String> params = new HashMap<>();
        params.put("moment_id", String.valueOf(momentId));
        params.put("bbs_content", "第一条");
        // This first call creates a top-level comment. Its id is read from the response and
        // becomes replyer_bbs_id, so the second call, on the same params map that still holds
        // moment_id, posts a reply to it.
        int commentId = service.addMomentBBS(params).toBlocking().first().getMomentCommentReplyModels().getMoment_bbs_id();
        params.put("bbs_content", "接着说");
        params.put("replyer_bbs_id", String.valueOf(commentId));
        service.addMomentBBS(params).toBlocking().first();

        // The extras name the moment to load, a bbs_num of 2 (the comment and the reply added
        // above) and the owner id, which here is the signed-in user.
        RecyclerView list = Start.open(new Intent(RuntimeEnvironment.getApplication(), CircleFriendsCommentListActivity.class)
                .putExtra("moment_id", momentId).putExtra("bbs_num", 2).putExtra("moment_user_id", me.getUser_id()))
                .findViewById(R.id.recyclerview);
        // The one-reply summary line means the comment row loaded together with its reply count.
        Users.idleUntil(() -> text(list).contains("查看所有1条回复"));
        // row() comes from the input-text test and finds the list row holding this comment text.
        // Its own rv_comment list holds the reply previews.
        RecyclerView replies = CircleFriendsInputTextActivityTest.row(list, "第一条").findViewById(R.id.rv_comment);
        Users.idleUntil(() -> text(replies).contains("接着说"));
    }
}
