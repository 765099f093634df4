/*
 * Reads, writes, removes and clears CircleFriendsResponse objects in the app-wide ACache, which
 * every method fetches afresh through App.getInstance(). Reads are handed back as an Observable so
 * callers can chain them.
 */
package com.garrivik.nine.data.local.cache;

import com.garrivik.nine.App;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.util.ACache;

import javax.inject.Inject;

import rx.Observable;

public class CircleFriendsListCache{

    @Inject
    public CircleFriendsListCache() {
    }

    /**
     * The cache lookup and cast run when this method is called, not on subscription; the
     * Observable then emits that single value.
     */
    public Observable<CircleFriendsResponse> getListCache(String key){
        CircleFriendsResponse circleFriendsResponse = (CircleFriendsResponse) ACache.get(App.getInstance()).getAsObject(key);
        return Observable.just(circleFriendsResponse);
    }

    public void saveObject(String key, CircleFriendsResponse response){
        ACache.get(App.getInstance()).put(key, response);
    }

    /**
     * 根据 key 删除缓存
     * @param key 缓存关键字
     */
    public void deleteByKey(String key){
        ACache.get(App.getInstance()).remove(key);
    }

    /**
     * 清除所有缓存
     */
    public void cleanAll(){
        ACache.get(App.getInstance()).clear();
    }

}
