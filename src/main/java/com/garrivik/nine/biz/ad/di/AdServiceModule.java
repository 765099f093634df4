/*
 * Supplies the AdServiceView given at construction to the graph, and every request gets that same
 * instance back.
 */
package com.garrivik.nine.biz.ad.di;

import com.garrivik.nine.biz.ad.view.AdServiceView;

import dagger.Module;
import dagger.Provides;

@Module
public class AdServiceModule {

    private AdServiceView mAdServiceView;

    public AdServiceModule(AdServiceView addressView) {
        //传递一个AdServiceView的实现类
        mAdServiceView = addressView;
    }

    @Provides
    public AdServiceView provideNewFriendView() {
        return mAdServiceView;
    }
}
