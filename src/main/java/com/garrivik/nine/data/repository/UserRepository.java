/*
 * Supplies user and friend data to callers through LangyaSubscriber callbacks. Profile lookups
 * combine the local UserDao cache with UserService and save whatever the server returns. Friend,
 * friend-request and blacklist operations go to the NIM SDK's FriendService, and the friend list
 * also fills gaps in the cache from the SDK's user-info service. The request and blacklist methods
 * subscribe only inside the SDK callback, so the subscriber hears nothing until the SDK answers.
 */
package com.garrivik.nine.data.repository;

import android.support.v4.util.ArrayMap;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.GetUserResponse;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.util.AddressBookFriendComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

public class UserRepository extends BaseRepository {

    @Inject UserService userService;
    @Inject UserDao userDao;

    @Inject
    public UserRepository() {
    }

    /**
     * Emits up to two users: first the cached copy, then the server copy once it has been saved.
     * concatWith finishes the local read before the request starts, and the filter drops a null
     * cache miss. Example: a cached user with a reachable server gives two onNext calls, while an
     * uncached user gives one.
     */
    public void getUser(String userId, LangyaSubscriber<UserModel> subscriber) {
        ArrayMap<String, String> userMap = new ArrayMap<>();
        userMap.put("user_id", userId);
        // A failure of the network branch reaches onError, after the cached user if there is one.
        Observable<UserModel> netObservable = userService.getUser(userMap)
                .map(GetUserResponse::getData)
                .doOnNext(userModel -> userDao.saveUser(userModel, false));

        Observable<UserModel> localObservable = Observable.just(userId)
                .map(id -> userDao.getUser(id));

        subscribe(localObservable.concatWith(netObservable)
                .filter(userModel -> userModel != null), subscriber);
    }

    /**
     * Reads the cache first. The server is asked only when userDao returns null, and that result
     * is saved and then emitted. Example: a cached user gives a single onNext and no request is
     * made.
     */
    public void getUserOnlyLocal(String userId, LangyaSubscriber<UserModel> subscriber) {

        Observable<UserModel> localObservable = Observable.just(userId)
                .map(id -> userDao.getUser(id));

        Observable<UserModel> userModelObservable = localObservable.flatMap((UserModel userModel) -> {
            if (userModel != null) return Observable.just(userModel);
            ArrayMap<String, String> userMap = new ArrayMap<>();
            userMap.put("user_id", userId);
            return userService.getUser(userMap)
                    .map(GetUserResponse::getData)
                    .doOnNext(userModel1 -> userDao.saveUser(userModel1, false));
        });

        subscribe(userModelObservable, subscriber);

    }

    /**
     * Skips the cache entirely, but still saves the server result into userDao before the
     * subscriber sees it.
     */
    public void getUserOnlyNet(String userId, LangyaSubscriber<UserModel> subscriber) {

        ArrayMap<String, String> userMap = new ArrayMap<>();
        userMap.put("user_id", userId);

        // Network failures reach onError, as in the two methods above.
        Observable<UserModel> userModelObservable = userService.getUser(userMap)
                .map(GetUserResponse::getData)
                .doOnNext(userModel -> userDao.saveUser(userModel, false));
        subscribe(userModelObservable, subscriber);

    }

    /**
     * Builds the friend list from the SDK's friend ids, reading profiles from userDao and fetching
     * only the ones not cached. just(null) defers all of this until subscription. If the SDK
     * returns null ids, never() means the subscriber gets no onNext, onError or onCompleted.
     */
    public void getFriendList(LangyaSubscriber<List<UserModel>> subscriber) {
        subscribe(Observable.just(null).flatMap(o -> {
            List<String> ids = NIMClient.getService(FriendService.class).getFriendAccounts();
            if (ids == null) return Observable.never();
            List<UserModel> users = userDao.getUsers(ids);
            // clone ends up holding the ids with no row in userDao, while ids stays intact for the
            // final reread. Example: 130 friends with 10 cached leaves 120 to fetch.
            List<String> clone = new ArrayList<>(ids);
            List<String> dbIdList = new ArrayList<>();
            for (UserModel user : users) {
                dbIdList.add(user.getChatObjectId());
            }
            clone.removeAll(dbIdList);

            // Everything is already cached, so the sorted DAO list is emitted without any SDK
            // request.
            if (clone.size() == 0) {
                return Observable.just(users).doOnNext(ls -> Collections.sort(ls, new AddressBookFriendComparator()));
            } else {
                // users missing locally are fetched from NIM in batches of 50
                Observable<List<UserModel>> o1 = Observable.just(null);
                // Each pass chains one deferred batch of 50 and drops those ids from clone,
                // stopping once 50 or fewer remain. Example: 120 missing gives two batches of 50
                // in the loop and 20 after it. Batches run one after another.
                while (clone.size() > 50) {
                    // Copied out of the subList view, because that range is cleared below before
                    // the lambda runs.
                    List<String> temp = new ArrayList<>(clone.subList(0, 50));
                    o1 = o1.flatMap(m -> {
                        RequestResult<List<NimUserInfo>> res = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(temp));
                        // A non-200 batch becomes an error, which stops later batches and reaches
                        // onError.
                        if (res.code == 200) {
                            return Observable.from(res.data).filter(i -> i != null).map(UserModel::new).toList().doOnNext(userDao::saveUsers);
                        }
                        return Observable.error(new RuntimeException(res.exception));
                    });
                    clone.subList(0, 50).clear();
                }
                // clone does not change after the loop, so by the time this runs it holds the last
                // 1 to 50 ids. The batch results are then discarded, and every friend is reread
                // from userDao and sorted.
                o1 = o1.flatMap(m -> {
                    RequestResult<List<NimUserInfo>> res = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(clone));
                    if (res.code == 200) {
                        return Observable.from(res.data).filter(i -> i != null).map(UserModel::new).toList().doOnNext(userDao::saveUsers);
                    }
                    return Observable.error(new RuntimeException(res.exception));
                }).map(l -> userDao.getUsers(ids)).doOnNext(ls -> Collections.sort(ls, new AddressBookFriendComparator()));
                return o1;
            }
        }), subscriber);
    }

    public void isFriend(String userId, LangyaSubscriber<Boolean> subscriber) {
        // Mapping over just(userId) defers the SDK check until subscription.
        subscribe(Observable.just(userId).map(id -> NIMClient.getService(FriendService.class).isMyFriend(userId)), subscriber);
    }

    public void removeFriend(String userId, LangyaSubscriber subscriber) {
        // A reply code of 200 emits the SDK's data. Any other code becomes an error that carries
        // the SDK's exception as its cause.
        subscribe(Observable.fromCallable(()
                -> NIMClient.syncRequest(NIMClient.getService(FriendService.class).deleteFriend(userId)))
                .flatMap(res -> {
                    if (res.code == 200) {
                        return Observable.just(res.data);
                    }
                    return Observable.error(new RuntimeException(res.exception));
                }), subscriber);
    }

    public void sendAddFriendRequest(String userId, String message, LangyaSubscriber subscriber) {
        // Sends a VERIFY_REQUEST friend request with the message, using the same code-200 handling
        // as removeFriend.
        subscribe(Observable.fromCallable(()
                -> NIMClient.syncRequest(NIMClient.getService(FriendService.class).addFriend(new AddFriendData(userId, VerifyType.VERIFY_REQUEST, message))))
                .flatMap(res -> {
                    if (res.code == 200) {
                        return Observable.just(res.data);
                    }
                    return Observable.error(new RuntimeException(res.exception));
                }), subscriber);
    }

    public void acceptAddFriendRequest(String userId, LangyaSubscriber subscriber) {
        // When the callback fires, code 200 becomes a single true. Any other code becomes an error
        // holding the SDK's exception, or a bare RuntimeException if the SDK gave none.
        NIMClient.getService(FriendService.class).ackAddFriendRequest(userId, true).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                Observable<Boolean> o = Observable.just(code == 200).flatMap(b -> {
                    if (b) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(exception != null ? exception : new RuntimeException());
                    }
                });
                subscribe(o, subscriber);
            }
        });
    }

    public void ignoreAddFriendRequest(String userId, LangyaSubscriber subscriber) {
        // Same handling as acceptAddFriendRequest, but the request is declined.
        NIMClient.getService(FriendService.class).ackAddFriendRequest(userId, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                Observable<Boolean> o = Observable.just(code == 200).flatMap(b -> {
                    if (b) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(exception != null ? exception : new RuntimeException());
                    }
                });
                subscribe(o, subscriber);
            }
        });
    }

    public void updateFriends(LangyaSubscriber subscriber) {
        // Friend ids are read when this method is called, not when the Observable is subscribed.
        // Example: [a, b] joins to "a,b".
        String friendList = StringUtils.join(NIMClient.getService(FriendService.class).getFriendAccounts(), ",");

        Map<String, String> map = new ArrayMap<>();
        map.put("friend_list", friendList);

        subscribe(userService.updateUserInfo(map), subscriber);
    }

    public void isInBlackList(String userId, LangyaSubscriber<Boolean> subscriber) {
        // Unlike isFriend, this check runs right away on the calling thread, because just receives
        // a value that is already computed.
        subscribe(Observable.just(NIMClient.getService(FriendService.class).isInBlackList(userId)), subscriber);
    }

    public void addToBlackList(String userId, LangyaSubscriber subscriber) {
        // Uses the same callback-then-subscribe handling as acceptAddFriendRequest.
        NIMClient.getService(FriendService.class).addToBlackList(userId).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                Observable<Boolean> o = Observable.just(code == 200).flatMap(b -> {
                    if (b) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(exception != null ? exception : new RuntimeException());
                    }
                });
                subscribe(o, subscriber);
            }
        });
    }

    public void removeFromBlackList(String userId, LangyaSubscriber subscriber) {
        // Uses the same callback handling to remove userId from the blacklist.
        NIMClient.getService(FriendService.class).removeFromBlackList(userId).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                Observable<Boolean> o = Observable.just(code == 200).flatMap(b -> {
                    if (b) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(exception != null ? exception : new RuntimeException());
                    }
                });
                subscribe(o, subscriber);
            }
        });
    }
}
