/*
 * Fetches nearby bars for a list screen and removes a bar from the user's follows, reporting
 * results to a HotBarFrgmtView. Both requests go through BaseRequest.go with listener callbacks.
 * The three services are field-injected after construction, so neither method may run before
 * members injection completes.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.App;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.MapService;
import com.garrivik.nine.data.net.service.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HotBarPresenter {

    private HotBarFrgmtView view;

    @Inject
    public HotBarPresenter(HotBarFrgmtView view) {
        this.view = view;
    }

    @Inject
    MapService service;
    @Inject
    UserService userService;
    @Inject
    CircleFriendsService circleFriendsService;


    /**
     * order must be non-null. The values hot, like and partner are copied into the order
     * parameter; any other value leaves order out of the request.
     */
    public void getBarList(String order) {
        Map<String, String> params = new HashMap<>();

        if (order.equals("hot")) {

            params.put("order", "hot");

        } else if (order.equals("like")) {

            params.put("order", "like");
        } else if (order.equals("partner")) {

            params.put("order", "partner");
        }

        // Coordinates are read from App's static fields when the call is made and converted to
        // strings by concatenation.
        params.put("latitude", App.latitude+"");
        params.put("longitude", App.longitude + "");
        params.put("radius", "3000");
        BaseRequest.go(service.getBarList(params), new BaseNetListener<MainBarResponse>() {
            @Override
            public void onNext(MainBarResponse mainBarResponse) {
                // A null response or null data is dropped without notice; only errors reach
                // showMsg.
                if (mainBarResponse != null && mainBarResponse.getData() != null) {
                    view.showBarList(mainBarResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The exception message is shown as it is and may be null.
                view.showMsg(e.getMessage());
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    // 取消关注
    public void unFlowBar(String baid) {
        // Progress is shown first, and every callback below dismisses it again.
        view.showProgress();
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("target_id", baid);
        stringMap.put("target_type", "bar");
        BaseRequest.go(circleFriendsService.deleteLove(stringMap), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                // Only code 200 counts as success. Any other code dismisses the progress without
                // telling the view anything.
                if (baseBeanResponse.getCode() == 200) {
                    view.unFlowSuccess();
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
        });
    }
}
