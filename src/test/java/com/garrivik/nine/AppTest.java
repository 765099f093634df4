/*
 * Collects the activities that open during a test and destroys the ones still open afterwards.
 * Before each test, trackScreens registers a lifecycle callback on the test application. The
 * callback adds an activity when it is created and removes it when it is destroyed. destroyScreens
 * then runs onDestroy on whatever remains. JUnit makes a new instance for each test, so open
 * starts empty every time.
 */
package com.garrivik.nine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's tests. The screens a test leaves open are destroyed when it ends, as the end of the
 * app's process would, so that their EventBus and IM registrations don't act in the next test (the
 * host keeps static state from one test to the next); each test starts with ButterKnife's clicks on.
 */
public abstract class AppTest {

    private final List<Activity> open = new ArrayList<>();

    @Before
    public void trackScreens() {
        Clicks.reenable();
        // Registered per test, so only activities created after this point are tracked.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                open.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                open.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    @After
    public void destroyScreens() {
        // Iterates over a copy because each destroy runs onActivityDestroyed, which removes the
        // activity from open. Looping over open itself would throw a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(open)) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                System.out.println("destroying " + activity + ": " + e);
            }
        }
    }
}
