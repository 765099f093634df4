/*
 * Shop screen with three tabs over a ViewPager that holds the three list fragments, paired with
 * titleList by index. Each tab gets a custom view whose parent carries the tab's index as a tag
 * and a shared click listener. Only the price tab acts on that listener: it cycles an arrow icon
 * and posts TabClickOfShopEvent, which GoodListByPriceFragment handles by re-sorting. Selection
 * callbacks recolor titles and move the pager.
 */
package com.garrivik.nine.biz.shop.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.shop.di.ShopModule;
import com.garrivik.nine.biz.shop.event.TabClickOfShopEvent;
import com.garrivik.nine.biz.shop.view.ShopView;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Digua(swipeback = true)
public class ShopFragment extends BaseFragment implements ShopView {

    @BindView(R.id.tl_tab)
    TabLayout mTlTab;
    @BindView(R.id.vp_container)
    ViewPager mVpContainer;
    private ImageView mIvPriceOrder;

    private boolean isAscending = true;
    /**
     * isFirst marks that the price tab has not yet been clicked.
     */
    private boolean isFirst = true;

    /**
     * Index 0 is shown before any price click; indices 1 and 2 match the low-to-high and
     * high-to-low comments in the click listener.
     */
    public int[] priceIcon = new int[]{
            R.drawable.icon_shopping_price_1,
            R.drawable.icon_shopping_price_2,
            R.drawable.icon_shopping_price_3};

    private ArrayList<String> titleList = new ArrayList<String>() {{
        add("综合");
        add("最新");
        add("价格");
    }};

    private List<Fragment> fragmentList = new ArrayList<Fragment>() {{
        add(new GoodListBySynthetizeFragment());
        add(new GoodListByNewestFragment());
        add(new GoodListByPriceFragment());
    }};

    /**
     * 初始化注入
     */
    @Override
    public void Init_Inject() {
        // This fragment is passed in as the ShopView, so the module's GoodsListByRuleView stays
        // null for this injection.
        ShopModule module = new ShopModule(this);
        getActivityComponent().getShopComponent(module).inject(this);
    }


    /**
     * 标题栏设置
     */
    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * 子组件初始化
     */
    @Override
    public void Init_Component() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), titleList, fragmentList);
        mVpContainer.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, so the tab loop below must come
        // after it.
        mTlTab.setupWithViewPager(mVpContainer);

        //设置指示器宽度
        UiUtils.setCustomIndicatorWidth(mTlTab, UiUtils.dip2px(getActivity(), 20));

        //添加点击事件
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTlTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_price_tab_bar);
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                // The first tab is styled as selected by hand here, because the selection listener
                // is attached only after this loop.
                if (i == 0) {
                    tvTitle.setSelected(true);
                    tvTitle.setTextColor(getResources().getColor(R.color.distance)); //默认为第一个
                }
                if (i == 2) {
                    mIvPriceOrder = tab.getCustomView().findViewById(R.id.iv_order);
                    mIvPriceOrder.setImageResource(priceIcon[0]);
                }
                tvTitle.setText(titleList.get(i));
                // Clicks are caught on the custom view's parent, and its tag stores the index that
                // mTabOnClickListener reads back.
                View relativeLayout = (View) tab.getCustomView().getParent();
                relativeLayout.setTag(i);
                relativeLayout.setOnClickListener(mTabOnClickListener);
            }
        }

        mTlTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setSelected(true);
                tvTitle.setTextColor(getResources().getColor(R.color.distance));
                mVpContainer.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setSelected(false);
                tvTitle.setTextColor(getResources().getColor(R.color.subhead));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tags are the Integer indices set in the loop; tabs 0 and 1 match no case.
            switch ((int) v.getTag()) {
                case 2:
                    //价格排序
                    if (!isFirst) {
                        if (isAscending) {
                            isAscending = false;
                            mIvPriceOrder.setImageResource(priceIcon[2]); //高低
                        } else {
                            isAscending = true;
                            mIvPriceOrder.setImageResource(priceIcon[1]); //低高
                        }
                    } else {
                        isFirst = false;
                        mIvPriceOrder.setImageResource(priceIcon[1]); //低高
                    }
                    EventBus.getDefault().post(new TabClickOfShopEvent());
                    break;
            }
        }
    };

    /**
     * 布局文件设置
     */
    @Override
    public int Init_Layout() {
        return R.layout.fragment_shop;
    }

}
