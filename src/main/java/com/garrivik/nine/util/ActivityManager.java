/*
 * Keeps one process-wide stack of opened activities. Each add first prunes entries that are
 * finishing or destroyed, then pushes the new activity on top.
 */
package com.garrivik.nine.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理：记录打开的 Activity（已销毁的在加入时清掉）
 */
public class ActivityManager {

    private static final ActivityManager sInstance = new ActivityManager();

    private final Stack<Activity> mActivityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        // Walks from the top down so that removing index i does not shift indices still waiting to
        // be checked.
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            if (mActivityStack.get(i).isFinishing() || mActivityStack.get(i).isDestroyed()) {
                mActivityStack.remove(i);
            }
        }
        mActivityStack.add(activity);
    }
}
