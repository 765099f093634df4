/*
 * Exercises the shop screen's sort tabs and goods list against the stub data: the default
 * ordering, the price tab tapped once and then again, and a tap on a goods row. The goods lists
 * live in child fragments of the activity's fragments. The two helpers therefore walk both
 * fragment managers to find a given fragment class's RecyclerView and read the name in its first
 * row. Each ordering is recognised by the name in its first row.
 */
package com.garrivik.nine.biz.shop.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop lists goods from ware/index.html per sort tab; tapping goods opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest extends AppTest {

    @Test
    public void sortTabsReorderGoodsAndTapOpensPage() {
        Users.signIn("13916310001", "买酒的");
        ShopActivity shop = (ShopActivity) Start.open(new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class));
        Users.idleUntil(() -> first(shop, GoodListBySynthetizeFragment.class).equals("九号特调·桂花酿"));

        TabLayout tabs = shop.findViewById(R.id.tl_tab);
        // The custom view sits inside the clickable tab view, so the click goes to its parent.
        View price = (View) tabs.getTabAt(2).getCustomView().getParent();
        price.performClick();
        Users.idleUntil(() -> first(shop, GoodListByPriceFragment.class).equals("醉拳白酒小酒杯套装"));
        // Drains pending main-looper work between the taps so the second tap is handled after the
        // first ordering has settled; the second tap on the same tab changes the first row again.
        ShadowLooper.idleMainLooper();
        price.performClick();
        Users.idleUntil(() -> first(shop, GoodListByPriceFragment.class).equals("单一麦芽威士忌 700ml"));

        list(shop, GoodListByPriceFragment.class).getChildAt(0).performClick();
        Intent page = shadowOf(shop).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), page.getComponent().getClassName());
        // The scheme and host are stripped because they depend on where the stub server runs; only
        // the path is compared.
        assertEquals("/page/ware3.html", page.getStringExtra("url").replaceAll("^http://[^/]+", ""));
    }

    /**
     * Returns null until a fragment of the requested class has a view; callers must allow for
     * that.
     */
    private static RecyclerView list(ShopActivity shop, Class<? extends Fragment> page) {
        for (Fragment host : shop.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    return f.getView().findViewById(R.id.rv_goods);
                }
            }
        }
        return null;
    }

    /**
     * Yields an empty string while the list or its first row is missing, so idleUntil can poll it
     * without a null check.
     */
    private static String first(ShopActivity shop, Class<? extends Fragment> page) {
        RecyclerView list = list(shop, page);
        View item = list == null ? null : list.getChildAt(0);
        return item == null ? "" : ((TextView) item.findViewById(R.id.tv_goods_name)).getText().toString();
    }
}
