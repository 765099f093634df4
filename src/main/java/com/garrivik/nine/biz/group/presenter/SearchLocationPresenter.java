/*
 * Loads nearby locations and search results for the view, sending the coordinates held in App with
 * each request. getLocationList fetches the first list, getLocationListLoadMore adds later pages
 * using a page counter, and searchLocation replaces the list with matches for a query. The page
 * counter is the only state kept between calls, and resetPage sets it back so the next load-more
 * asks for page 2 again.
 */
package com.garrivik.nine.biz.group.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.App;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.group.bean.response.GetLocationListResponse;
import com.garrivik.nine.biz.group.view.SearchLocationView;
import com.garrivik.nine.data.net.service.CommonService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchLocationPresenter {

    @Inject
    CommonService mCommonService;

    SearchLocationView mView;

    /**
     * Page number for the next load-more request. The first getLocationList request sends no page
     * parameter, so the first load-more asks for page 2.
     */
    private int mPage;

    @Inject
    public SearchLocationPresenter(SearchLocationView view) {
        this.mView = view;
        mPage = 2;
    }

    public void resetPage() {
        mPage = 2;
    }

    public void searchLocation(String query) {
        Map<String,String> params = new HashMap<>();
        // The coordinates are read when the method is called, so each request uses the latest
        // values stored in App, turned into decimal text by String.valueOf.
        params.put("latitude", String.valueOf(App.latitude));
        params.put("longitude", String.valueOf(App.longitude));
        params.put("query", query);
        BaseRequest.go(mCommonService.searchLocation(params,
                "http://www.api-host.example/index/common/searchLocationList.html"),
                new BaseNetListener<GetLocationListResponse>() {
                    @Override
                    public void onNext(GetLocationListResponse locationListResponse) {
                        // The search results go to setLocations; errors are ignored, which leaves
                        // the current list on screen.
                        mView.setLocations(locationListResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void getLocationListLoadMore(final RefreshLayout refreshLayout) {
        Map<String,String> params = new HashMap<>();
        params.put("latitude", String.valueOf(App.latitude));
        params.put("longitude", String.valueOf(App.longitude));
        // Example: after construction or resetPage the first call asks for page 2, and once that
        // completes the next call asks for page 3.
        params.put("page", String.valueOf(mPage));
        BaseRequest.go(mCommonService.getLocationList(params,
                "http://www.api-host.example/index/common/getLocationList.html"),
                new BaseNetListener<GetLocationListResponse>() {
                    @Override
                    public void onNext(GetLocationListResponse locationListResponse) {
                        mView.addLocations(locationListResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The load-more spinner stops on both error and completion, but the page
                        // only advances on completion, so a failed page is requested again on the
                        // next call.
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        mPage++;
                    }
                });
    }


    public void getLocationList() {
        Map<String,String> params = new HashMap<>();
        params.put("latitude", String.valueOf(App.latitude));
        params.put("longitude", String.valueOf(App.longitude));
        BaseRequest.go(mCommonService.getLocationList(params,
                "http://www.api-host.example/index/common/getLocationList.html"),
                new BaseNetListener<GetLocationListResponse>() {
                    @Override
                    public void onNext(GetLocationListResponse locationListResponse) {
                        mView.showLocations(locationListResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


}
