/*
 * Dagger subcomponent, built with a DiscoverModule, that fills the @Inject members of the listed
 * discover screens and of GroupDetailActivity. Each inject method takes an already created screen.
 * The module supplies the view interface that the screen's dependencies need, so it must have been
 * constructed with that view.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.discover.ui.AllVideoActivity;
import com.garrivik.nine.biz.discover.ui.DiscoverFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListActivity;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListFragment;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {DiscoverModule.class})
public interface DiscoverComponent {
    void inject(DiscoverFragment object);

    void inject(DiscoverNewFragment object);

    void inject(AllVideoActivity object);

    void inject(OpenUrlActivity object);

    void inject(NearbyGroupListFragment object);

    void inject(NearbyGroupListActivity object);

    void inject(GroupDetailActivity object);
}
