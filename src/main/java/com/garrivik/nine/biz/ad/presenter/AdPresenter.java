/*
 * Presenter whose two calls each forward straight to the injected AdRepository, one to download
 * ads and one to clear stored ad data.
 */
package com.garrivik.nine.biz.ad.presenter;

import com.garrivik.nine.biz.ad.view.AdServiceView;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.repository.AdRepository;

import javax.inject.Inject;

public class AdPresenter {

    private AdServiceView 广告视图;

    @Inject
    AdService 广告服务;

    @Inject
    AdRepository 广告服务仓库;

    @Inject
    public AdPresenter(AdServiceView view) {
        //传递一个AdServiceView的实现类
        this.广告视图 = view;
    }

    /**
     * 广告服务仓库 is set by member injection after the constructor runs, so these calls throw a
     * NullPointerException on an instance built by hand without injection.
     */
    public void getAdList() {
        广告服务仓库.downLoadAd();
    }
    public void deleteAllAd(){
        广告服务仓库.clearAllAdData();
    }

}
