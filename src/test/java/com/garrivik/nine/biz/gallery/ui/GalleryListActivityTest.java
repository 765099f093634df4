/*
 * Publishes a gallery work through the UI and follows it back to the list and the details. A 40×60
 * PNG is written into a temporary directory named by the stub.album.dir property, and the picture
 * selector is built from the intent the publish screen started; its result is handed back by hand
 * with receiveResult. Confirming on the author screen completes the publish. The list's first card
 * must then show the new text, a like must read "1人喜欢", and the details screen must count "喜欢1".
 */
package com.garrivik.nine.biz.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Publish a work (picture from the album, author), see it in the gallery, like it, read its details. */
@RunWith(RobolectricTestRunner.class)
public class GalleryListActivityTest extends AppTest {

    @Test
    public void publishedWorkIsListedLikedAndDetailed() throws Exception {
        File album = Files.createTempDirectory("album").toFile();
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", new File(album, "paint.png"));
        // Points stub.album.dir at the directory holding paint.png; it is set before the picker is
        // built below.
        System.setProperty("stub.album.dir", album.getPath());
        Users.signIn("13916320001", "画家");
        GalleryListActivity gallery = (GalleryListActivity) Start.open(new Intent(RuntimeEnvironment.getApplication(), GalleryListActivity.class));
        gallery.findViewById(R.id.tv_publish).performClick();
        Activity publish = Start.open(shadowOf(gallery).getNextStartedActivity());

        ((EditText) publish.findViewById(R.id.et_gallery_content)).setText("前门夜色");
        GridView images = publish.findViewById(R.id.gv_gallery_image);
        // The grid starts with a single cell whose iv_add opens the photo-source dialog.
        Users.idleUntil(() -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.iv_add).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        // The picker's views are reached by position: child 0 of its root is the album list and
        // child 1 the confirm control, so a layout change in the picker breaks these indexes.
        ViewGroup albumView = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) albumView.getChildAt(0)).performItemClick(null, 0, 0);
        albumView.getChildAt(1).performClick();
        // Separately built activities are not linked, so the picker's result code and intent are
        // passed to the publish screen through receiveResult.
        shadowOf(publish).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        publish.findViewById(R.id.rl_right).performClick();
        Activity author = Start.open(shadowOf(publish).getNextStartedActivity());
        ((EditText) author.findViewById(R.id.et_author_name)).setText("老张");
        ((EditText) author.findViewById(R.id.et_author_mobile)).setText("13916320001");
        author.findViewById(R.id.rl_right).performClick();
        // Waiting until the author screen finishes keeps the list check after the publish.
        Users.idleUntil(author::isFinishing);

        RecyclerView list = gallery.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_picture_name)).getText().toString().equals("前门夜色"));
        View card = list.getChildAt(0);
        card.findViewById(R.id.iv_praise).performClick();
        // Asserted straight after the click with no wait, so the card must update its count
        // synchronously.
        assertEquals("1人喜欢", ((TextView) card.findViewById(R.id.tv_praise_num)).getText().toString());

        // Idling runs pending work from the like before the card's own click starts the details
        // screen.
        ShadowLooper.idleMainLooper();
        card.performClick();
        Activity details = Start.open(shadowOf(gallery).getNextStartedActivity());
        TextView likes = details.findViewById(R.id.text_num2);
        Users.idleUntil(() -> likes.getText().toString().equals("喜欢1"));
    }

    /**
     * Clicks the first view whose text contains the string, ignoring case (FIND_VIEWS_WITH_TEXT);
     * found.get(0) throws IndexOutOfBoundsException when nothing matches.
     */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
