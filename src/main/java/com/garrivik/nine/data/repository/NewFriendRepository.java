/*
 * Reads and writes the stored new-friend list through NewFriendDao. Each DAO call is placed in a
 * map or doOnNext over just(null), so it runs only when subscribed, and the result is handed to
 * the inherited subscribe.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.data.local.dao.NewFriendDao;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class NewFriendRepository extends BaseRepository {

    @Inject NewFriendDao newFriendDao;

    @Inject public NewFriendRepository() {
    }

    public void getNewFriendList(LangyaSubscriber<List<NewFriendModel>> subscriber) {
        subscribe(Observable.just(null)
                .map(__ -> newFriendDao.getNewFriends()), subscriber);
    }

    public void updateNewFriendList(List<NewFriendModel> newFriendModels,
            LangyaSubscriber<String> subscriber) {
        // doOnNext passes the null seed through unchanged, so the subscriber's onNext receives
        // null.
        subscribe(Observable.just(null)
                .doOnNext(__ -> newFriendDao.updateNewFriendList(newFriendModels)), subscriber);
    }
}
