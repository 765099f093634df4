/*
 * Searches for bars by keyword around the last known position held in App.latitude and
 * App.longitude, and shows the matches on SearchBarView. One request is sent for each call to
 * searchBarList, with progress shown until a result or an error arrives.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import android.support.v4.util.ArrayMap;

import com.garrivik.nine.App;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.view.SearchBarView;
import com.garrivik.nine.data.net.service.MapService;

import java.util.Map;

import javax.inject.Inject;

public class SearchBarPresenter {

    private SearchBarView mView;
    /**
     * Set by SearchBarPresenter_MembersInjector after construction, so it is null inside the
     * constructor.
     */
    @Inject
    MapService mMapService;

    @Inject
    public SearchBarPresenter(SearchBarView view) {
        mView = view;
    }

    public void searchBarList(String keyword) {

        mView.showProgress(true);

        // A support ArrayMap holds the parameters; unlike MainBarPresenter.getBarList, no radius
        // is sent and a keyword is added.
        Map<String, String> map = new ArrayMap<>();
        map.put("latitude", String.valueOf(App.latitude));
        map.put("longitude", String.valueOf(App.longitude));
        map.put("order", "index");
        map.put("keyword", keyword);
        BaseRequest.go(mMapService.getBarList(map), new BaseNetListener<MainBarResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The spinner is hidden on failure, but no message is shown.
                mView.showProgress(false);
            }

            @Override
            public void onNext(MainBarResponse response) {
                // Progress is hidden before the data check, so an empty response still clears the
                // spinner.
                mView.showProgress(false);
                if (response != null && response.getData() != null){
                    // Only the data list goes to the view, not the whole response.
                    mView.showBarList(response.getData());
                }
            }
        });
    }
}
