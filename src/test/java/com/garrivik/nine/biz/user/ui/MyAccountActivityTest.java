/*
 * Covers the balance screen, the withdraw flow and the account record list against the stub
 * server. The balance comes from invitations. The invitee helper registers new accounts with an
 * inviter's code through the login service. The inviter then signs in again so that the stored
 * user carries the new balance. With six invites the balance reads 60, and withdrawing 30 adds one
 * record. With no invites the button is blocked, and exactly five invites unlock it.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.net.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance from the stored user, withdraw to Alipay, the records that follow. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest extends AppTest {

    @Test
    public void invitedBalanceWithdrawnAndListed() {
        // The invite code of the account that will receive the balance.
        String code = Users.signIn("13918400001", "掌柜").getInvite_code();
        for (int i = 1; i <= 6; i++) {
            // Phones run from 13918400101 to 13918400106, six distinct registrations with this
            // code.
            invitee("1391840010" + i, code);
        }
        // The balance shown comes from the stored user, so it is refreshed by signing in again
        // after the invites.
        Users.signIn("13918400001", "掌柜");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // Six invites give 60, so each invite is worth 10 here.
        assertEquals("60", ((TextView) account.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(account.findViewById(R.id.tv_withdraw_cash).isClickable());
        account.findViewById(R.id.tv_withdraw_cash).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        WithdrawCashActivity withdraw = Robolectric.buildActivity(WithdrawCashActivity.class, next).setup().get();
        ((TextView) withdraw.findViewById(R.id.et_alipay_account)).setText("zg@alipay.example");
        ((TextView) withdraw.findViewById(R.id.et_alipay_name)).setText("王掌柜");
        ((TextView) withdraw.findViewById(R.id.et_withdraw_cash)).setText("0");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // A zero amount is refused with this toast.
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        // Drains the main looper before the second attempt so the refusal is fully handled.
        ShadowLooper.idleMainLooper();
        ((TextView) withdraw.findViewById(R.id.et_withdraw_cash)).setText("30");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The dialog appears only after the withdraw request answers, so the wait requires that it
        // both exists and is showing.
        Users.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提现申请已提交", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        AccountRecordActivity records = Robolectric.buildActivity(AccountRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_account_record_detail);
        // Seven records: six invite rewards and the withdrawal.
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 7);
        list.measure(0, 0);
        // Lays the list out at a tall fixed size so at least the first two rows exist as children.
        list.layout(0, 0, 1080, 4000);
        // The newest record comes first: the withdrawal of 30, shown negative with one decimal
        // place, followed by an invite record.
        assertEquals("-30.0元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("提现", ((TextView) list.getChildAt(0).findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("邀请好友", ((TextView) list.getChildAt(1).findViewById(R.id.tv_reason)).getText().toString());
    }

    /** Below the thresholds (no invites, no money) the withdraw button stays blocked. */
    @Test
    public void newUserCannotWithdraw() {
        Users.signIn("13918400002", "新人");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertEquals("0", ((TextView) account.findViewById(R.id.tv_money)).getText().toString());
        // The button is present but not clickable, which is how a blocked withdrawal shows.
        assertFalse(account.findViewById(R.id.tv_withdraw_cash).isClickable());
    }

    /** Exactly five invites, as the rule on the screen asks, unlock the withdraw button. */
    @Test
    public void fiveInvitesUnlockWithdrawal() {
        String code = Users.signIn("13918400003", "五位好友").getInvite_code();
        for (int i = 1; i <= 5; i++) {
            invitee("1391840020" + i, code);
        }
        Users.signIn("13918400003", "五位好友");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // Five invites unlock withdrawal, while with none it stays locked.
        assertTrue(account.findViewById(R.id.tv_withdraw_cash).isClickable());
    }

    /** Registers a user with the invitation code, as the registration screen sends it. */
    static void invitee(String phone, String inviteCode) {
        // Each call builds a new component and service, so invitees share no state in the test.
        LoginService login = DaggerComponentData.create().circleLoginService();
        Map<String, String> params = new HashMap<>();
        params.put("user_mobile", phone);
        params.put("sms_type", "login");
        // The SMS is requested first so that StubServers.smsCode has a code to return for
        // checkSms.
        login.sendSms(params).toBlocking().first();
        params.put("sms_code", StubServers.smsCode(phone));
        login.checkSms(params).toBlocking().first();
        Map<String, String> reg = new HashMap<>();
        // substring(9) keeps the last two digits; for example, 13918400101 gives the nickname 客01.
        reg.put("nick_name", "客" + phone.substring(9));
        reg.put("user_sex", "2");
        reg.put("invite_code", inviteCode);
        login.reg(reg).toBlocking().first();
    }
}
