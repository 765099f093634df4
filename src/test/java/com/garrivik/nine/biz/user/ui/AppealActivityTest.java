/*
 * Takes a banned account through SMS login into the appeal screen and sends an appeal. The ban is
 * produced through the real services: three other users each file a complaint against the target
 * while they are signed in. The session is then ended on the server and in local storage before
 * the login screen opens. The code held by the stub server for that phone is then typed in.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.ui.LoginActivity;
import com.garrivik.nine.data.di.ComponentData;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.server.StubServers;

import static com.garrivik.nine.biz.login.ui.LoginActivityTest.codeScreen;
import static com.garrivik.nine.biz.login.ui.LoginActivityTest.next;
import static org.robolectric.Shadows.shadowOf;

/** Appeal: a user banned after reports of three users is sent from the SMS login to the appeal. */
@RunWith(RobolectricTestRunner.class)
public class AppealActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bannedUserLoginOpensTheAppealWhichIsSent() {
        String phone = "13912010010";
        ComponentData data = DaggerComponentData.create();
        // This user id becomes the target_id of every complaint.
        long banned = Users.signIn(phone, "阿强").getUser_id();
        for (int i = 1; i <= 3; i++) {
            // Each reporter is signed in when its complaint is sent, so the three reports come
            // from three users; for i = 1 the phone is 13912010021.
            Users.signIn("1391201002" + i, "举报人" + i);
            Map<String, String> report = new HashMap<>();
            report.put("complaint_type", "1");
            report.put("target_type", "user");
            report.put("target_id", String.valueOf(banned));
            report.put("complaint_content", "骚扰");
            // toBlocking().first() waits for each response, so all three reports exist before the
            // login.
            data.complaintService().complaint(report).toBlocking().first();
        }
        // Logs out both on the server and in UserStorage, so the login screen starts with no
        // session.
        data.circleLoginService().logout().toBlocking().first();
        new UserStorage(app).logout();

        Activity code = codeScreen(Start.open(new Intent(app, LoginActivity.class)), phone);
        ((EditText) code.findViewById(R.id.et_code)).setText(StubServers.smsCode(phone));
        code.findViewById(R.id.tv_login).performClick();
        // Waits until the login has started some activity; only then is the started activity taken
        // as the appeal screen.
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity appeal = Start.open(next(AppealActivity.class));
        ((EditText) appeal.findViewById(R.id.text)).setText("我没有骚扰别人，请解封");
        appeal.findViewById(R.id.send).performClick();
        // The test passes once the success toast appears, which requires the appeal request to
        // have been answered.
        Users.idleUntil(() -> "提交成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
    }
}
