/*
 * Tests the drinking quiz. Posting the "need_qa" event while the main screen is set up makes it
 * start the quiz screen. answer taps one option per question, and the server then decides pass or
 * fail. A pass shows a toast and sets is_question to "1" on the stored user. A fail shows a
 * ConfirmDialog, whose confirm finishes the quiz and starts a fresh one.
 */
package com.garrivik.nine.biz.login.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.widget.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static com.garrivik.nine.biz.login.ui.LoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drinking quiz: the map's "need_qa" opens the questions from the main screen; answers are checked by the server. */
@RunWith(RobolectricTestRunner.class)
public class Register_QA_ActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rightAnswersPassAndMarkTheUser() {
        Users.signIn("13912010030", "小王");
        Activity quiz = openQuiz();
        // The first of three questions must be shown with a "1/3" prefix and two spaces before the
        // text.
        assertEquals("1/3  法定饮酒年龄是多少岁？", ((TextView) quiz.findViewById(R.id.text)).getText().toString());
        answer(quiz, "18岁", "不可以，找代驾", "礼貌拒绝");
        Users.idleUntil(() -> "测验通过".equals(ShadowToast.getTextOfLatestToast()));
        // The stored user is updated after the check, so is_question reads "1" only once the pass
        // toast has appeared.
        assertEquals("1", new UserStorage(app).getUser().getIs_question());
    }

    @Test
    public void aWrongAnswerFailsAndOffersARetry() {
        Users.signIn("13912010031", "小赵");
        Activity quiz = openQuiz();
        answer(quiz, "16岁", "不可以，找代驾", "礼貌拒绝");
        // The progress dialog shows while the answers are checked: wait for the answer's dialog.
        Users.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("测验未通过，无法注册账号。是否重新进行测验？", ((TextView) dialog.findViewById(R.id.tv_reminder)).getText().toString());
        // Confirming the retry finishes the current quiz, and a new quiz screen is started
        // asynchronously.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(quiz.isFinishing());
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(Register_QA_Activity.class);
    }

    private Activity openQuiz() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the intents queued by setting up MainActivity, so that only the quiz started by
        // the event is seen.
        shadowOf(app).clearNextStartedActivities();
        // The event is posted with "need_qa" as both the object and the tag, and the main screen
        // must already be subscribed, which setup() has done.
        EventBus.getDefault().post("need_qa", "need_qa");
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Start.open(next(Register_QA_Activity.class));
    }

    /** Taps, question after question, the option with the given text. */
    private static void answer(Activity quiz, String... options) {
        // Each option is tapped in turn, and the tap is expected to replace the rows with the next
        // question's options.
        RecyclerView list = (RecyclerView) quiz.findViewById(R.id.recyclerview);
        for (String option : options) {
            // The list is measured and laid out again on every question, so that holders exist for
            // the new rows before they are searched.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each row's itemView is itself the TextView; a row of another type would throw
                // ClassCastException.
                TextView text = (TextView) list.findViewHolderForAdapterPosition(i).itemView;
                // An option whose text is not found is skipped silently, so a wrong spelling shows
                // up later as a failed wait, not here.
                if (option.equals(text.getText().toString())) {
                    list.findViewHolderForAdapterPosition(i).itemView.performClick();
                    break;
                }
            }
        }
    }
}
