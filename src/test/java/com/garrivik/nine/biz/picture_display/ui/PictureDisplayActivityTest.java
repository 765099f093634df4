/*
 * Checks that holding a finger on the full-screen image brings up a menu whose first entry saves
 * the picture. Saving must end in a toast and a non-empty PNG in the app's folder. The image URL
 * points at the host given by the nine.host system property. NATIVE graphics mode lets the
 * downloaded bitmap become a real drawable, which the test waits for before touching the image.
 */
package com.garrivik.nine.biz.picture_display.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.LangYaConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A long press on a full-screen image offers "保存图片", which downloads it into the app's folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureDisplayActivityTest extends AppTest {

    @Test
    public void longPressSavesTheImageToTheAppFolder() {
        Users.signIn("13919030001", "存图片");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureDisplayActivity.class)
                .putExtra("image_url", "http://" + System.getProperty("nine.host") + "/img/bar1.png");
        PictureDisplayActivity viewer = Robolectric.buildActivity(PictureDisplayActivity.class, intent).setup().get();
        ImageView image = viewer.findViewById(R.id.iv_image);
        // The press starts only once the image has a drawable, so the menu is exercised on a
        // loaded picture.
        Users.idleUntil(() -> image.getDrawable() != null);

        // Only ACTION_DOWN is sent, never UP; advancing the main looper by a second lets the
        // view's long-press timeout fire while the finger still counts as down.
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's entries are reached by position rather than by id: the first child of the
        // content frame, its first child, then that one's first child. Any change to the menu
        // layout breaks these casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        TextView save = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals("保存图片", save.getText().toString());
        save.performClick();

        Users.idleUntil(() -> "已保存到手机相册".equals(ShadowToast.getTextOfLatestToast()));
        // Only names ending in .png are counted, so other files in the folder don't matter; a PNG
        // left there by an earlier save would push the count above one.
        File[] saved = new File(LangYaConstant.APP_DIR).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
