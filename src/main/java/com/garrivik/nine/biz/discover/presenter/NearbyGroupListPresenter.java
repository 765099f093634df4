/*
 * Pages a nearby-group list for a NearbyGroupListView. handleGetNearbyGroupList fills the list
 * through GroupRepository, handleRefreshNearbyGroupList reloads it from DiscoverService, and
 * handleLoadMoreNearbyGroupList asks the service for the next page and appends the result with
 * setMoreGroupList. The page field ties the load-more and refresh methods together, so their order
 * of calls and outcomes decides which page is requested next.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.discover.bean.response.AllNearbyResponse;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.view.NearbyGroupListView;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NearbyGroupListPresenter {

    private NearbyGroupListView mView;

    /**
     * Number of the last page appended to the list; it starts at 1, is moved by load-more, and is
     * reset to 1 by a successful refresh.
     */
    private int page = 1;

    @Inject
    DiscoverService mDiscoverService;

    @Inject
    GroupRepository mGroupRepository;

    @Inject
    public NearbyGroupListPresenter(NearbyGroupListView mView) {
        this.mView = mView;
    }

    /**
     * 获取附近群列表数据
     */
    public void handleGetNearbyGroupList() {
        // Only onNext acts; page is not changed here, so load-more continues from whatever value
        // it already holds.
        mGroupRepository.getNearByGroup(new LangyaSubscriber<List<GroupIntroModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<GroupIntroModel> groupIntroModels) {
                mView.setGroupList(groupIntroModels);
            }
        });
    }

    public void handleLoadMoreNearbyGroupList(final RefreshLayout refreshLayout) {
        // Moved forward before the request and moved back on error, so after a failure the
        // next attempt asks for the same page again.
        page = page + 1;
        // Holds the page this call asked for, so the error handler can tell whether a later
        // load-more has moved page on since.
        final int requestedPage = page;
        Map<String, String> map = new HashMap<>();
        // The page number is sent as a string value under the key "page".
        map.put("page", String.valueOf(page));

        BaseRequest.go(mDiscoverService.getAllNearbyGroupList(map), new BaseNetListener<AllNearbyResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Example: page is 1 and a load-more asks for 2; if it fails while page is still
                // 2, page goes back to 1. If a second load-more has already raised page to 3, the
                // check fails and page stays at 3.
                if (page == requestedPage) {
                    page = requestedPage - 1;
                }
                // Passing false ends the load-more as failed, so the footer closes and the list is
                // left unchanged.
                refreshLayout.finishLoadmore(false);
            }

            @Override
            public void onNext(AllNearbyResponse listResponse) {
                // The new page is appended, not swapped in, so the rows already shown stay in
                // place.
                mView.setMoreGroupList(listResponse.getData());
                refreshLayout.finishLoadmore();
            }
        });
    }

    public void handleRefreshNearbyGroupList(final RefreshLayout refreshLayout) {
        // The map has no "page" key, so the service is called without a page number.
        Map<String, String> map = new HashMap<>();
        BaseRequest.go(mDiscoverService.getAllNearbyGroupList(map), new BaseNetListener<AllNearbyResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // page is left untouched on failure, so the next load-more continues from the page
                // count the list already had.
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onNext(AllNearbyResponse listResponse) {
                // the list now holds only the first page again
                page = 1;
                mView.setGroupList(listResponse.getData());
                refreshLayout.finishRefresh();
            }
        });
    }


}
