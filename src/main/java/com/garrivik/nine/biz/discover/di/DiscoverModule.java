/*
 * Dagger module that hands one screen's view interface to the objects Dagger builds for that
 * screen. Each constructor stores just one of the six views and leaves the other five null, and
 * each @Provides method returns its field unchanged. For example, a module built with an
 * AllVideoView yields that view and null for the rest. The matching factory's get then rejects any
 * null with a NullPointerException.
 */
package com.garrivik.nine.biz.discover.di;

import com.garrivik.nine.biz.discover.view.AllVideoView;
import com.garrivik.nine.biz.discover.view.DiscoverFragmentView;
import com.garrivik.nine.biz.discover.view.DiscoverNewView;
import com.garrivik.nine.biz.discover.view.GroupDetailView;
import com.garrivik.nine.biz.discover.view.OpenUrlView;
import com.garrivik.nine.biz.group.view.NearbyGroupListView;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoverModule {

    private DiscoverFragmentView mDiscoverFragmentView;
    private DiscoverNewView mDiscoverNewView;
    private AllVideoView mAllVideoView;
    private OpenUrlView mOpenUrlView;
    private NearbyGroupListView mNearbyGroupListView;
    private GroupDetailView mGroupDetailView;

    /**
     * The constructors differ only by parameter type, so the argument's static type picks the
     * overload; an object that implements two of these interfaces would need a cast to choose one.
     */
    public DiscoverModule(DiscoverFragmentView discoverFragmentView) {
        this.mDiscoverFragmentView = discoverFragmentView;
    }

    public DiscoverModule(DiscoverNewView discoverNewView) {
        this.mDiscoverNewView = discoverNewView;
    }

    public DiscoverModule(AllVideoView allVideoView) {
        this.mAllVideoView = allVideoView;
    }

    public DiscoverModule(OpenUrlView openUrlView) {
        this.mOpenUrlView = openUrlView;
    }

    public DiscoverModule(NearbyGroupListView nearbyGroupListView) {
        this.mNearbyGroupListView = nearbyGroupListView;
    }

    public DiscoverModule(GroupDetailView nearbyGroupDetailView) {
        this.mGroupDetailView = nearbyGroupDetailView;
    }

    @Provides
    public DiscoverFragmentView provideDiscoverFragmentView() {
        return mDiscoverFragmentView;
    }

    @Provides
    public DiscoverNewView provideDiscoverNewView() {
        return mDiscoverNewView;
    }

    @Provides
    public AllVideoView provideAllVideoView() {
        return mAllVideoView;
    }

    @Provides
    public OpenUrlView provideOpenUrlView() {
        return mOpenUrlView;
    }

    @Provides
    public NearbyGroupListView provideNearbyGroupListView() {
        return mNearbyGroupListView;
    }

    /**
     * Despite its name, this returns the GroupDetailView field, which only the GroupDetailView
     * constructor sets.
     */
    @Provides
    public GroupDetailView provideNearbyGroupDetailView() {
        return mGroupDetailView;
    }
}
