/*
 * Runs the bar map screen's network work. Each public action builds a map of string parameters,
 * calls one of three services (the map, circle-friends or user service) and sends the answer to
 * MainBarView through a BaseNetListener. Most actions call showProgress first and dimissProgress
 * from several callbacks, so the spinner is hidden whichever callback ends the request; checkSign
 * shows no progress. Every request's Subscription is added to one CompositeSubscription, so
 * destroy() cancels them all together. The services arrive as fields after construction, so the
 * actions may only be called on an instance built by MainBarPresenter_Factory.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import android.util.Log;

import com.garrivik.nine.App;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveResponse;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.bean.response.EditUserResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarReadResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarSignReadResponse;
import com.garrivik.nine.biz.wine_bar.view.MainBarView;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.MapService;
import com.garrivik.nine.data.net.service.UserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainBarPresenter {
    @Inject
    MapService service;
    @Inject
    CircleFriendsService circleFriendsService;
    @Inject
    UserService userService;

    /**
     * Set once by the constructor; every listener below reports to this view.
     */
    private MainBarView view;

    /**
     * Collects each bar-list Observable that getBarList creates; refreshLocation walks this list
     * before asking for the bar list again.
     */
    private List<Observable> observables = new ArrayList<>();

    /** Every request's subscription, cancelled by destroy() when the map screen goes. */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public MainBarPresenter(MainBarView view) {
        this.view = view;
    }

    /**
     * Asks again for the bars around a new point, for example after the map has moved.
     */
    public void refreshLocation(double latitude, double longitude) {
        for (Observable observable : observables) {
            observable.unsubscribeOn(Schedulers.io());
        }
        getBarList(latitude, longitude);
    }

    /**
     * 根据指定地区获取酒吧列表
     * @param latitude 指定地区的纬度
     * @param longitude 指定地区的经度
     */
    private void getBarList(double latitude, double longitude){
        // Every entry is a String because the service takes a Map<String, String>, so the
        // coordinates go through String.valueOf.
        view.showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("order", "index");
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        // The search radius is fixed at "3000" for every call; only the centre point varies.
        map.put("radius", "3000");

        Observable<MainBarResponse> observable = service.getBarList(map);
        // The Observable is stored before it is subscribed, so refreshLocation can reach it on a
        // later call.
        observables.add(observable);
        subscriptions.add(BaseRequest.go(observable, new BaseNetListener<MainBarResponse>() {
            @Override
            public void onNext(MainBarResponse response) {
                Log.e("getBarList","onNext");
                // A null response or one without data leaves the list the view already shows, but
                // the progress is still hidden below.
                if (response != null && response.getData() != null){
                    view.showBarList(response);
                }
                view.dimissProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.showMsg(e.getMessage());
                view.dimissProgress();
                Log.e("getBarList","onError");
            }

            @Override
            public void onCompleted() {
                view.dimissProgress();
                Log.e("getBarList","onCompleted");
            }
        }));
    }

    /**
     * 关注酒吧
     */
    public void flowBar(String barId) {
        view.showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("target_id", barId);
        map.put("target_type", "bar");

        Observable<CircleFriendsLoveResponse> loveObservable = circleFriendsService.addLove(map);
        subscriptions.add(BaseRequest.go(loveObservable, new BaseNetListener<CircleFriendsLoveResponse>() {
            @Override
            public void onNext(CircleFriendsLoveResponse response) {
                // Only code 200 changes the button; for any other code the follow state stays as
                // it was. Progress is hidden by onCompleted, not here.
                if (response.getCode() == 200) {
                    // After a successful follow the view gets false; unFlowBar passes true for the
                    // opposite change.
                    view.changeFlowState(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showMsg(e.getMessage());
                view.dimissProgress();
            }

            @Override
            public void onCompleted() {
                view.dimissProgress();
            }
        }));
    }

    /**
     * 取消关注
     */
    public void unFlowBar(String barId){
        view.showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("target_id", barId);
        map.put("target_type", "bar");

        Observable<BaseBeanResponse> observable = circleFriendsService.deleteLove(map);
        subscriptions.add(BaseRequest.go(observable, new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse response) {
                // The same 200 check as flowBar; the button changes to the follow state only when
                // the server accepts the removal.
                if (response.getCode() == 200){
                    view.changeFlowState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showMsg(e.getMessage());
                view.dimissProgress();
            }

            @Override
            public void onCompleted() {
                view.dimissProgress();
            }
        }));
    }

    /**
     * 显示酒吧明细窗口数据
     */
    public void readBarDetails(String barId, double latitude, double longitude){
        view.showProgress();
        Map<String, String> map = new HashMap<>();
        // The key here is "location_id", unlike the "target_id" used by flowBar and unFlowBar for
        // the same bar id.
        map.put("location_id", String.valueOf(barId));
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));

        Observable<MainBarReadResponse> mainBarReadResponseObservable = service.getBarRead(map);
        subscriptions.add(BaseRequest.go(mainBarReadResponseObservable, new BaseNetListener<MainBarReadResponse>() {
            @Override
            public void onNext(MainBarReadResponse response) {
                // Passes getData() on as it is, with no null check.
                view.showBarWindow(response.getData());
                view.dimissProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.showMsg(e.getMessage());
                view.dimissProgress();
            }

            @Override
            public void onCompleted() {
                view.dimissProgress();
            }
        }));
    }

    /**
     *  提交酒吧
     */
    public void submitBar(final String bar_id){
        view.showProgress();
        Map<String,String> map = new HashMap<>();
        map.put("user_bar",bar_id);

        Observable<EditUserResponse> o = userService.updateUserInfo(map);
        subscriptions.add(BaseRequest.go(o, new BaseNetListener<EditUserResponse>() {
            @Override
            public void onNext(EditUserResponse response) {
                // The window state follows the id that was sent: "0" gives true, and any other id,
                // such as "12", gives false.
                if (bar_id.equals("0")){
                    view.showSubmitWindowState(true);
                }else {
                    view.showSubmitWindowState(false);
                }
                // The edited user comes from the response and is sent to the view after the window
                // state.
                view.updateUser(response.getData());
                view.dimissProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.showMsg(e.getMessage());
                view.dimissProgress();
            }

            @Override
            public void onCompleted() {
                view.dimissProgress();
            }
        }));
    }
    /**
     *  提交酒吧
     */
    public void submitBar2(String barId){
        view.showProgress();
        Map<String,String> map = new HashMap<>();
        map.put("user_bar",barId);

        Observable<EditUserResponse> o = userService.updateUserInfo(map);
        subscriptions.add(BaseRequest.go(o, new BaseNetListener<EditUserResponse>() {
            @Override
            public void onNext(EditUserResponse response) {
                // The user is updated first, even when getData() is null; the window state then
                // comes from the bar in the response, not from the id that was sent.
                view.updateUser(response.getData());
                if (response.getData() != null && response.getData().getBar() != null){
                    view.showSubmitWindowState(response.getData().getBar());
                }
                view.dimissProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.showMsg(e.getMessage());
                view.dimissProgress();
            }

            @Override
            public void onCompleted() {
                view.dimissProgress();
            }
        }));
    }

    /**
     *  地点签到
     */
    public void checkSign(double latitude, double longitude){
        Map<String,String> map = new HashMap<>();
        map.put("latitude",String.valueOf(latitude));
        map.put("longitude",String.valueOf(longitude));

        Observable<CheckResponse> o =  service.checkSign(map);
        subscriptions.add(BaseRequest.go(o, new BaseNetListener<CheckResponse>() {
            @Override
            public void onNext(CheckResponse response) {
                // The whole CheckResponse goes to the view, which decides what to show.
                view.showBarWindow2(response);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     *  获取酒吧签到
     */
    public void getBarSign(String barId) {
        view.showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("bar_id", barId);
        // The coordinates come from the static App.latitude and App.longitude, not from
        // parameters, so they are whatever values App holds when this call is made.
        map.put("latitude", String.valueOf(App.latitude));
        map.put("longitude", String.valueOf(App.longitude));
        Observable<MainBarSignReadResponse> observable = service.getBarSign(map);
        subscriptions.add(BaseRequest.go(observable, new BaseNetListener<MainBarSignReadResponse>() {
            @Override
            public void onNext(MainBarSignReadResponse response) {
                // Progress is hidden before the group check, so it disappears even when there is
                // no group to enter.
                view.dimissProgress();
                // enterGroup is called only when both the data and its bar_group are present.
                if (response.getData() != null && response.getData().getBar_group() != null)
                    view.enterGroup(response.getData().getBar_group());
            }

            @Override
            public void onError(Throwable e) {
                view.showMsg(e.getMessage());
                view.dimissProgress();
            }

            @Override
            public void onCompleted() {
                view.dimissProgress();
            }
        }));
    }


    /**
     * Lets the screen send a message through the same view method the request errors use.
     */
    public void showToast(String msg) {
        view.showMsg(msg);
    }

    /**
     * Cancels the requests still running, so no answer reaches the view after its screen is gone.
     */
    public void destroy() {
        // In RxJava 1 an unsubscribed CompositeSubscription unsubscribes at once any Subscription
        // added to it later, so this presenter cannot be used again after destroy().
        subscriptions.unsubscribe();
    }
}
