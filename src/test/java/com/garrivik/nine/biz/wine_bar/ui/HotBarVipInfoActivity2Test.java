/*
 * Covers the VIP gate from two sides. A signed-in non-member opens HotBarVipInfoActivity2, sees
 * the buy panel, and buying opens OpenUrlActivity with the user's band url. In the second test a
 * hand-made response with code 310 is sent through BaseRequest.go while MainActivity exists. The
 * test expects the VIP screen to be started and the listener never called.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListenerImp;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** VIP info; a non-member sees the buy panel, whose buy opens the user's VIP page. */
@RunWith(RobolectricTestRunner.class)
public class HotBarVipInfoActivity2Test extends AppTest {

    @Test
    public void nonMemberBuyOpensOwnVipPage() {
        UserModel me = Users.signIn("13918420001", "想入会");
        HotBarVipInfoActivity2 vip = Robolectric.buildActivity(HotBarVipInfoActivity2.class).setup().get();
        // A non-member sees vip_buy while vip_view stays gone.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.vip_buy).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.vip_view).getVisibility());
        vip.findViewById(R.id.tv_buy).performClick();
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), next.getComponent().getClassName());
        // The url extra must equal the band url from the signed-in user's model.
        assertEquals(me.getBand_url(), next.getStringExtra("url"));
    }

    /** A 310 answer reaches no listener; the main screen opens the VIP screen. */
    @Test
    public void answer310OpensVipScreen() {
        Users.signIn("13918420002", "被拦下");
        // The main screen is what opens the VIP screen, so it is set up first.
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Drains every launch made so far, so the next one found is the reaction to the 310
        // answer.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        BaseBeanResponse gate = new BaseBeanResponse();
        gate.setCode(310);
        gate.setMessage("请先开通会员");
        AtomicBoolean heard = new AtomicBoolean();
        // Both callbacks set heard, so a call to either would be caught.
        BaseRequest.go(Observable.just(gate), new BaseNetListenerImp() {
            @Override
            public void onNext(Object o) {
                heard.set(true);
            }

            @Override
            public void onError(Throwable e) {
                heard.set(true);
            }
        });
        // A one-element array lets the lambda keep the intent it polled, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        Users.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HotBarVipInfoActivity2.class.getName(), next[0].getComponent().getClassName());
        // Neither onNext nor onError may have run: the 310 answer is handled before it reaches the
        // listener.
        assertFalse(heard.get());
    }
}
