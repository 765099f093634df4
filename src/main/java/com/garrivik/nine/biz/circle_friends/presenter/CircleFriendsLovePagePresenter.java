/*
 * Loads the list of users who liked a moment. getList fetches the first page by moment_id.
 * getMoretList adds last_moment_like_id as a cursor to fetch the likes after that one. Both calls
 * show loading first and send the response to the same showList, so the view has to tell a first
 * page from an appended one. Errors are passed on as their message.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveListResponse;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;
import com.garrivik.nine.data.net.service.CircleFriendsService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 圈友点赞
 */
public class CircleFriendsLovePagePresenter {
    /**
     * Set by the members injector after the constructor, so it is not usable inside the
     * constructor.
     */
    @Inject
    CircleFriendsService service;
    CircleFriendsLovePageView mView;

    @Inject
    public CircleFriendsLovePagePresenter(CircleFriendsLovePageView view) {
        this.mView = view;
    }

    public void getList(int moment_id) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("moment_id", String.valueOf(moment_id));

        BaseRequest.go(service.getLoveList(map), new BaseNetListener<CircleFriendsLoveListResponse>() {
            @Override
            public void onNext(CircleFriendsLoveListResponse listResponse) {
                mView.showList(listResponse);
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                mView.showError(message);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Cursor-based paging: the id of the last like already shown marks where the next batch
     * starts, so the presenter keeps no page counter.
     */
    public void getMoretList(int moment_id, int last_moment_like_id) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("moment_id", String.valueOf(moment_id));
        map.put("last_moment_like_id", String.valueOf(last_moment_like_id));

        BaseRequest.go(service.getLoveList(map), new BaseNetListener<CircleFriendsLoveListResponse>() {
            @Override
            public void onNext(CircleFriendsLoveListResponse listResponse) {
                mView.showList(listResponse);
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                mView.showError(message);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
