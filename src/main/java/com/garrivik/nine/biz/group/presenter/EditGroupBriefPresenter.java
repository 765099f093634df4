/*
 * Creates a group in two chained network steps: the local avatar file is uploaded first, and its
 * remote path then goes into the create-group request with the name, brief and location. Progress
 * is shown before the chain starts and hidden on error or on the response. A response shows a
 * toast, closes the task's activities and logs an analytics event. The view must also be a
 * Context, since it is cast to one for the toast and the event.
 */
package com.garrivik.nine.biz.group.presenter;

import android.content.Context;

import com.garrivik.nine.App;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.group.bean.model.LocationModle;
import com.garrivik.nine.biz.group.view.EditGroupBriefView;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.ucloud.UFileEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The view comes through the constructor; the service and upload store are set by field injection
 * after construction, so they are null inside the constructor.
 */
public class EditGroupBriefPresenter {
    EditGroupBriefView mView;
    @Inject
    GroupService mGroupService;
    @Inject
    UCloudDataStore mUCloudDataStore;

    @Inject
    public EditGroupBriefPresenter(EditGroupBriefView view) {
        mView = view;
    }

    /**
     * avatar is the local file handed to the upload entity; locationModle must be non-null,
     * because its name and coordinates are read inside the upload callback.
     */
    public void createGroup(String name, String avatar, String brief, LocationModle locationModle) {
        mView.showProgress(true);
        // Upload the avatar first, then create the group with its remote path
        BaseRequest.go(mUCloudDataStore.handleUploadFile(new UFileEntity(avatar)).flatMap(uFile -> {
            // The map is built after the upload succeeds, so a failed upload never reaches
            // createGroup and goes straight to onError.
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("group_name", name);
            paramMap.put("group_avatar", uFile.getRemotePath());
            paramMap.put("group_brife", brief);
            paramMap.put("group_location", locationModle.getName());
            // App.city is a static read when the upload finishes, not when createGroup is called;
            // a null city is stored as a null value, which HashMap allows.
            paramMap.put("group_city", App.city);
            // Coordinates are sent as text via String.valueOf; for example, a double latitude of
            // 31.2 becomes the string "31.2".
            paramMap.put("group_latitude", String.valueOf(locationModle.getLatitude()));
            paramMap.put("group_longitude", String.valueOf(locationModle.getLongitude()));
            return mGroupService.createGroup(paramMap);
        }), new BaseNetListener<BaseBeanResponse>() {
            // Nothing happens on completion: all UI updates are made in onNext and onError.
            @Override
            public void onCompleted() {
            }

            // Failures of either the upload or the create call arrive here; only the spinner is
            // cleared, and no message is shown.
            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
            }

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                // The toast text asks the user to wait for review; finishAffinity on an Activity
                // then closes it and the activities below it in the same task, leaving the
                // creation flow.
                mView.showProgress(false);
                ToastUtils.showToast((Context) mView, "请等待审核");
                mView.finishAffinity();

                MobclickAgent.onEvent((Context) mView, "event_group_add");
            }
        });
    }
}
