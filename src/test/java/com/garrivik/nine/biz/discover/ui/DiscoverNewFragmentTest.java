/*
 * Checks the discover tab. The moments tab starts AdService, which is built by hand and run until
 * the down_success event says the ads are stored. The discover tab then shows four goods and an ad
 * row that its close button hides. The first goods row opens OpenUrlActivity on its page path, and
 * the gallery and shop entries open their screens. The ad download is repeated inline because
 * Moments is package-private in another package.
 */
package com.garrivik.nine.biz.discover.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.ad.service.AdService;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity;
import com.garrivik.nine.biz.shop.ui.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The discover tab shows the stored discovery ad and the goods from discovery/index.html, and opens its entries. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverNewFragmentTest extends AppTest {

    @Test
    public void discoverTabShowsAdAndGoodsAndOpensThem() throws Exception {
        Users.signIn("13916290001", "发现者");
        // Start.run(2) returns the screens shown, and the second one is the main screen.
        List<Activity> shown = Start.run(2);
        Activity main = shown.get(1);
        // the moments tab downloads the ads (AdService); the discover page then shows its stored ad
        main.findViewById(R.id.tab_moment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the subscriber set a flag that the wait below reads.
        boolean[] stored = {false};
        EventBus.getDefault().register(new Object() {
            @Subscriber(tag = "down_success")
            void onAds(String tag) {
                stored[0] = true;
            }
        });
        // Robolectric records the started service without running it, so the service is created
        // here from the recorded intent.
        Robolectric.buildService(AdService.class, shadowOf(main).getNextStartedService()).create();
        Users.idleUntil(() -> stored[0]);
        main.findViewById(R.id.tab_discover).performClick();
        // goods(main) can be null before the discover page is built, so the null check comes
        // before the row count.
        Users.idleUntil(() -> goods(main) != null && goods(main).getChildCount() == 4);
        Users.idleUntil(() -> ad(main).getVisibility() == View.VISIBLE);
        ad(main).findViewById(R.id.iv_close).performClick();
        Users.idleUntil(() -> ad(main).getVisibility() == View.GONE);

        // Row order follows the server's goods list, and the first row's name is the one checked.
        TextView first = goods(main).getChildAt(0).findViewById(R.id.tv_goods_name);
        assertEquals("九号特调·桂花酿", first.getText().toString());
        goods(main).getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), page.getComponent().getClassName());
        // The scheme and host are stripped with a regex, so only the path is compared, whatever
        // address the test server uses.
        assertEquals("/page/ware1.html", page.getStringExtra("url").replaceAll("^http://[^/]+", ""));

        // Each entry click comes after an idle, so the previous click's work has finished before
        // the next intent is read.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_gallery).performClick();
        assertEquals(GalleryListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_shop).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The ad is in the first row of rv_discover. findViewHolderForAdapterPosition returns null
     * until that row is laid out, so callers wait for the goods first.
     */
    private static View ad(Activity main) {
        return ((RecyclerView) main.findViewById(R.id.rv_discover)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_ad);
    }

    private static RecyclerView goods(Activity main) {
        return main.findViewById(R.id.rv_goods);
    }
}
