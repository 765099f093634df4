/*
 * Drives a topic details screen. Each public method builds a string-keyed parameter map, sends one
 * request through BaseRequest.go, and reports the outcome through mView. The list methods query
 * CircleFriendsService with order "event" and a keyword, and paging moves forward by
 * last_moment_id. The like, unlike and delete methods send only moment_id, and only a successful
 * delete tells the view anything. getDetailsHead asks EventService for the header by event name.
 * The injected services are set after construction, so no method should run before injection has
 * finished.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.util.Log;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.EventResponse;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.EventService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CircleFriendsPresenter_topic_details {
    @Inject
    CircleFriendsService service;
    @Inject
    EventService eventService;
    @Inject
    CircleFriendsRepository repository;
    @Inject
    CircleFriendsListCache cache;
    /**
     * Set only by the constructor. Every network callback reaches the screen through this
     * reference, whenever the response arrives.
     */
    CircleFriendsTopicDetailsView mView;

    /**
     * Only the view comes in through the constructor. The service fields stay null until the
     * members injector runs.
     */
    @Inject
    public CircleFriendsPresenter_topic_details(CircleFriendsTopicDetailsView view) {
        this.mView = view;
    }

    /**
     * Loads the first page, since no last_moment_id is sent. onCompleted does nothing, so the
     * refresh indicator is stopped from onNext on success and from onError on failure.
     */
    public void refreshList(String keyword) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("order", "event");
        hashMap.put("keyword", keyword);
        BaseRequest.go(service.getCricleFriendsList(hashMap), new BaseNetListener<CircleFriendsResponse>() {
            @Override
            public void onError(Throwable throwable) {
                mView.finishRefresh();
            }

            @Override
            public void onNext(CircleFriendsResponse circleFriendsResponse) {
                mView.showRefreshList(circleFriendsResponse);
                mView.finishRefresh();
            }

            @Override
            public void onCompleted() {
            }
        });

    }

    /**
     * A lastMomentId of 0 leaves the cursor out, making the request look like a first page. For
     * example, 57 sends last_moment_id "57" along with order and keyword.
     */
    public void loadMoreList(int lastMomentId, String keyword) {
        Map<String, String> hashMap = new HashMap<>();
        if (lastMomentId != 0) {
            hashMap.put("last_moment_id", String.valueOf(lastMomentId));
        }
        hashMap.put("order", "event");
        hashMap.put("keyword", keyword);
        String key = "circlefriends_topic_" + lastMomentId;
        BaseRequest.go(service.getCricleFriendsList(hashMap), new BaseNetListener<CircleFriendsResponse>() {
            @Override
            public void onCompleted() {
                mView.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                mView.finishLoadMore();
            }

            @Override
            public void onNext(CircleFriendsResponse response) {
                // A null response skips showLoadMore, but the load-more indicator is still
                // finished.
                if (response != null) {
                    mView.showLoadMore(response);
                }
                // On success, finishLoadMore runs here and again in onCompleted, so the view must
                // tolerate repeated calls.
                mView.finishLoadMore();
            }
        });

    }

    /**
     * Sends the like and discards everything that comes back. Neither the result nor a failure
     * reaches the view, so any UI change is left to the caller.
     */
    public void addLove(int momentId) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("moment_id", String.valueOf(momentId));
        BaseRequest.go(service.addLove(hashMap), new BaseNetListener<CircleFriendsLoveResponse>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CircleFriendsLoveResponse response) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Same shape as addLove but for removing a like, with BaseBeanResponse as the result type. All
     * outcomes are ignored.
     */
    public void deleteLove(int momentId) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("moment_id", String.valueOf(momentId));
        BaseRequest.go(service.deleteLove(hashMap), new BaseNetListener<BaseBeanResponse>() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseBeanResponse response) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Only a successful response triggers mView.refresh(), which reloads the list. A failure is
     * logged and leaves the view as it was.
     */
    public void deleteCircleFirends(int momentId) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("moment_id", String.valueOf(momentId));
        BaseRequest.go(service.deleteCircleFriend(hashMap), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("", "");
            }

            @Override
            public void onNext(BaseBeanResponse response) {
                mView.refresh();
            }

            @Override
            public void onCompleted() {
                Log.e("", "");
            }
        });
    }

    /**
     * Requests header details by event name from EventService rather than CircleFriendsService.
     */
    public void getDetailsHead(String eventName) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("event_name", eventName);
        BaseRequest.go(eventService.getEventDetails(hashMap), new BaseNetListener<EventResponse>() {
            @Override
            public void onError(Throwable throwable) {
                // A failed request passes null, so refreshHead must accept a missing header.
                mView.refreshHead(null);
            }

            @Override
            public void onNext(EventResponse response) {
                mView.refreshHead(response);
            }

            @Override
            public void onCompleted() {

            }
        });

    }


}
