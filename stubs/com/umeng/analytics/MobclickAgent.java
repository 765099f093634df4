// Stand-in for Umeng analytics (com.umeng.analytics): the served 8.0.0 jar needs umsdk:common, whose classes fail JVM verification.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Analytics calls of the app. Nothing is sent anywhere: each call is written to the log under
 * the "MobclickAgent" tag.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.d(TAG, "scenario " + type);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "profile sign off");
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}
