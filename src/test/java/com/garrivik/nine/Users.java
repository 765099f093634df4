/*
 * Builds signed-in users for tests through the app's own login service against StubServers.
 * register sends an SMS, reads the code back from StubServers and checks it, then registers the
 * phone only if the check returned no user. signIn stores that user with UserStorage and lets the
 * main looper run. idleUntil is the polling wait the tests here share.
 */
package com.garrivik.nine;

import android.os.Looper;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.net.service.LoginService;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test fixture: a signed-in user, made as the login and registration screens make one (the SMS code
 * from the stand-in server, checkSms, reg), then stored and signed in to IM by the app's UserStorage.
 */
public final class Users {

    public static UserModel signIn(String phone, String nickName) {
        UserModel user = register(phone, nickName);
        new UserStorage(RuntimeEnvironment.getApplication()).login(user, null);
        // The condition is always true, so this idles the looper once and runs whatever the login
        // posted.
        idleUntil(() -> true);
        return user;
    }

    /** The user as the stand-in server has it after the login and registration screens (not stored, not signed in). */
    public static UserModel register(String phone, String nickName) {
        StubServers.start();
        LoginService login = DaggerComponentData.create().circleLoginService();
        Map<String, String> params = new HashMap<>();
        params.put("user_mobile", phone);
        params.put("sms_type", "login");
        login.sendSms(params).toBlocking().first();
        params.put("sms_code", StubServers.smsCode(phone));
        UserModel user = login.checkSms(params).toBlocking().first().getData();
        // reg is called only when checkSms returns no user, with fixed profile fields; nickName is
        // used only on that path.
        if (user == null) {
            Map<String, String> reg = new HashMap<>();
            reg.put("nick_name", nickName);
            reg.put("user_sex", "1");
            reg.put("user_role", "酒仙");
            reg.put("user_city", "北京市");
            reg.put("user_latitude", "39.9087");
            reg.put("user_longitude", "116.3975");
            user = login.reg(reg).toBlocking().first().getData();
        }
        return user;
    }

    /** Runs the main looper (where the app's results arrive) until the condition holds, 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because results produced on background
        // threads need real time to reach the main looper.
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A 20 ms pause gives other threads time to post before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in 10 s");
    }
}
