/*
 * Registers a wine from a scanned code. It uploads the chosen picture, sends the code, type, name,
 * remote picture path and brief to the match service, and reports the outcome on the bound view.
 * On success it also saves the drink type into the user's profile, finishes the view with the new
 * wine once that update returns, and joins the wine's group if the user is not already a member.
 * Services are field-injected, and setView must be called before handleAddWineInformation because
 * every callback dereferences mView.
 */
package com.garrivik.nine.biz.match.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.garrivik.nine.base.request.BaseNetListenerImp;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.match.bean.AddWineQrCodeResponse;
import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;
import com.garrivik.nine.biz.match.view.AddWineInformationView;
import com.garrivik.nine.biz.user.bean.response.EditUserResponse;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriberImp;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.ucloud.IUFile;
import com.garrivik.nine.util.ucloud.UFileEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddWineInformationPresenter {
    @Inject
    MatchService mMatchService;
    @Inject
    UserService mUserService;
    @Inject
    UserStorage mUserStorage;
    @Inject
    GroupRepository mGroupRepository;
    @Inject
    UCloudDataStore mUCloudDataStore;

    @Inject
    public AddWineInformationPresenter() {
    }

    /**
     * Set through setView rather than injected; the toasts and the group join cast it to Context,
     * so the bound view must also be a Context, such as an activity.
     */
    private AddWineInformationView mView;

    public void setView(AddWineInformationView view) {
        mView = view;
    }

    /**
     * Progress is shown first. A failure in either the upload or the add request ends in onError,
     * which hides progress and toasts a failure message.
     */
    public void handleAddWineInformation(final String qrCode, String drinkType, final String wineName, String picPath, String brief) {
        mView.showProgress(true);
        mUCloudDataStore.handleUploadFile(new UFileEntity(picPath))
                .map(IUFile::getRemotePath)
                .flatMap(remotePath -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("drink_code", qrCode);
                    map.put("drink_type", drinkType);
                    map.put("drink_name", wineName);
                    map.put("drink_pic", remotePath);
                    map.put("drink_brife", brief);
                    return mMatchService.addWineInformation(map);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AddWineQrCodeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showProgress(false);
                        Log.d("TAG", "onError: " + e);
                        ToastUtils.showToast((Context) mView, "添加失败");
                    }

                    @Override
                    public void onNext(AddWineQrCodeResponse response) {
                        mView.showProgress(false);
                        ToastUtils.showToast((Context) mView, "添加成功");
                        // Only the code and name are carried back to the view; the type, picture
                        // and brief are not copied into this object.
                        ReadWineQrCodeResponse.DataBean wine = new ReadWineQrCodeResponse.DataBean();
                        wine.setDrink_code(qrCode);
                        wine.setDrink_name(wineName);

                        ArrayMap<String, String> map = new ArrayMap<>();
                        map.put("drink_type", drinkType);
                        // The view is finished only inside this listener's onNext, after the
                        // stored user is replaced, so if the profile update fails, finishView is
                        // not reached from here.
                        BaseRequest.go(mUserService.updateUserInfo(map), new BaseNetListenerImp<EditUserResponse>() {
                            @Override
                            public void onNext(EditUserResponse response) {
                                mUserStorage.setUser(response.getData());
                                mView.finishView(wine);
                            }

                        });

                        // The group lookup starts right away and runs alongside the profile
                        // update, not after it.
                        String groupId = response.getData().getDrink_group();

                        // join the wine's group if the user is not yet a member
                        mGroupRepository.isMyGroup(groupId, new LangyaSubscriberImp<Boolean>() {
                            @Override
                            public void onNext(Boolean isJoined) {
                                if (!isJoined) {
                                    // The join request's outcome is ignored; an empty subscriber
                                    // is passed only to start it.
                                    mGroupRepository.sendJoinGroupRequest((Context) mView, groupId, new LangyaSubscriberImp<>());
                                }
                            }
                        });
                    }
                });
    }
}
