/*
 * Holds the single view interface that a screen hands in and offers it to Dagger through @Provides
 * methods, so presenters that take that view in their @Inject constructor can be built. Each
 * constructor sets one field and leaves the other four null.
 */
package com.garrivik.nine.biz.wine_bar.di;

import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;
import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;
import com.garrivik.nine.biz.wine_bar.view.HotBarVipInfoView;
import com.garrivik.nine.biz.wine_bar.view.MainBarView;
import com.garrivik.nine.biz.wine_bar.view.SearchBarView;

import dagger.Module;
import dagger.Provides;

@Module
public class MainBarModule {

    private MainBarView mMainBarView;
    private HotBarFrgmtView mHotBarFrgmtView;
    private SearchBarView mSearchBarView;
    private BarPeopleView mBarPeopleView;
    private HotBarVipInfoView mHotBarVipInfoView;

    /**
     * Overloads are chosen by the argument's static type, so an object that implements two of
     * these view interfaces has to be cast to pick one.
     */
    public MainBarModule(MainBarView view) {
        mMainBarView = view;
    }
    public MainBarModule(HotBarVipInfoView view) {
        mHotBarVipInfoView = view;
    }

    public MainBarModule(HotBarFrgmtView view) {
        mHotBarFrgmtView = view;
    }

    public MainBarModule(SearchBarView view) {
        mSearchBarView = view;
    }

    public MainBarModule(BarPeopleView view) {
        mBarPeopleView = view;
    }

    /**
     * Each provider returns its field as it is. If the module was built with a different view, the
     * value is null and the matching factory's get() throws a NullPointerException instead of
     * passing null on.
     */
    @Provides
    public MainBarView provideMainBarView() {
        return mMainBarView;
    }

    @Provides
    public HotBarFrgmtView provideHotBarFrgmtView() {
        return mHotBarFrgmtView;
    }

    @Provides
    public HotBarVipInfoView provideHotBarVipInfoView() {
        return mHotBarVipInfoView;
    }

    @Provides
    public SearchBarView provideSearchBarView() {
        return mSearchBarView;
    }

    @Provides
    public BarPeopleView provideBarPeopleView() {
        return mBarPeopleView;
    }

}
