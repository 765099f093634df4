/*
 * Hosts three HotBarFragment instances, typed "hot", "like" and "partner", and switches among them
 * with three top tab widgets. The first is shown at start, and the back view finishes the
 * activity.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.wine_bar.view.HotBarMainView;
import com.garrivik.nine.widget.TopTabWidgt;

import java.util.ArrayList;
import java.util.List;

public class HotBarMainActivity extends BaseActivity implements HotBarMainView {

    private List<Fragment> mFragments = new ArrayList<Fragment>();

    @BindView(R.id.hot)
    TopTabWidgt hot;
    @BindView(R.id.like)
    TopTabWidgt like;
    @BindView(R.id.partner)
    TopTabWidgt partner;
    @BindView(R.id.back)
    RelativeLayout back;

    /**
     * The index order (0 hot, 1 like, 2 partner) matches the tab listeners below, so reordering
     * the adds would swap which fragment each tab shows.
     */
    private List<Fragment> fragmentList;

    @Override
    public void Init_Inject() {
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        HotBarFragment hot = HotBarFragment.newInstance();
        // Each type is set before the fragment is shown, since the fragment reads it when its
        // views are set up.
        hot.setType("hot");

        HotBarFragment like = HotBarFragment.newInstance();
        like.setType("like");

        HotBarFragment partner = HotBarFragment.newInstance();
        partner.setType("partner");

        fragmentList = new ArrayList<>();
        fragmentList.add(hot);
        fragmentList.add(like);
        fragmentList.add(partner);

        // The first display names the container id; the tab listeners later call the overload
        // without it.
        addOrReplaceFragment(fragmentList.get(0), R.id.fragment_container);
        // Marks the hot tab as selected to match the fragment just shown.
        this.hot.setSelected(true);

        this.hot.setOnSelectedListener(() -> addOrReplaceFragment(fragmentList.get(0)));
        this.like.setOnSelectedListener(() -> addOrReplaceFragment(fragmentList.get(1)));
        this.partner.setOnSelectedListener(() -> addOrReplaceFragment(fragmentList.get(2)));
        back.setOnClickListener(v -> finish());
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_bar_main_list;
    }
}
