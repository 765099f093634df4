/*
 * Sends a search query to the search service and hands the view one merged list of matching users
 * and groups. The view arrives through the injected constructor, while mSearchService is filled
 * afterwards by field injection. search therefore must not run before injection has finished.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.address_book.bean.response.SearchResponse;
import com.garrivik.nine.biz.address_book.view.SearchView;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.data.net.service.SearchService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter {

    SearchView mView;

    @Inject
    SearchService mSearchService;

    @Inject
    public SearchPresenter(SearchView searchView) {
        mView = searchView;
    }

    public void search(String searchContent) {
        // The query goes out under the single form key search_content.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("search_content", searchContent);
        BaseRequest.go(mSearchService.search(paramsMap), new BaseNetListener<SearchResponse>() {

            @Override
            public void onNext(SearchResponse response) {
                // Users come first, then groups. A null list is skipped, so the view still gets a
                // list, which is empty if both are null. For example, 2 users and 1 group give a
                // 3-item list with the group last.
                List<ChatObjectModle> searchResultList = new ArrayList<>();
                if (response.getData().getUser_list() != null) {
                    searchResultList.addAll(response.getData().getUser_list());
                }
                if (response.getData().getGroup_list() != null) {
                    searchResultList.addAll(response.getData().getGroup_list());
                }
                mView.showSearchResult(searchResultList);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
