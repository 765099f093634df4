/*
 * Loads a user's profile and friend status for MyUserHomeView, either through UserRepository or
 * directly from UserService. getUserNet saves the fetched user through UserDao and, when it is the
 * signed-in user held in userStorage, also replaces that stored user before showing it. The
 * repository-based methods only forward results to the view and ignore errors. userStorage is not
 * injected and must be set through setUserStorage before getUserNet receives a response.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.GetUserResponse;
import com.garrivik.nine.biz.user.view.MyUserHomeView;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyUserHomePresenter {

    @Inject
    UserService mUserService;
    @Inject
    UserDao mUserDao;
    @Inject
    UserRepository mUserRepository;

    private MyUserHomeView mView;

    /**
     * Unlike the three fields above, this one is filled only by setUserStorage and stays null
     * until then.
     */
    UserStorage userStorage;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    @Inject
    public MyUserHomePresenter(MyUserHomeView view) {
        this.mView = view;
    }

    /**
     *
     * @param user_id 点击用户id
     */
    public void getUser(String user_id){
        // Errors and completion are ignored, so the view is updated only when the repository emits
        // a user.
        mUserRepository.getUser(user_id, new LangyaSubscriber<UserModel>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserModel user) {
                mView.showUser(user);
            }
        });
    }

    /**
     * 网络请求数据
     * @param user_id
     */
    public void getUserNet(String user_id){
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", user_id);
        // The doOnNext step hands the response's data to UserDao before the listener's onNext
        // runs.
        BaseRequest.go(mUserService.getUser(paramMap)
                        .doOnNext(userResponse -> mUserDao.saveUser(userResponse.getData(),false)),
                new BaseNetListener<GetUserResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetUserResponse getUserResponse) {
                        // A null response or null data skips both the storage update and the view.
                        // The stored signed-in user is replaced only when the fetched user_id
                        // matches the one in userStorage; for any other user only the view is
                        // updated.
                        if(getUserResponse!=null){
                            if(getUserResponse.getData()!=null){
                                if (getUserResponse.getData().getUser_id() == userStorage.getUser().getUser_id()){
                                    userStorage.setUser(getUserResponse.getData());
                                }
                                mView.showUser(getUserResponse.getData());
                            }
                        }
                    }
                });
    }

    public void getUser2(String user_id){
        // This is the same repository lookup as getUser, but the result goes to showUser2 instead.
        mUserRepository.getUser(user_id, new LangyaSubscriber<UserModel>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserModel user) {
                mView.showUser2(user);
            }
        });
    }

    public void isFriend(String user_id){
        // Only a Boolean delivered by the repository reaches showFriendView; on error the view is
        // left unchanged.
        mUserRepository.isFriend(user_id, new LangyaSubscriber<Boolean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Boolean isFriend) {
                mView.showFriendView(isFriend);
            }
        });
    }
}
