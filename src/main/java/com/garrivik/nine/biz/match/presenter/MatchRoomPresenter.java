/*
 * Drives a match-room screen. Each public method sends a MatchService request through
 * BaseRequest.go and reports the result to the MatchRoomView through an anonymous listener.
 * getRoomList fetches rooms for the view. handleGetWineDetailByQrCode looks up a drink code, then
 * either updates the user's drink type and group membership or asks the view to add information
 * for the code. getRoom asks for a random room and joins it, or starts a new multi-person chat.
 * The view arrives through the constructor and the four services are set on fields afterwards, and
 * several calls cast the view to Context, so the view must also be a Context.
 */
package com.garrivik.nine.biz.match.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseNetListenerImp;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.match.bean.GetRoomResponse;
import com.garrivik.nine.biz.match.bean.MatchRoomResponse;
import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;
import com.garrivik.nine.biz.match.view.MatchRoomView;
import com.garrivik.nine.biz.user.bean.response.EditUserResponse;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriberImp;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MatchRoomPresenter {
    /**
     * Receives every result and error; it is set once in the constructor.
     */
    private MatchRoomView mView;

    /**
     * The four injected fields are set after construction, so they are still null while the
     * constructor runs.
     */
    @Inject
    MatchService mMatchService;
    @Inject
    UserService mUserService;
    @Inject
    UserStorage mUserStorage;
    @Inject
    GroupRepository mGroupRepository;

    @Inject
    public MatchRoomPresenter(MatchRoomView mView) {
        this.mView = mView;
    }

    public void getRoomList() {

        // The map is empty, so the room list is requested with no parameters.
        HashMap<String, String> map = new HashMap<>();
        BaseRequest.go(mMatchService.roomList(map), new BaseNetListener<MatchRoomResponse>() {
            @Override
            public void onNext(MatchRoomResponse matchRoomResponse) {
                // Progress is dismissed before the null check, so it also clears when the response
                // or its data is null; in that case the list is left as it was.
                mView.dismissMyProgress();
                if (matchRoomResponse != null && matchRoomResponse.getData() != null) {
                    mView.showList(matchRoomResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both the error path and the completion path end the view's load-more state.
                mView.finishLoadMoreList();
                mView.showMsg(e.getMessage());
            }

            @Override
            public void onCompleted() {
                mView.finishLoadMoreList();
            }
        });

    }

    public void handleGetWineDetailByQrCode(final String drinkCode, int requestCode) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null drinkCode into the text "null" instead of failing.
        params.put("drink_code", String.valueOf(drinkCode));
        BaseRequest.go(mMatchService.getWineDetailByQrCode(params), new BaseNetListener<ReadWineQrCodeResponse>() {
            @Override
            public void onNext(final ReadWineQrCodeResponse response) {

                // Non-null data means the code is known, so the user's drink type is updated and
                // the drink's group is checked. Null data sends the original code and requestCode
                // back to the view.
                if (response.getData() != null) {
                    Map<String, String> map = new ArrayMap<>();
                    map.put("drink_type", response.getData().getDrink_type());
                    // The view gets the wine detail only after this update succeeds, and only
                    // after the stored user is replaced with the one returned.
                    BaseRequest.go(mUserService.updateUserInfo(map), new BaseNetListenerImp<EditUserResponse>() {

                                @Override
                                public void onNext(EditUserResponse responseback) {
                                    mUserStorage.setUser(responseback.getData());
                                    mView.setWineDetail(response.getData(), requestCode);
                                }
                            }
                    );

                    // This check starts right after the user update is sent and does not wait for
                    // it; a join request goes out only when isMyGroup reports false.
                    final String groupId = response.getData().getDrink_group();
                    mGroupRepository.isMyGroup(groupId, new LangyaSubscriberImp<Boolean>() {
                        @Override
                        public void onNext(Boolean b) {
                            if (!b) {
                                mGroupRepository.sendJoinGroupRequest((Context) mView, groupId, new LangyaSubscriberImp<>());
                            }
                        }
                    });

                } else {
                    //添加信息
                    mView.addWindInformation(drinkCode, requestCode);

                }

            }

            @Override
            public void onError(Throwable e) {
                mView.showMsg(e.getMessage());
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    public void getRoom() {
        mView.showMyProgress();
        // The flag is stored before the request, so it stays true even if the request fails;
        // SeekPresenter.sendStartMessage reads it to choose multi-person matching.
        SPUtils.put("multi_match", true);
        BaseRequest.go(mMatchService.getRandomRoom(), new BaseNetListener<GetRoomResponse>() {
            @Override
            public void onNext(GetRoomResponse response) {
                mView.dismissMyProgress();
                // With room data the user joins that room by its name and id; with none, a new
                // multi-person chat is started instead.
                if(response.getData() != null) {//加入随机房间
                    ChatUtils.joinMultiVChat((Context) mView, response.getData().getRoom_cname(), response.getData().getRoom_cid(), true);
                } else {//直接创建新的房间
                    ChatUtils.startMultiVChat((Context) mView);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissMyProgress();
                mView.showMsg(e.getMessage());
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
