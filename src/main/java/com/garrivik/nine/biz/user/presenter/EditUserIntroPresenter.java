/*
 * Sends an edited nickname, avatar, sex and role to the user service, saves the returned user
 * through UserDao, and hands it to EditUserIntroView. The service fields are filled by field
 * injection after the constructor stores the view, so they are still null inside the constructor.
 * The view's progress indicator is switched on before the request and switched off again in both
 * the error and the success callbacks.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.user.bean.response.EditUserResponse;
import com.garrivik.nine.biz.user.view.EditUserIntroView;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditUserIntroPresenter {

    @Inject
    UserService mUserService;
    @Inject
    UCloudDataStore mUCloudDataStore;
    @Inject
    UserDao mUserDao;

    private EditUserIntroView mView;

    @Inject
    public EditUserIntroPresenter(EditUserIntroView view) {
        this.mView=view;
    }


    /** 更新用户资料*/
    public void handleUpdateUserIntro(final String userName, String user_avatar,String sex,String role) {
        mView.showProgress(true);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("nick_name", userName);
        paramMap.put("user_avatar", user_avatar);
        paramMap.put("user_role", role);
        // sex must be non-null. Only the exact string "1" is sent as user_sex 1; any other value,
        // such as "0" or "", is sent as 2.
        if (sex.equals("1")) {//男
            paramMap.put("user_sex", "1");
        } else {//女
            paramMap.put("user_sex", "2");
        }
        // doOnNext saves the returned user through UserDao before the listener's onNext receives
        // the same response, so the local copy is updated before the view is. onCompleted does
        // nothing, so progress is hidden only in onError and onNext.
        BaseRequest.go(mUserService.updateUserInfo(paramMap)
                        .doOnNext(userResponse -> mUserDao.saveUser(userResponse.getData(),false)),
                new BaseNetListener<EditUserResponse>() {


                    @Override
                    public void onError(Throwable e) {
                        mView.showProgress(false);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(EditUserResponse editUserResponse) {
                        mView.showProgress(false);
                        mView.setData(editUserResponse.getData());
                    }
                });
    }
}
