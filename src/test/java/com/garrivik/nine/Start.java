/*
 * Drives the app's start as a launcher would. run starts StubServers and opens the manifest's
 * launch intent with open. In native graphics mode it snapshots each screen with save. It then
 * lets the main looper run two seconds and follows the next activity the app started, until none
 * is started or maxScreens are open. The returned list keeps screen order, so index 0 is the
 * launcher activity and each PNG's number is its list position plus one.
 */
package com.garrivik.nine;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the app's start (Robolectric is the host here): starts the stand-in servers on
 * loopback, opens the launcher activity that the manifest declares, follows the screens it opens and,
 * in native graphics mode, saves a PNG of each under target/screens.
 */
public final class Start {

    /**
     * Relative to the test JVM's working directory; save creates it on first use.
     */
    public static final File SCREENS = new File("target/screens");

    public static List<Activity> run(int maxScreens) throws IOException {
        StubServers.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> shown = new ArrayList<>();
        // Stops when the last screen started nothing, because getNextStartedActivity returned
        // null, or when the cap is reached; e.g. run(2) returns after two screens even if the
        // second one starts more.
        while (intent != null && shown.size() < maxScreens) {
            Activity activity = open(intent);
            shown.add(activity);
            // Only native graphics draws the views: the tests that start the app in the default
            // (legacy) mode would overwrite the PNGs with blank pictures.
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                save(activity, shown.size());
            }
            // Two seconds of looper time run tasks posted with delays up to that long, so a screen
            // that starts the next one after a delay is still followed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    public static Activity open(Intent intent) {
        ComponentName component = intent.getComponent();
        try {
            // Requires an explicit component: a null component throws NullPointerException here,
            // and a class that is not an Activity fails in asSubclass.
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the window visible, so the returned
            // activity is already on screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + component, e);
        }
    }

    public static File save(Activity activity, int index) throws IOException {
        // One frame first, so the screen is laid out before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        View root = activity.getWindow().getDecorView();
        // Both sizes are clamped to at least 1 because createBitmap rejects a zero width or
        // height, which a decor view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        // e.g. index 1 for a SplashActivity gives 1-SplashActivity.png; a later run with the same
        // index and class overwrites that file.
        File file = new File(SCREENS, index + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
        return file;
    }
}
